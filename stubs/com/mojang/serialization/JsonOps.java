// Stand-in (DataFixerUpper).
package com.mojang.serialization;
public enum JsonOps { INSTANCE }
