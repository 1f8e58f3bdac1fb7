// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
    protected final Player player;
    protected final InteractionHand hand;
    protected final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public Level m_43725_() { return player.m_9236_(); }
    public Player m_43723_() { return player; }
    /**
     * Always slot 0 of the player's inventory, whatever the hand; the game gives the stack held in
     * the used hand.
     */
    public ItemStack m_43722_() { return player.m_150109_().m_8020_(0); }
    public BlockPos m_8083_() { return hit.pos(); }
    public Direction m_43719_() { return hit.face(); }
    public InteractionHand m_43724_() { return hand; }
}
