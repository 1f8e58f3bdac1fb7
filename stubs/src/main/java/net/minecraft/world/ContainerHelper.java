// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

/** Saves the non-empty stacks as an "Items" list, each with its slot. */
public final class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).m_41619_()) continue;
            CompoundTag entry = items.get(slot).save();
            entry.m_128405_("Slot", slot);
            list.add(entry);
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        for (Object o : tag.m_128437_("Items", 10)) {
            CompoundTag entry = (CompoundTag) o;
            int slot = entry.getInt("Slot");
            if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.of(entry));
        }
    }
}
