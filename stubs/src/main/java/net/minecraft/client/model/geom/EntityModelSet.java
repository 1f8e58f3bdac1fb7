// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.model.geom;

/** The game's entity models; the stand-in draws no geometry. */
public class EntityModelSet {
}
