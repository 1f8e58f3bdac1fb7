// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    /** Host side: each active effect with the ticks it has left. */
    public final Map<MobEffect, Integer> effects = new HashMap<>();

    public LivingEntity(Level level) { super(level); }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.merge(effect.effect(), effect.duration(), Math::max);
        return true;
    }

    /** The host plays the break animation here; the stand-in shows nothing. */
    public void m_21190_(InteractionHand hand) {}

    /** Host side: one game tick; effects run out. */
    public void tick() {
        effects.replaceAll((effect, ticks) -> ticks - 1);
        effects.values().removeIf(ticks -> ticks <= 0);
    }
}
