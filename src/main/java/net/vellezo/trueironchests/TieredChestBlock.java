/*
 * Chest block that carries a fixed ChestTier, creates and ticks TieredChestBlockEntity instances,
 * and opens their menu when used. On the server, a use finds the clicked entity, decides from its
 * chest type whether it is one half of a double chest, and looks for a tiered neighbour in the
 * direction given by ChestBlock.m_51584_. It then opens a screen through NetworkHooks. The
 * provider builds a double container over both halves when the neighbour is still there, and a
 * single-chest menu otherwise.
 */
package net.vellezo.trueironchests;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class TieredChestBlock extends ChestBlock {
    /**
     * Fixed per block instance; entities and the renderer read it through getTier() to size
     * inventories, build titles and pick textures.
     */
    private final ChestTier tier;

    public TieredChestBlock(ChestTier tier, BlockBehaviour.Properties props, Supplier<BlockEntityType<? extends ChestBlockEntity>> beType) {
        super(props, beType);
        this.tier = tier;
    }

    public ChestTier getTier() { return this.tier; }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new TieredChestBlockEntity(pos, state); }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The same ticker is returned for every entity type and both level sides; it does nothing
        // for entities that are not TieredChestBlockEntity.
        return (lvl, p, s, be) -> { if (be instanceof TieredChestBlockEntity c) TieredChestBlockEntity.tick(lvl, p, s, c); };
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The client side reports success without opening anything; the server side does the work
        // below.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        if (player instanceof ServerPlayer sp) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof TieredChestBlockEntity chestBe) {
                // Any chest type other than SINGLE counts as one half of a double chest.
                boolean isDouble = state.m_61143_(ChestBlock.f_51479_) != ChestType.SINGLE;
                BlockPos otherPos = pos;
                if (isDouble) {
                    Direction toOtherHalf = ChestBlock.m_51584_(state);
                    // A half whose neighbour is gone keeps its own position, so that both sides
                    // open it alone.
                    if (level.m_7702_(pos.m_121945_(toOtherHalf)) instanceof TieredChestBlockEntity) otherPos = pos.m_121945_(toOtherHalf);
                }

                final BlockPos finalOtherPos = otherPos;
                // The provider checks the neighbour again when the menu is built, so a half that
                // vanished between use and menu creation falls back to a single-chest menu.
                MenuProvider provider = new MenuProvider() {
                    // Single and double menus alike take their title from the clicked half.
                    @Override public Component m_5446_() { return chestBe.m_5446_(); }

                    @Nullable
                    @Override
                    public AbstractContainerMenu m_7208_(int windowId, Inventory inv, Player p) {
                        if (isDouble && !finalOtherPos.equals(pos)) {
                            BlockEntity otherBe = level.m_7702_(finalOtherPos);
                            if (otherBe instanceof TieredChestBlockEntity otherChest) {
                                // The clicked half becomes first and the neighbour second; the
                                // viewer check in TieredChestBlockEntity accepts either slot.
                                TieredDoubleChestContainer container = new TieredDoubleChestContainer(chestBe, otherChest);
                                // The level access uses the clicked position even for a double
                                // menu.
                                return TieredContainerMenu.createChest(windowId, inv, container, TieredChestBlock.this.tier, true, ContainerLevelAccess.m_39289_(level, pos));
                            }
                        }
                        // Reached for a single chest, for a double half with no tiered neighbour,
                        // or when the neighbour entity is no longer there.
                        return TieredContainerMenu.createChest(windowId, inv, chestBe, TieredChestBlock.this.tier, false, ContainerLevelAccess.m_39289_(level, pos));
                    }
                };

                // Written in this order: clicked position, other position (equal to the clicked
                // one for a chest that opens alone), double flag, tier, then a false flag. The reading side
                // has to consume them in the same order.
                NetworkHooks.openScreen(sp, provider, buf -> {
                    buf.m_130064_(pos);
                    buf.m_130064_(finalOtherPos);
                    buf.writeBoolean(isDouble);
                    buf.m_130068_(this.tier);
                    buf.writeBoolean(false);
                });
                // CONSUME after opening; PASS is returned when the entity at the position is not a
                // TieredChestBlockEntity or the player is not a ServerPlayer.
                return InteractionResult.CONSUME;
            }
            return InteractionResult.PASS;
        }
        return InteractionResult.PASS;
    }
}
