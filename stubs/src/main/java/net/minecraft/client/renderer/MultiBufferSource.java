// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

/** Records the textures drawn with it. */
public class MultiBufferSource {
    /** Host side: the texture files drawn, in order. */
    public final List<ResourceLocation> drawn = new ArrayList<>();

    /** Host side: draws with a sprite, whose file is textures/<path>.png. */
    public void draw(ResourceLocation sprite) {
        drawn.add(RenderSystem.requireTexture(new ResourceLocation(sprite.namespace(), "textures/" + sprite.path() + ".png")));
    }
}
