// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) { items = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    @Override public int m_6643_() { return items.size(); }
    @Override public ItemStack m_8020_(int index) { return items.get(index); }
    @Override public void m_6836_(int index, ItemStack stack) { items.set(index, stack); }
    /**
     * Does nothing here; Minecraft's SimpleContainer notifies its change listeners.
     */
    @Override public void m_6596_() {}
    @Override public boolean m_6542_(Player player) { return true; }
}
