// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The first container's slots, then the second's. */
public class CompoundContainer implements Container {
    private final Container first, second;

    public CompoundContainer(Container first, Container second) {
        this.first = first;
        this.second = second;
    }

    @Override public int m_6643_() { return first.m_6643_() + second.m_6643_(); }

    @Override public ItemStack m_8020_(int index) {
        return index < first.m_6643_() ? first.m_8020_(index) : second.m_8020_(index - first.m_6643_());
    }

    @Override public void m_6836_(int index, ItemStack stack) {
        if (index < first.m_6643_()) first.m_6836_(index, stack);
        else second.m_6836_(index - first.m_6643_(), stack);
    }

    @Override public void m_6596_() { first.m_6596_(); second.m_6596_(); }
    @Override public boolean m_6542_(Player player) { return first.m_6542_(player) && second.m_6542_(player); }
    @Override public void m_5856_(Player player) { first.m_5856_(player); second.m_5856_(player); }
    @Override public void m_5785_(Player player) { first.m_5785_(player); second.m_5785_(player); }
}
