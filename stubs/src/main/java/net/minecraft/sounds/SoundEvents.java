// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11725_ = of("block.barrel.open");
    public static final SoundEvent f_11724_ = of("block.barrel.close");
    public static final SoundEvent f_11749_ = of("block.chest.open");
    public static final SoundEvent f_11747_ = of("block.chest.close");

    /**
     * Unregistered here; Minecraft registers each sound event.
     */
    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation("minecraft", name)); }
}
