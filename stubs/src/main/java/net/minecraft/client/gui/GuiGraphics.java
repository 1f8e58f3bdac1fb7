// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

/** Records what a frame draws. */
public class GuiGraphics {
    /** Host side: one textured rectangle drawn. */
    public record Blit(ResourceLocation texture, int x, int y, int width, int height, int textureWidth, int textureHeight) {
    }

    /** Host side: the rectangles and texts drawn, in order. */
    public final List<Blit> blits = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(RenderSystem.requireTexture(texture), x, y, width, height, textureWidth, textureHeight));
    }

    /** Host side: draws a line of text. */
    public void drawString(String text) { texts.add(text); }
}
