/*
 * Lets a held item lift a chest or barrel out of the world into its own NBT and later put it back
 * down. On use, m_6225_ works only on the server and picks a path by hasChest. pickupContainer
 * saves the block id, the state properties and the block entity data under three stack tag keys
 * and then removes the block. placeContainer rebuilds the state from those keys at the clicked
 * face, reloads the block entity data there and deletes the keys. The block id key alone switches
 * the item between the two modes, and the per-tick effect and the tooltip read it too.
 */
package net.vellezo.trueironchests.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractChestBlock;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Chest Grabber Item
 *
 *  - Right-click a chest or barrel to store it (state, block entity data and contents) in the item
 *  - Right-click a block face to place the stored container back down
 *  - Applies a movement effect to the holder while a container is stored
 */
public class ChestGrabberItem extends Item {

    /** NBT key holding the block id. */
    public static final String TAG_BLOCK_ID = "GrabbedBlockId";
    /** Stored block state properties (minus 'type' for chests). */
    private static final String TAG_STATE_PROPS = "GrabbedStateProps";
    /** The full block entity data (including inventory). */
    private static final String TAG_BE = "GrabbedBlockEntityTag";

    // chest state property that is not saved or restored
    private static final String PROP_CHEST_TYPE = "type";


    public ChestGrabberItem(Properties props) {
        super(props);
    }

    @Override
    public boolean m_142095_() {
        return true;
    }

    /**
     * True only when the stack has a tag containing the block id key; the other two keys are not
     * checked, so a tag holding just the id still counts as loaded.
     */
    public static boolean hasChest(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_(TAG_BLOCK_ID);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Runs only on the server and only for players; the 10-tick effect is reapplied each time
        // this method runs, so it lapses shortly after the stored container is placed.
        if (!level.f_46443_ && entity instanceof Player p) {
            if (hasChest(stack)) {
                // 10 ticks is enough; refresh while held
                p.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, true, false, true));
            }
        }
        super.m_6883_(stack, level, entity, slot, selected);
    }

    /* -----------------------------
       PLACE or PICKUP
       ----------------------------- */

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        // The client returns SUCCESS without touching the world; all pickup and placement work
        // happens on the server, and a use without a player passes.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        Player player = ctx.m_43723_();
        if (player == null) return InteractionResult.PASS;
        ItemStack stack = ctx.m_43722_();

        // If holding a chest → place it at the clicked face
        if (hasChest(stack)) {
            return placeContainer(ctx, player, stack);
        }
        // Otherwise → pick up chest/barrel
        return pickupContainer(ctx, player, stack);
    }

    private InteractionResult pickupContainer(UseOnContext ctx, Player player, ItemStack stack) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();

        boolean isChest = block instanceof AbstractChestBlock;
        boolean isBarrel = block instanceof BarrelBlock;

        // Only chest-like blocks and barrels are taken, and their block entity must also be a
        // Container, or the click passes on.
        if (!(isChest || isBarrel)) return InteractionResult.PASS;

        BlockEntity be = level.m_7702_(pos);
        if (!(be instanceof Container inv)) return InteractionResult.PASS;

        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id == null) return InteractionResult.PASS;

        // Fill from the loot table first so the snapshot holds the real contents
        try {
            // Any exception from the loot fill is swallowed so the pickup still goes ahead with
            // whatever the container already holds.
            if (be instanceof RandomizableContainerBlockEntity rnd) {
                rnd.m_59640_(player);
            }
        } catch (Throwable ignored) {}

        // Snapshot BE (this includes inventory) and strip unwanted position keys
        CompoundTag beTag = be.m_187480_();
        // Coordinates are dropped because they belong to the old position; placeContainer writes
        // the new ones back before loading the data.
        beTag.m_128473_("x");
        beTag.m_128473_("y");
        beTag.m_128473_("z");

        // Save to item
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_(TAG_BLOCK_ID, id.toString());
        // For chests the 'type' property is left out, so a state with facing=north and type=left
        // stores facing=north and its other properties but not type; barrels pass '__no_skip__',
        // where nothing is meant to be skipped.
        tag.m_128365_(TAG_STATE_PROPS, writeStatePropsSkipping(state, isChest ? PROP_CHEST_TYPE : "__no_skip__"));
        tag.m_128365_(TAG_BE, beTag);

        // Clear inventory before breaking block to avoid drops
        for (int i = 0; i < inv.m_6643_(); i++) inv.m_6836_(i, ItemStack.f_41583_);
        be.m_6596_();

        // Remove block
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        level.m_46747_(pos);

        // CONSUME marks the use as handled; the stack itself is not shrunk or damaged on pickup.
        return InteractionResult.CONSUME;
    }

    private InteractionResult placeContainer(UseOnContext ctx, Player player, ItemStack stack) {
        Level level = ctx.m_43725_();
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TAG_BLOCK_ID)) return InteractionResult.PASS;

        Direction face = ctx.m_43719_();
        // The container goes into the neighbouring position on the clicked face, and that spot
        // must be replaceable under the placement context or the use fails.
        BlockPos placePos = ctx.m_8083_().m_121945_(face);
        BlockState existing = level.m_8055_(placePos);

        BlockPlaceContext placeCtx = new BlockPlaceContext(ctx);
        if (!existing.m_60629_(placeCtx)) return InteractionResult.FAIL;

        // A malformed id string yields null here, and a missing or air block also fails; in these
        // cases the stored data stays on the item, so nothing is lost.
        ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_(TAG_BLOCK_ID));
        if (id == null) return InteractionResult.FAIL;
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        if (block == null || block == Blocks.f_50016_) return InteractionResult.FAIL;

        // Placement state + saved props
        BlockState state = block.m_5573_(placeCtx);
        if (state == null) state = block.m_49966_();
        // Skip applying 'type' for chests so the placement state decides it
        if (block instanceof ChestBlock || block instanceof AbstractChestBlock) {
            state = applyStatePropsSkipping(state, tag.m_128469_(TAG_STATE_PROPS), PROP_CHEST_TYPE);
        } else {
            state = applyStatePropsSkipping(state, tag.m_128469_(TAG_STATE_PROPS), "__no_skip__");
        }

        level.m_7731_(placePos, state, 3);

        // Apply BE & inventory
        BlockEntity be = level.m_7702_(placePos);
        // Only a stored entry of NBT type 10 (a compound) is loaded; its saved coordinates are
        // replaced by placePos so the data matches the block entity's new position.
        if (be != null && tag.m_128425_(TAG_BE, 10)) {
            CompoundTag beTag = tag.m_128469_(TAG_BE).m_6426_();
            beTag.m_128405_("x", placePos.m_123341_());
            beTag.m_128405_("y", placePos.m_123342_());
            beTag.m_128405_("z", placePos.m_123343_());
            be.m_142466_(beTag);
            be.m_6596_();
        }

        // Clear item nbt
        tag.m_128473_(TAG_BLOCK_ID);
        tag.m_128473_(TAG_STATE_PROPS);
        tag.m_128473_(TAG_BE);
        if (tag.m_128456_()) stack.m_41751_(null);

        // Each placement costs one point of durability, and the callback receives the hand that
        // was used if the item breaks.
        stack.m_41622_(1, player, p -> p.m_21190_(ctx.m_43724_()));
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /* -----------------------------
       Blockstate properties helpers
       ----------------------------- */

    private static CompoundTag writeStatePropsSkipping(BlockState state, String skipKey) {
        // Each property's value is stored as a string under its name, using the property's own
        // name conversion, so applyStatePropsSkipping can parse it back.
        CompoundTag out = new CompoundTag();
        for (Property<?> prop : state.m_61147_()) {
            if (prop.m_61708_().equals(skipKey)) continue;
            out.m_128359_(prop.m_61708_(), valueToString(state, prop));
        }
        return out;
    }

    private static <T extends Comparable<T>> String valueToString(BlockState state, Property<T> prop) {
        T value = state.m_61143_(prop);
        return prop.m_6940_(value);
    }

    private static BlockState applyStatePropsSkipping(BlockState base, CompoundTag propsTag, String skipKey) {
        BlockState state = base;
        for (String key : propsTag.m_128431_()) {
            if (key.equals(skipKey)) continue;
            // Keys are looked up on the current block's state definition; names this block does
            // not have are skipped, which tolerates data saved from a different block.
            Property<?> prop = state.m_60734_().m_49965_().m_61081_(key);
            if (prop == null) continue;
            String valueStr = propsTag.m_128461_(key);
            state = applyProperty(state, prop, valueStr);
        }
        return state;
    }

    @SuppressWarnings({"unchecked","rawtypes"})
    private static BlockState applyProperty(BlockState state, Property prop, String valueStr) {
        // A value string the property cannot parse leaves the state unchanged rather than failing
        // the placement.
        Optional<?> parsed = prop.m_6215_(valueStr);
        return parsed.map(v -> state.m_61124_(prop, (Comparable) v)).orElse(state);
    }

    /* -----------------------------
       Tooltip text
       ----------------------------- */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_(TAG_BLOCK_ID)) {
            ResourceLocation id = ResourceLocation.m_135820_(tag.m_128461_(TAG_BLOCK_ID));
            // A malformed id stops here, leaving only the lines added by the superclass.
            if (id == null) return;
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            if (block != null && block != Blocks.f_50016_) {
                tooltip.add(Component.m_237113_("Holding: ").m_7220_(block.m_49954_()).m_130940_(ChatFormatting.GRAY));
                if (tag.m_128425_(TAG_BE, 10)) {
                    CompoundTag beTag = tag.m_128469_(TAG_BE);
                    if (beTag.m_128425_("Items", 9)) {
                        // Counts entries in the saved Items list (tag type 9 holding compounds),
                        // not the total item count; a chest with two full slots of 64 shows
                        // 'Stacks: 2'.
                        int stacks = beTag.m_128437_("Items", 10).size();
                        tooltip.add(Component.m_237113_("Stacks: " + stacks).m_130940_(ChatFormatting.DARK_GRAY));
                    }
                }
            }
        } else {
            tooltip.add(Component.m_237113_("How to use:").m_130940_(ChatFormatting.GRAY));
            tooltip.add(Component.m_237113_("• Crouch + Right-click a chest/barrel to pick it up").m_130940_(ChatFormatting.DARK_GRAY));
            tooltip.add(Component.m_237113_("• Right-click a block face to place it back down").m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
