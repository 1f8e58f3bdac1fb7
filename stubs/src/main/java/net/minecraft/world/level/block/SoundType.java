// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_56725_ = new SoundType("netherite_block");
}
