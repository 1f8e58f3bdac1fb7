/*
 * Stores a barrel's items in a list sized by the tier of the block it sits in, and opens a
 * TieredContainerMenu on itself. Player open and close calls go to a viewer counter. The counter's
 * hooks play a sound, switch the block state's open property and send block event 1 with the
 * viewer count. m_7531_ receives that event and sets the lid controller's target, and tick
 * recounts viewers and moves the lid toward that target.
 */
package net.vellezo.trueironchests;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.entity.ChestLidController;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class TieredBarrelBlockEntity extends RandomizableContainerBlockEntity implements LidBlockEntity {
    /**
     * Its length is the tier's singleSize(), set in the constructor and again on every load;
     * m_6520_ may swap in a different list at any time.
     */
    private NonNullList<ItemStack> items;
    /**
     * Holds the lid animation; m_7531_ sets its open or closed target, tick advances it and
     * m_6683_ reads it for rendering.
     */
    private final ChestLidController lidController = new ChestLidController();

    /**
     * Hooks of the viewer counter: two play a sound and flip the block state's open property, one
     * forwards the new count as a block event, and the last decides whether a player counts as a
     * viewer.
     */
    private final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter() {
        @Override protected void m_142292_(Level level, BlockPos pos, BlockState state) {
            playSound(SoundEvents.f_11725_);
            updateBlockState(state, true);
        }
        @Override protected void m_142289_(Level level, BlockPos pos, BlockState state) {
            playSound(SoundEvents.f_11724_);
            updateBlockState(state, false);
        }
        @Override protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int openCount) {
            signalOpenCount(level, pos, state, openCount);
        }
        @Override protected boolean m_142718_(Player player) {
            // A player counts only while their f_36096_ menu is a TieredContainerMenu whose
            // container is this very entity; any other menu, or one over another barrel, gives
            // false.
            if (player.f_36096_ instanceof TieredContainerMenu tieredMenu) {
                return tieredMenu.getContainer() == TieredBarrelBlockEntity.this;
            }
            return false;
        }
    };

    public TieredBarrelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TIERED_BARREL.get(), pos, state);
        // The tier comes from the block in the state, so the list gets that tier's slot count,
        // every slot holding ItemStack.f_41583_.
        this.items = NonNullList.m_122780_(getTier().singleSize(), ItemStack.f_41583_);
    }

    public ChestTier getTier() {
        BlockState state = this.m_58900_();
        // Any block that is not a TieredBarrelBlock falls back to IRON, so size and title still
        // resolve for a mismatched state.
        if (state.m_60734_() instanceof TieredBarrelBlock tiered) return tiered.getTier();
        return ChestTier.IRON;
    }

    @Override
    protected Component m_6820_() {
        // With a tier id of "gold" the key reads container.trueironchests.gold_barrel.
        String key = "container.trueironchests." + getTier().id + "_barrel";
        return Component.m_237115_(key);
    }

    @Override
    public int m_6643_() { return getTier().singleSize(); }

    @Override
    protected NonNullList<ItemStack> m_7086_() { return this.items; }

    @Override
    protected void m_6520_(NonNullList<ItemStack> list) { this.items = list; }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Items are written only when m_59634_(tag) returns false; when it returns true the tag
        // gets no item list from here.
        if (!this.m_59634_(tag)) ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // The list is rebuilt empty at the current tier size before reading, so slots missing from
        // the tag stay empty and nothing held before the load survives, also when m_59631_ returns
        // true and no items are read.
        this.items = NonNullList.m_122780_(getTier().singleSize(), ItemStack.f_41583_);
        if (!this.m_59631_(tag)) ContainerHelper.m_18980_(tag, this.items);
    }

    @Override
    protected AbstractContainerMenu m_6555_(int windowId, Inventory inv) {
        // The level access is bound to this entity's own level and position.
        return TieredContainerMenu.createBarrel(windowId, inv, this, getTier(), ContainerLevelAccess.m_39289_(this.f_58857_, this.f_58858_));
    }

    @Override
    public void m_5856_(Player player) {
        // Nothing is counted while f_58859_ is set or the player's m_5833_() is true; m_5785_
        // below uses the same guard, so opens and closes stay paired.
        if (!this.f_58859_ && !player.m_5833_())
            this.openersCounter.m_155452_(player, this.m_58904_(), this.m_58899_(), this.m_58900_());
    }

    @Override
    public void m_5785_(Player player) {
        if (!this.f_58859_ && !player.m_5833_())
            this.openersCounter.m_155468_(player, this.m_58904_(), this.m_58899_(), this.m_58900_());
    }

    @Override
    public float m_6683_(float partialTicks) { return this.lidController.m_155375_(partialTicks); }

    /**
     * Each call recounts viewers first (on the server only) and then advances the lid animation by
     * one step.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, TieredBarrelBlockEntity be) {
        if (!level.f_46443_) be.openersCounter.m_155476_(level, pos, state);
        be.lidController.m_155374_();
    }

    private void signalOpenCount(Level level, BlockPos pos, BlockState state, int count) {
        // Event id 1 carries the viewer count; m_7531_ below reads id 1 back and opens the lid
        // when that count is above zero.
        level.m_7696_(pos, state.m_60734_(), 1, count);
    }

    private void updateBlockState(BlockState state, boolean open) {
        // Sets BarrelBlock.f_49043_ on the state handed to the counter hook and places that state
        // at this entity's position.
        this.f_58857_.m_7731_(this.f_58858_, state.m_61124_(BarrelBlock.f_49043_, open), 3);
    }

    private void playSound(SoundEvent sound) {
        Vec3 vec3 = Vec3.m_82512_(this.f_58858_);
        // Volume 0.5 and a pitch of 0.9 plus a tenth of the random float, so a draw of 0.4 gives
        // 0.94.
        this.f_58857_.m_6263_(null, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, sound, SoundSource.BLOCKS,
            0.5f, this.f_58857_.f_46441_.m_188501_() * 0.1f + 0.9f);
    }

    @Override
    public boolean m_7531_(int id, int type) {
        if (id == 1) {
            // Any positive count opens the lid and zero closes it; every other event id goes to
            // the superclass.
            this.lidController.m_155377_(type > 0);
            return true;
        }
        return super.m_7531_(id, type);
    }
}
