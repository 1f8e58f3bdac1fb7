/*
 * Builds the one menu used for tiered chests and barrels. The server builds it through the two
 * factories with a live container. The client rebuilds it from a packet in fromNetwork, using an
 * empty SimpleContainer of the right size when no container block entity is found. The constructor
 * adds columns × rows container slots first, then 27 main inventory slots, then 9 hotbar slots.
 * This puts the container at menu indices 0 to columns × rows − 1, which the shift-click transfer
 * and the GUI size accessors rely on.
 */
package net.vellezo.trueironchests;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class TieredContainerMenu extends AbstractContainerMenu {

    private final Container container;
    private final ContainerLevelAccess access;
    private final ChestTier tier;
    private final boolean isDouble;
    private final boolean isBarrel;
    private final int columns;
    private final int rows;

    // ── Factory methods ──────────────────────────────────────────────

    public static TieredContainerMenu createChest(int id, Inventory playerInv,
                                                   Container container, ChestTier tier,
                                                   boolean isDouble, ContainerLevelAccess access) {
        return new TieredContainerMenu(id, playerInv, container, tier, isDouble, false, access);
    }

    public static TieredContainerMenu createBarrel(int id, Inventory playerInv,
                                                    Container container, ChestTier tier,
                                                    ContainerLevelAccess access) {
        return new TieredContainerMenu(id, playerInv, container, tier, false, true, access);
    }

    /**
     * Reads the buffer in a fixed order: two positions, the double flag, the tier enum and the
     * barrel flag. Whatever writes the packet must send them in exactly this order.
     */
    public static TieredContainerMenu fromNetwork(int id, Inventory playerInv, FriendlyByteBuf buf) {
        BlockPos pos = buf.m_130135_();
        BlockPos otherPos = buf.m_130135_();
        boolean isDouble = buf.readBoolean();
        ChestTier tier = buf.m_130066_(ChestTier.class);
        boolean isBarrel = buf.readBoolean();

        Level level = playerInv.f_35978_.m_9236_();

        // Barrels ignore isDouble and otherPos, so they always get a single-sized menu.
        if (isBarrel) {
            BlockEntity be = level.m_7702_(pos);
            Container container;
            if (be instanceof Container c) {
                container = c;
            } else {
                container = new SimpleContainer(tier.singleSize());
            }
            return createBarrel(id, playerInv, container, tier, ContainerLevelAccess.m_39289_(level, pos));
        }

        // A double flag paired with an otherPos equal to pos falls through to the single-chest
        // branch below.
        if (isDouble && !otherPos.equals(pos)) {
            BlockEntity be1 = level.m_7702_(pos);
            BlockEntity be2 = level.m_7702_(otherPos);
            Container container;
            // If either half is missing or is not a Container, the client gets a blank container
            // of doubleSize, so slot counts still line up with the server.
            if (be1 instanceof Container c1 && be2 instanceof Container c2) {
                container = new CompoundContainer(c1, c2);
            } else {
                container = new SimpleContainer(tier.doubleSize());
            }
            return createChest(id, playerInv, container, tier, true, ContainerLevelAccess.m_39289_(level, pos));
        }

        BlockEntity be = level.m_7702_(pos);
        Container container;
        if (be instanceof Container c) {
            container = c;
        } else {
            container = new SimpleContainer(tier.singleSize());
        }
        return createChest(id, playerInv, container, tier, false, ContainerLevelAccess.m_39289_(level, pos));
    }

    // ── Constructor ──────────────────────────────────────────────────

    private TieredContainerMenu(int id, Inventory playerInv, Container container,
                                 ChestTier tier, boolean isDouble, boolean isBarrel,
                                 ContainerLevelAccess access) {
        super(ModMenus.TIERED_CONTAINER.get(), id);
        this.container = container;
        this.access = access;
        this.tier = tier;
        this.isDouble = isDouble;
        this.isBarrel = isBarrel;
        // Double menus get wider rather than taller: only the column count switches, and rows
        // always come from the tier.
        this.columns = isDouble ? tier.doubleColumns() : tier.singleColumns;
        this.rows = tier.rows;

        // Add container slots
        m_38869_(container, columns * rows);
        // Paired with the container call in m_6877_; both calls receive the player who owns the
        // menu.
        container.m_5856_(playerInv.f_35978_);

        int containerX = 8;
        int containerY = 18;
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                // Slots are indexed row by row: with 9 columns, row 1, column 2 is slot 11, drawn
                // at (44, 36).
                int index = c + r * columns;
                this.m_38897_(new Slot(container, index, containerX + c * 18, containerY + r * 18));
            }
        }

        // Add player inventory
        int invX = 8;
        // The player inventory starts 14 pixels below the last container row; with 3 rows that is
        // 18 + 54 + 14 = 86.
        int invY = containerY + rows * 18 + 14;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // The three main rows use player inventory indices 9 to 35; the hotbar, indices 0
                // to 8, is added after them.
                this.m_38897_(new Slot(playerInv, c + r * 9 + 9, invX + c * 18, invY + r * 18));
            }
        }
        // 58 is three rows of 18 plus a 4-pixel gap, so with 3 rows the hotbar sits at y = 144.
        int hotbarY = invY + 58;
        for (int c = 0; c < 9; c++) {
            this.m_38897_(new Slot(playerInv, c, invX + c * 18, hotbarY));
        }
    }

    // ── Accessors ────────────────────────────────────────────────────

    public Container getContainer() { return container; }
    public ChestTier getTier() { return tier; }
    public boolean isDouble() { return isDouble; }
    public boolean isBarrel() { return isBarrel; }
    public int getColumns() { return columns; }
    public int getRows() { return rows; }
    /**
     * For a nine-column tier this is 14 + 9 × 18 = 176; the screen uses it as its image width.
     */
    public int getGuiWidth() { return 14 + columns * 18; }
    /**
     * Runs from the top through the end of the hotbar row plus 6 pixels; with 3 rows, 144 + 18 + 6
     * = 168.
     */
    public int getGuiHeight() { return 114 + rows * 18; }

    // ── AbstractContainerMenu overrides ──────────────────────────────

    @Override
    public boolean m_6875_(Player player) {
        return container.m_6542_(player);
    }

    /**
     * Shift-click transfer. A stack in a container slot moves into the player range, searched from
     * the end; a stack in a player slot moves into the container range, searched from the start.
     * Returns a copy of the original stack, or an empty stack if nothing could move.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            itemstack = stackInSlot.m_41777_();
            int containerSlots = columns * rows;

            if (index < containerSlots) {
                // From container to player inventory
                if (!this.m_38903_(stackInSlot, containerSlots, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // From player inventory to container
                if (!this.m_38903_(stackInSlot, 0, containerSlots, false)) {
                    return ItemStack.f_41583_;
                }
            }

            // If the move emptied the slot, it is reset to the empty stack; after a partial move
            // the slot is only marked as changed.
            if (stackInSlot.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return itemstack;
    }

    /**
     * Runs the superclass handling first, then passes the player to the container, matching the
     * call made in the constructor.
     */
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        container.m_5785_(player);
    }
}
