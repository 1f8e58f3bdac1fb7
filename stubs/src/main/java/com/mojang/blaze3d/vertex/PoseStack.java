// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
