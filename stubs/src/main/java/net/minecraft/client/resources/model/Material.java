// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlas, ResourceLocation texture) {
}
