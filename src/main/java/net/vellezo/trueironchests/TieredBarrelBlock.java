/*
 * A barrel block with a fixed ChestTier whose block entity ticks through a shared ticker. On use
 * with level.f_46443_ false, it builds a MenuProvider around the TieredBarrelBlockEntity at that
 * position and opens the screen with extra buffer data. TieredContainerMenu.fromNetwork decodes
 * that data to rebuild the same menu on the other side.
 */
package net.vellezo.trueironchests;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class TieredBarrelBlock extends BarrelBlock {
    /**
     * Set once per block from ModRegistry; it is passed to createBarrel and written into the
     * open-screen buffer.
     */
    private final ChestTier tier;

    public TieredBarrelBlock(ChestTier tier, BlockBehaviour.Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public ChestTier getTier() {
        return tier;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TieredBarrelBlockEntity(pos, state);
    }

    /**
     * Returns a ticker for every type passed in; the instanceof check makes it do nothing for any
     * other block entity.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker runs on both sides, so the client's lid controller advances too.
        return (lvl, pos, blockState, blockEntity) -> {
            if (blockEntity instanceof TieredBarrelBlockEntity barrel) {
                TieredBarrelBlockEntity.tick(lvl, pos, blockState, barrel);
            }
        };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                  InteractionHand hand, BlockHitResult hit) {
        // When this flag is set, no menu is opened; only the other path builds a provider and
        // casts the player to ServerPlayer.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof TieredBarrelBlockEntity barrelBe) {
            var provider = new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return barrelBe.m_5446_();
                }

                @Override
                @Nullable
                public AbstractContainerMenu m_7208_(int id, Inventory inv, Player p) {
                    return TieredContainerMenu.createBarrel(id, inv, barrelBe, tier,
                            ContainerLevelAccess.m_39289_(level, pos));
                }
            };
            // The writer emits the barrel's pos twice, then false, then the tier, then true.
            // fromNetwork reads this same sequence, so any change in order or count here must be
            // matched there.
            NetworkHooks.openScreen((ServerPlayer) player, provider, buf -> {
                buf.m_130064_(pos);
                buf.m_130064_(pos);
                buf.writeBoolean(false);
                buf.m_130068_(tier);
                buf.writeBoolean(true);
            });
            return InteractionResult.CONSUME;
        }
        // PASS is returned when the position holds no TieredBarrelBlockEntity, leaving the
        // interaction to other handlers.
        return InteractionResult.PASS;
    }
}
