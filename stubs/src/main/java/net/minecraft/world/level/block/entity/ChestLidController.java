// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block.entity;

/** The lid moves a tenth of the way each tick toward open or shut. */
public class ChestLidController {
    private boolean shouldBeOpen;
    private float openness, oldOpenness;

    public void m_155377_(boolean open) { shouldBeOpen = open; }

    public void m_155374_() {
        oldOpenness = openness;
        openness = shouldBeOpen ? Math.min(1.0F, openness + 0.1F) : Math.max(0.0F, openness - 0.1F);
    }

    public float m_155375_(float partialTick) { return oldOpenness + (openness - oldOpenness) * partialTick; }
}
