// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    /** Host side: set once the entity is discarded. */
    public boolean removed;

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public void m_146870_() { removed = true; }
}
