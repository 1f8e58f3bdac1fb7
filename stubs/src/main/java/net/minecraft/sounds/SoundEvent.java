// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
