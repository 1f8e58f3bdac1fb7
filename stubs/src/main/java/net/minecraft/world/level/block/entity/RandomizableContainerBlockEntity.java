// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** A container over the item list of m_7086_. The stand-in has no loot tables: none is saved, loaded or unpacked. */
public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract NonNullList<ItemStack> m_7086_();
    protected abstract void m_6520_(NonNullList<ItemStack> items);
    protected abstract Component m_6820_();
    protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);

    protected boolean m_59634_(CompoundTag tag) { return false; }
    protected boolean m_59631_(CompoundTag tag) { return false; }
    public void m_59640_(Player player) {}

    @Override public Component m_5446_() { return m_6820_(); }

    @Override public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        m_59640_(player);
        return m_6555_(id, inventory);
    }

    @Override public int m_6643_() { return m_7086_().size(); }
    @Override public ItemStack m_8020_(int index) { return m_7086_().get(index); }

    @Override public void m_6836_(int index, ItemStack stack) {
        m_7086_().set(index, stack);
        m_6596_();
    }

    /** Usable while it is still the block entity at its position. */
    @Override public boolean m_6542_(Player player) { return f_58857_ != null && f_58857_.m_7702_(f_58858_) == this; }
}
