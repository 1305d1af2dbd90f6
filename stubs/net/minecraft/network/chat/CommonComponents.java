// Stand-in (Minecraft).
package net.minecraft.network.chat;
public class CommonComponents {
    public static final Component EMPTY = Component.literal(""), NEW_LINE = Component.literal("\n");
}
