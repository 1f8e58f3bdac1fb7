// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    public static void setShaderTexture(int slot, ResourceLocation texture) {
        requireTexture(texture);
    }

    /** Host side: a texture must be found under assets/; a missing one is an error, as in the game. */
    public static ResourceLocation requireTexture(ResourceLocation texture) {
        if (texture.asset() == null) throw new IllegalStateException("Missing texture " + texture);
        return texture;
    }
}
