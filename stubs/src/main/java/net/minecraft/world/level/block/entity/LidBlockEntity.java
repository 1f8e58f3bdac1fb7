// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block.entity;

public interface LidBlockEntity {
    float m_6683_(float partialTick);
}
