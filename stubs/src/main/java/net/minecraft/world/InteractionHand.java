// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
