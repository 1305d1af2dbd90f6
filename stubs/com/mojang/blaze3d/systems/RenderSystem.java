// Stand-in (blaze3d): nothing is drawn.
package com.mojang.blaze3d.systems;
public class RenderSystem {
    public static void enableBlend() {}
    public static void disableBlend() {}
}
