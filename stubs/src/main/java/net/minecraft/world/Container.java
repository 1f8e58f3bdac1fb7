// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Numbered item slots; the defaults work through getItem and setItem. */
public interface Container {
    int m_6643_();
    ItemStack m_8020_(int index);
    void m_6836_(int index, ItemStack stack);
    void m_6596_();
    boolean m_6542_(Player player);

    default boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) if (!m_8020_(i).m_41619_()) return false;
        return true;
    }

    /**
     * Minecraft's Container leaves removeItem abstract, so each container there implements its
     * own.
     */
    default ItemStack m_7407_(int index, int count) {
        ItemStack stack = m_8020_(index);
        if (stack.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack taken = stack.split(count);
        m_6596_();
        return taken;
    }

    default ItemStack m_8016_(int index) {
        ItemStack stack = m_8020_(index);
        m_6836_(index, ItemStack.f_41583_);
        return stack;
    }

    default void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) m_6836_(i, ItemStack.f_41583_);
    }

    default void m_5856_(Player player) {}
    default void m_5785_(Player player) {}
}
