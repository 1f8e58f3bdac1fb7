/*
 * Presents two containers as one inventory. Each indexed call compares the index with the first
 * container's size: lower indices go to the first container, and the rest go to the second after
 * subtracting that size. With a first size of 27, index 30 reaches slot 3 of the second container.
 * The whole counts as empty, and accepts a player, only when both halves do; change marking and
 * clearing reach both halves.
 */
package net.vellezo.trueironchests;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Double-chest Container that delegates to two containers, the first one's slots
 * followed by the second one's.
 */
public class TieredDoubleChestContainer implements Container {

    public final Container first;
    public final Container second;

    public TieredDoubleChestContainer(Container first, Container second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int m_6643_() {
        return first.m_6643_() + second.m_6643_();
    }

    @Override
    public boolean m_7983_() {
        return first.m_7983_() && second.m_7983_();
    }

    @Override
    public ItemStack m_8020_(int index) {
        // The size is read on every call, so the split point follows any change in the first
        // container's size.
        int firstSize = first.m_6643_();
        return index < firstSize ? first.m_8020_(index) : second.m_8020_(index - firstSize);
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        int firstSize = first.m_6643_();
        return index < firstSize ? first.m_7407_(index, count) : second.m_7407_(index - firstSize, count);
    }

    @Override
    public ItemStack m_8016_(int index) {
        int firstSize = first.m_6643_();
        return index < firstSize ? first.m_8016_(index) : second.m_8016_(index - firstSize);
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        int firstSize = first.m_6643_();
        if (index < firstSize) {
            first.m_6836_(index, stack);
        } else {
            second.m_6836_(index - firstSize, stack);
        }
    }

    @Override
    public void m_6596_() {
        first.m_6596_();
        second.m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        return first.m_6542_(player) && second.m_6542_(player);
    }

    @Override
    public void m_6211_() {
        first.m_6211_();
        second.m_6211_();
    }
}
