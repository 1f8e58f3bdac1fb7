/*
 * Chest entity whose item list is sized by its block's tier and which opens a single-chest
 * TieredContainerMenu on itself. Open and close calls feed a viewer counter whose hooks play
 * sounds and send block event 1 with the count. m_7531_ turns that event into the lid controller's
 * open or closed target. A player counts as a viewer when their menu wraps this entity directly or
 * a TieredDoubleChestContainer holding it. As a result, both halves of a double chest count the
 * same player.
 */
package net.vellezo.trueironchests;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.ChestLidController;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.Vec3;

public class TieredChestBlockEntity extends ChestBlockEntity {
    /**
     * Length is the tier's singleSize(); a double chest gets its capacity from two of these lists
     * joined in a TieredDoubleChestContainer, not from one larger list.
     */
    private NonNullList<ItemStack> items;
    private final ChestLidController lidController = new ChestLidController();

    /**
     * Open and close hooks differ only in the sound they pass; the count hook forwards the new
     * count as block event 1.
     */
    private final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter() {
        @Override protected void m_142292_(Level level, BlockPos pos, BlockState state) { playSound(state, SoundEvents.f_11749_); }
        @Override protected void m_142289_(Level level, BlockPos pos, BlockState state) { playSound(state, SoundEvents.f_11747_); }
        @Override protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int openCount) { signalOpenCount(level, pos, state, openCount); }
        @Override protected boolean m_142718_(Player player) {
            if (player.f_36096_ instanceof TieredContainerMenu tieredMenu) {
                Container c = tieredMenu.getContainer();
                if (c == TieredChestBlockEntity.this) return true;
                // For a double menu either half matches, so each half of the pair counts the
                // player and runs its own hooks.
                if (c instanceof TieredDoubleChestContainer dc) return dc.first == TieredChestBlockEntity.this || dc.second == TieredChestBlockEntity.this;
            }
            return false;
        }
    };

    public TieredChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TIERED_CHEST.get(), pos, state);
        // The block in the state sets the tier and so the number of empty slots.
        this.items = NonNullList.m_122780_(getTier().singleSize(), ItemStack.f_41583_);
    }

    public ChestTier getTier() {
        BlockState state = this.m_58900_();
        // Only a TieredChestBlock supplies a tier; any other block falls back to IRON.
        if (state.m_60734_() instanceof TieredChestBlock tiered) {
            return tiered.getTier();
        }
        return ChestTier.IRON;
    }

    @Override protected Component m_6820_() {
        // With a tier id of "gold" the key reads container.trueironchests.gold_chest.
        String key = "container.trueironchests." + getTier().id + "_chest";
        return Component.m_237115_(key);
    }

    @Override public int m_6643_() { return getTier().singleSize(); }

    @Override protected NonNullList<ItemStack> m_7086_() { return this.items; }

    @Override protected void m_6520_(NonNullList<ItemStack> list) { this.items = list; }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Rebuilt empty at the tier size before reading, so slots absent from the tag stay empty;
        // unlike the barrel, items here are always read and always written.
        this.items = NonNullList.m_122780_(getTier().singleSize(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, this.items);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    protected AbstractContainerMenu m_6555_(int windowId, Inventory inv) {
        // Always a single-chest menu over this entity; the double-chest menu is built only in
        // TieredChestBlock's use handler.
        return TieredContainerMenu.createChest(windowId, inv, this, getTier(), false, ContainerLevelAccess.m_39289_(this.f_58857_, this.f_58858_));
    }

    @Override
    public void m_5856_(Player player) { 
        // Skipped while f_58859_ is set or the player's m_5833_() is true; the close path uses the
        // same guard so counts stay paired.
        if (!this.f_58859_ && !player.m_5833_()) 
            this.openersCounter.m_155452_(player, this.m_58904_(), this.m_58899_(), this.m_58900_()); 
        }
    @Override
    public void m_5785_(Player player) { 
        if (!this.f_58859_ && !player.m_5833_()) 
            this.openersCounter.m_155468_(player, this.m_58904_(), this.m_58899_(), this.m_58900_()); 
        }
    @Override public float m_6683_(float pt) { return this.lidController.m_155375_(pt); }

    public static void tick(Level level, BlockPos pos, BlockState state, TieredChestBlockEntity be) {
        // Viewers are recounted on the server only, then the lid advances one step on whichever
        // side calls.
        if (!level.f_46443_) be.openersCounter.m_155476_(level, pos, state);
        be.lidController.m_155374_();
    }

    private void signalOpenCount(Level level, BlockPos pos, BlockState state, int count) {
        // Event id 1 carries the viewer count, which m_7531_ below reads as its type argument.
        level.m_7696_(pos, state.m_60734_(), 1, count);
    }

    private void playSound(BlockState state, SoundEvent sound) {
        ChestType chestType = state.m_61143_(ChestBlock.f_51479_);
        // The left half of a double chest stays silent so the sound plays once
        if (chestType == ChestType.LEFT) return;
        Vec3 vec3 = Vec3.m_82512_(this.f_58858_);
        // Pitch is 0.9 plus a tenth of the random float, so a draw of 0.4 gives 0.94 at volume
        // 0.5.
        this.f_58857_.m_6263_(null, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, sound, SoundSource.BLOCKS, 0.5F, this.f_58857_.f_46441_.m_188501_() * 0.1F + 0.9F);
    }

    @Override
    public boolean m_7531_(int id, int type) {
        if (id == 1) {
            // A positive count opens the lid and zero closes it; other ids fall through to the
            // superclass.
            this.lidController.m_155377_(type > 0);
            return true;
        }
        return super.m_7531_(id, type);
    }
}
