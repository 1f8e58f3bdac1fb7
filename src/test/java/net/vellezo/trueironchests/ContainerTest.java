/*
 * Tests opening tiered chests and barrels. The server menu wraps the block entity, and the client
 * screen gets a matching menu, slot count, size, background texture and title; double chests join
 * both halves. It also checks barrel open state, open and close sounds, lid movement over ticks,
 * shift-click transfers, save and load at the tier size, and the menu built from a network buffer.
 * serverMenu reads the server player's open menu and screen reads the client's open screen. blit
 * gives the first rectangle of the frame drawn when a screen opens, which is the background
 * because render draws that first.
 */
package net.vellezo.trueironchests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.registries.RegistryObject;
import net.vellezo.trueironchests.client.TieredContainerScreen;

import org.junit.jupiter.api.Test;

class ContainerTest extends WorldTestBase {
    private TieredContainerMenu serverMenu() { return (TieredContainerMenu) player.f_36096_; }
    private TieredContainerScreen screen() { return (TieredContainerScreen) Minecraft.m_91087_().screen; }
    private GuiGraphics.Blit blit() { return Minecraft.m_91087_().frame.blits.get(0); }

    @Test
    void openingAChestShowsItsTierGridAndScreen() {
        // Texture names give columns by rows, matching the slot counts: 9 by 4 is 36, 11 by 6 is
        // 66, 13 by 7 is 91.
        record Case(RegistryObject<Block> chest, int slots, String texture, String title) {}
        for (Case c : List.of(new Case(ModRegistry.COPPER_CHEST, 36, "copper_single_9x4", "Copper Chest"),
                new Case(ModRegistry.GOLD_CHEST, 66, "gold_single_11x6", "Gold Chest"),
                new Case(ModRegistry.NETHERITE_CHEST, 91, "netherite_single_13x7", "Netherite Chest"))) {
            // The slot count doubles as the x coordinate, so each case gets its own spot.
            BlockPos pos = place(c.chest().get().m_49966_(), c.slots());
            assertEquals(InteractionResult.CONSUME, use(pos, Direction.UP));
            // The server menu holds the block entity itself; the client menu holds the one at the
            // same position in the client's level.
            assertSame(level.m_7702_(pos), serverMenu().getContainer());
            TieredContainerMenu client = screen().f_97732_;
            assertSame(Minecraft.m_91087_().level.m_7702_(pos), client.getContainer());
            // The tier's slots plus the player's 36, for example 66 + 36 = 102 for gold.
            assertEquals(c.slots() + 36, client.f_38839_.size());
            // The screen takes its panel size from the menu.
            assertEquals(client.getGuiWidth(), screen().f_97726_);
            assertEquals(client.getGuiHeight(), screen().f_97727_);
            assertEquals("trueironchests:textures/gui/container/" + c.texture() + ".png", blit().texture().toString());
            assertEquals(List.of(c.title()), Minecraft.m_91087_().frame.texts);
        }
    }

    @Test
    void aDoubleChestOpensBothHalvesClickedFirstOrAHalfAlone() {
        BlockPos left = placeHalf(ModRegistry.DIAMOND_CHEST, 0, ChestType.LEFT);
        BlockPos right = placeHalf(ModRegistry.DIAMOND_CHEST, 1, ChestType.RIGHT);
        // Clicking the right half puts it first in the pair and the left half second.
        use(right, Direction.UP);
        TieredDoubleChestContainer both = (TieredDoubleChestContainer) serverMenu().getContainer();
        assertSame(level.m_7702_(right), both.first);
        assertSame(level.m_7702_(left), both.second);
        // Diamond halves hold 72 slots each, so pair index 74 is slot 2 of the second half, the
        // left block, as the next check confirms.
        both.m_6836_(72 + 2, new ItemStack(ModRegistry.CHEST_GRABBER.get(), 1));
        assertFalse(((Container) level.m_7702_(left)).m_8020_(2).m_41619_());
        // The client side joins the halves as a CompoundContainer: 144 slots plus the player's 36.
        assertInstanceOf(CompoundContainer.class, screen().f_97732_.getContainer());
        assertEquals(144 + 36, screen().f_97732_.f_38839_.size());
        // Double chests use their own texture, 512 pixels wide.
        assertEquals(ChestTier.DIAMOND.guiTexture(true), blit().texture());
        assertEquals(512, blit().textureWidth());

        // With the left half removed the right half opens alone: 72 + 36 = 108 slots and the
        // single texture.
        level.m_7731_(left, Blocks.f_50016_.m_49966_(), 3);
        use(right, Direction.UP);
        assertSame(level.m_7702_(right), serverMenu().getContainer());
        assertEquals(72 + 36, screen().f_97732_.f_38839_.size());
        assertEquals(ChestTier.DIAMOND.guiTexture(false), blit().texture());
    }

    @Test
    void aBarrelOpensItsTierSizeAndIsOpenWhileViewed() {
        for (RegistryObject<Block> barrel : List.of(ModRegistry.COPPER_BARREL, ModRegistry.GOLD_BARREL, ModRegistry.NETHERITE_BARREL)) {
            ChestTier tier = ((TieredBarrelBlock) barrel.get()).getTier();
            // Each tier's ordinal is its x, which keeps the three barrels apart.
            BlockPos pos = place(barrel.get().m_49966_(), tier.ordinal());
            use(pos, Direction.UP);
            assertTrue(serverMenu().isBarrel());
            assertEquals(tier.singleSize() + 36, screen().f_97732_.f_38839_.size());
            assertEquals(tier.guiTexture(false), blit().texture());
            // The barrel's open property is true while the menu is open and false once it closes.
            assertTrue(level.m_8055_(pos).m_61143_(BarrelBlock.f_49043_));
            player.closeContainer();
            assertFalse(level.m_8055_(pos).m_61143_(BarrelBlock.f_49043_));
        }
        // The first barrel's open and close sounds come first, in that order.
        assertEquals(List.of(SoundEvents.f_11725_, SoundEvents.f_11724_), level.sounds.subList(0, 2));
    }

    @Test
    void viewersPlaySoundsAndMoveTheLidOverTicks() {
        BlockPos pos = place(ModRegistry.GOLD_CHEST.get().m_49966_(), 0);
        TieredChestBlockEntity chest = (TieredChestBlockEntity) level.m_7702_(pos);
        use(pos, Direction.UP);
        // Opening plays exactly one sound.
        assertEquals(List.of(SoundEvents.f_11749_), level.sounds);
        level.tick();
        level.tick();
        // Two ticks bring the value m_6683_ gives at partial tick 1.0 to 0.2, which fits a step of
        // 0.1 per tick.
        assertEquals(0.2F, chest.m_6683_(1.0F), 1e-6);
        player.closeContainer();
        // Closing adds one more sound.
        assertEquals(List.of(SoundEvents.f_11749_, SoundEvents.f_11747_), level.sounds);
        // Three ticks are enough to bring the value from 0.2 back to 0.
        for (int i = 0; i < 3; i++) level.tick();
        assertEquals(0.0F, chest.m_6683_(1.0F));
    }

    @Test
    void aDoubleChestViewerCountsForBothHalvesAndOnlyTheRightHalfSounds() {
        BlockPos left = placeHalf(ModRegistry.COPPER_CHEST, 0, ChestType.LEFT);
        BlockPos right = placeHalf(ModRegistry.COPPER_CHEST, 1, ChestType.RIGHT);
        // After opening the left half and one tick, both halves report a value above 0, and the
        // pair played a single sound.
        use(left, Direction.UP);
        level.tick();
        assertTrue(((TieredChestBlockEntity) level.m_7702_(left)).m_6683_(1.0F) > 0);
        assertTrue(((TieredChestBlockEntity) level.m_7702_(right)).m_6683_(1.0F) > 0);
        assertEquals(List.of(SoundEvents.f_11749_), level.sounds);
    }

    @Test
    void shiftClickMovesAStackOutAndBack() {
        BlockPos pos = place(ModRegistry.COPPER_CHEST.get().m_49966_(), 0);
        Container chest = (Container) level.m_7702_(pos);
        chest.m_6836_(0, stack(ModRegistry.IRON_BARREL_ITEM, 5));
        use(pos, Direction.UP);
        TieredContainerMenu menu = serverMenu();
        // Shift-clicking chest slot 0 moves all five items out, and the returned stack counts what
        // moved.
        assertEquals(5, menu.m_7648_(player, 0).count);
        assertTrue(chest.m_8020_(0).m_41619_());
        // Copper has 36 slots, 0 to 35, so the player's slots are 36 to 71; the first filled one
        // holds the moved stack.
        int mine = IntStream.range(36, 72).filter(i -> menu.f_38839_.get(i).m_6657_()).findFirst().getAsInt();
        // Shift-clicking it back returns the five items to chest slot 0 and empties the inventory.
        menu.m_7648_(player, mine);
        assertEquals(5, chest.m_8020_(0).count);
        assertTrue(player.m_150109_().m_7983_());
    }

    @Test
    void contentsSurviveSaveAndLoadAtTheTierSize() {
        // Both netherite blocks hold 91 slots, so slot 90 is the last one and only loads if the
        // full size is restored.
        for (RegistryObject<Block> block : List.of(ModRegistry.NETHERITE_CHEST, ModRegistry.NETHERITE_BARREL)) {
            BlockPos pos = place(block.get().m_49966_(), 0);
            ((Container) level.m_7702_(pos)).m_6836_(90, stack(ModRegistry.GOLD_CHEST_ITEM, 3));
            // The block entity is saved, a fresh world places the same block, and the tag is
            // loaded into its new block entity.
            var saved = level.m_7702_(pos).m_187480_();
            Level reloaded = Minecraft.m_91087_().newWorld();
            reloaded.m_7731_(pos, block.get().m_49966_(), 3);
            BlockEntity be = reloaded.m_7702_(pos);
            be.m_142466_(saved);
            ItemStack back = ((Container) be).m_8020_(90);
            assertEquals(91, ((Container) be).m_6643_());
            assertSame(ModRegistry.GOLD_CHEST_ITEM.get(), back.m_41720_());
            assertEquals(3, back.count);
        }
    }

    @Test
    void fromNetworkWithNoBlockEntityFallsBackToAnEmptyContainerOfTheTierSize() {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // The written order must match what fromNetwork reads; nothing is placed at
        // BlockPos.f_121853_ here, so no block entity is found.
        buf.m_130064_(BlockPos.f_121853_);
        buf.m_130064_(BlockPos.f_121853_);
        buf.writeBoolean(false);
        buf.m_130068_(ChestTier.GOLD);
        buf.writeBoolean(false);
        TieredContainerMenu menu = TieredContainerMenu.fromNetwork(1, Minecraft.m_91087_().player.m_150109_(), buf);
        // The fallback is an empty SimpleContainer sized by the tier written, 66 for gold.
        assertInstanceOf(SimpleContainer.class, menu.getContainer());
        assertEquals(66, menu.getContainer().m_6643_());
    }
}
