// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.material;

public record MapColor(int rgb) {
    public static final MapColor f_283906_ = new MapColor(0xA7A7A7);
    public static final MapColor f_283757_ = new MapColor(0xFAEE4D);
    public static final MapColor f_283821_ = new MapColor(0x5CDBD5);
    public static final MapColor f_283927_ = new MapColor(0x191919);
}
