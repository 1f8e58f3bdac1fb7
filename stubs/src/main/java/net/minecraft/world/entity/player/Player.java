// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.EventBus;

public class Player extends LivingEntity {
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory(this);
    /** Host side: a crouching player's click skips the block and goes to the item in hand. */
    public boolean crouching;

    public Player(Level level) {
        super(level);
        level.players.add(this);
    }

    public Inventory m_150109_() { return inventory; }
    public boolean m_5833_() { return false; }

    /** Host side: a right click on a block face, holding the stack in slot 0. */
    public InteractionResult useOn(BlockHitResult hit) {
        BlockState state = m_9236_().m_8055_(hit.pos());
        if (!crouching) {
            InteractionResult result = state.m_60734_().m_6227_(state, m_9236_(), hit.pos(), this, InteractionHand.MAIN_HAND, hit);
            if (result != InteractionResult.PASS) return result;
        }
        ItemStack stack = inventory.m_8020_(0);
        if (stack.m_41619_()) return InteractionResult.PASS;
        return stack.m_41720_().m_6225_(new UseOnContext(this, InteractionHand.MAIN_HAND, hit));
    }

    /** Host side: closes the open menu. */
    public void closeContainer() {
        if (f_36096_ == null) return;
        f_36096_.m_6877_(this);
        f_36096_ = null;
    }

    /** Host side: tosses the stack in slot 0, unless ItemTossEvent is canceled. */
    public void drop() {
        ItemEntity entity = new ItemEntity(m_9236_(), inventory.m_8016_(0));
        if (!EventBus.GAME.post(new ItemTossEvent(entity, this)).isCanceled()) m_9236_().items.add(entity);
    }

    /** Host side: death drops the whole inventory, less what LivingDropsEvent takes out. */
    public void die() {
        List<ItemEntity> drops = new ArrayList<>();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            if (!inventory.m_8020_(i).m_41619_()) drops.add(new ItemEntity(m_9236_(), inventory.m_8016_(i)));
        }
        EventBus.GAME.post(new LivingDropsEvent(this, drops));
        m_9236_().items.addAll(drops);
    }

    /** Host side: one game tick; each stack in the inventory ticks too. */
    @Override public void tick() {
        super.tick();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, i, i == 0);
        }
    }
}
