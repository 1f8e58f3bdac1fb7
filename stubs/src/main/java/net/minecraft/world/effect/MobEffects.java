// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("slowness");
}
