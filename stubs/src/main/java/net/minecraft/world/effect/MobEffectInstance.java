// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
}
