// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

/** The player's 36 slots: 0 to 8 the hotbar, slot 0 the one in hand. */
public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        super(36);
        f_35978_ = player;
    }

    /** Merges into like stacks, then empty slots; what does not fit drops at the player's feet. */
    public void m_150079_(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) ItemStack.merge(stack, this, i, pass == 1);
        if (!stack.m_41619_()) f_35978_.m_9236_().items.add(new ItemEntity(f_35978_.m_9236_(), stack));
    }
}
