// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    /** Host side: the stack's size and the damage taken. */
    public int count, damage;
    private CompoundTag tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return item; }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /** Damage; at the item's durability the stack breaks: onBroken runs and one item is used up. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41619_() || item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    /** Host side: takes up to n items off this stack. */
    public ItemStack split(int n) {
        ItemStack part = m_41777_();
        part.count = Math.min(n, count);
        count -= part.count;
        return part;
    }

    /** Host side: moves what fits of stack into a slot: onto a like stack, or with intoEmpty into an empty slot. */
    public static void merge(ItemStack stack, Container into, int index, boolean intoEmpty) {
        ItemStack there = into.m_8020_(index);
        boolean fits = intoEmpty ? there.m_41619_() : !there.m_41619_() && there.item == stack.item && Objects.equals(there.tag, stack.tag);
        int n = Math.min(stack.count, stack.item.maxStackSize - (intoEmpty ? 0 : there.count));
        if (!fits || n <= 0) return;
        if (intoEmpty) {
            into.m_6836_(index, stack.split(n));
        } else {
            there.count += n;
            stack.count -= n;
        }
        into.m_6596_();
    }

    /** Host side: the stack as saved: id, Count, Damage and tag. */
    public CompoundTag save() {
        CompoundTag out = new CompoundTag();
        out.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        out.m_128405_("Count", count);
        out.m_128405_("Damage", damage);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** Host side: a saved stack; empty when its id names no item. */
    public static ItemStack of(CompoundTag in) {
        ResourceLocation id = ResourceLocation.m_135820_(in.m_128461_("id"));
        Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.getInt("Count"));
        stack.damage = in.getInt("Damage");
        if (in.m_128425_("tag", 10)) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    /** Host side: the tooltip as shown: the name, then the item's own lines. */
    public List<String> tooltip() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        List<Component> lines = new ArrayList<>();
        lines.add(item instanceof BlockItem b ? b.m_40614_().m_49954_() : Component.m_237115_("item." + id.namespace() + "." + id.path()));
        item.m_7373_(this, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }
}
