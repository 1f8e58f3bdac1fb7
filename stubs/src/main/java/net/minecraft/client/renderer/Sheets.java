// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public final class Sheets {
    public static final ResourceLocation f_110740_ = new ResourceLocation("minecraft", "textures/atlas/chest.png");
}
