// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    /** Host side: the slot's index in its container. */
    public final int index;

    public Slot(Container container, int index, int x, int y) {
        this.f_40218_ = container;
        this.index = index;
    }

    public ItemStack m_7993_() { return f_40218_.m_8020_(index); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public void m_5852_(ItemStack stack) {
        f_40218_.m_6836_(index, stack);
        m_6654_();
    }

    public void m_6654_() { f_40218_.m_6596_(); }
}
