// Stand-in for the host (Forge for Minecraft 1.20.1), which cannot be had here.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
