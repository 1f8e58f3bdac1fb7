/*
 * Tests the chest grabber from start to finish. A crouching player with an empty grabber lifts a
 * chest or barrel into the item's tag, which holds the block id, chosen state properties and block
 * entity data, and leaves nothing behind. A loaded grabber places it back on a clicked face for
 * one point of damage. Each test gets a fresh world from WorldTestBase and a new grabber in
 * inventory slot 0, and grabGoldChest is the shared setup that loads it. Further tests cover
 * refused placements, the effect a loaded grabber puts on its holder, the tooltip, and a loaded
 * grabber never leaving the player.
 */
package net.vellezo.trueironchests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.vellezo.trueironchests.item.ChestGrabberItem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChestGrabberTest extends WorldTestBase {
    ItemStack grabber;

    @BeforeEach
    void holdGrabber() {
        grabber = stack(ModRegistry.CHEST_GRABBER, 1);
        player.m_150109_().m_6836_(0, grabber);
        // Crouching lets use() act through the held grabber; the chest-return test turns it off so
        // that its click opens a chest instead.
        player.crouching = true;
    }

    /** A gold chest half facing east, holding two stacks, picked up by the grabber. */
    BlockPos grabGoldChest() {
        // Placed at x 0 as a LEFT half facing east, so later checks can show that only facing is
        // kept and the chest comes back SINGLE; slots 3 and 5 get stacks so the saved Items list
        // has exactly two entries.
        BlockPos pos = place(ModRegistry.GOLD_CHEST.get().m_49966_().m_61124_(ChestBlock.FACING, Direction.EAST)
                .m_61124_(ChestBlock.f_51479_, ChestType.LEFT), 0);
        ((Container) level.m_7702_(pos)).m_6836_(3, stack(ModRegistry.IRON_CHEST_ITEM, 7));
        ((Container) level.m_7702_(pos)).m_6836_(5, stack(ModRegistry.IRON_BARREL_ITEM, 1));
        // An empty grabber clicking the chest's top returns CONSUME when it picks the block up.
        assertEquals(InteractionResult.CONSUME, use(pos, Direction.UP));
        return pos;
    }

    @Test
    void picksUpAChestOrBarrelWithItsStateAndContentsAndNoDrops() {
        BlockPos chest = grabGoldChest();
        CompoundTag tag = grabber.m_41783_();
        assertEquals("trueironchests:gold_chest", tag.m_128461_(ChestGrabberItem.TAG_BLOCK_ID));
        // The stored state keeps facing only; the chest's type is not in the set, which is why
        // placing it back yields SINGLE.
        assertEquals(Set.of("facing"), tag.m_128469_("GrabbedStateProps").m_128431_());
        // Type 10 is the NBT compound tag id, so this counts saved stacks: one each for slots 3
        // and 5.
        assertEquals(2, tag.m_128469_("GrabbedBlockEntityTag").m_128437_("Items", 10).size());
        // The block is gone and no block entity remains at the spot.
        assertSame(Blocks.f_50016_, level.m_8055_(chest).m_60734_());
        assertNull(level.m_7702_(chest));

        // A loaded grabber would place rather than pick up, so a new empty one replaces it for the
        // barrel.
        player.m_150109_().m_6836_(0, grabber = stack(ModRegistry.CHEST_GRABBER, 1));
        BlockPos barrel = place(ModRegistry.IRON_BARREL.get().m_49966_(), 4);
        use(barrel, Direction.UP);
        // The barrel keeps two properties, facing and open, so the stored set depends on the block
        // grabbed.
        assertEquals(Set.of("facing", "open"), grabber.m_41783_().m_128469_("GrabbedStateProps").m_128431_());
        assertNull(level.m_7702_(barrel));
        // Neither removal spawned item entities, so the contents travel only in the tag.
        assertTrue(level.items.isEmpty());
    }

    @Test
    void placesTheContainerBackOnAFaceForOneDurability() {
        grabGoldChest();
        // The floor is a barrel; a loaded grabber clicking its top places the chest above instead
        // of grabbing the barrel.
        BlockPos floor = place(ModRegistry.IRON_BARREL.get().m_49966_(), 5);
        assertEquals(InteractionResult.CONSUME, use(floor, Direction.UP));
        BlockPos placed = floor.m_121945_(Direction.UP);
        BlockState state = level.m_8055_(placed);
        assertSame(ModRegistry.GOLD_CHEST.get(), state.m_60734_());
        assertEquals(Direction.EAST, state.m_61143_(ChestBlock.FACING));
        // Grabbed as LEFT and placed as SINGLE, while the stored east facing comes back.
        assertEquals(ChestType.SINGLE, state.m_61143_(ChestBlock.f_51479_));
        // The seven items in slot 3 come back from the stored block entity data.
        assertEquals(7, ((Container) level.m_7702_(placed)).m_8020_(3).count);
        // A successful placement clears the whole tag and costs one point of damage.
        assertNull(grabber.m_41783_());
        assertEquals(1, grabber.damage);
    }

    @Test
    void placingOnAnOccupiedSpotOrAnUnknownIdFailsAndKeepsTheData() {
        grabGoldChest();
        BlockPos floor = place(ModRegistry.IRON_BARREL.get().m_49966_(), 5);
        BlockPos above = floor.m_121945_(Direction.UP);
        // Filling the target spot makes placement fail while the tag stays intact.
        level.m_7731_(above, ModRegistry.COPPER_BARREL.get().m_49966_(), 3);
        assertEquals(InteractionResult.FAIL, use(floor, Direction.UP));
        assertTrue(ChestGrabberItem.hasChest(grabber));

        level.m_7731_(above, Blocks.f_50016_.m_49966_(), 3);
        // An id with no registered block also fails; the block entity data stays and no damage is
        // taken.
        grabber.m_41783_().m_128359_(ChestGrabberItem.TAG_BLOCK_ID, "trueironchests:no_such_chest");
        assertEquals(InteractionResult.FAIL, use(floor, Direction.UP));
        assertTrue(grabber.m_41783_().m_128441_("GrabbedBlockEntityTag"));
        assertEquals(0, grabber.damage);
    }

    @Test
    void aLoadedGrabberSlowsItsHolderOnlyWhileLoaded() {
        // With an empty grabber a tick adds no MobEffects.f_19597_, but one tick with a loaded
        // grabber does.
        level.tick();
        assertFalse(player.effects.containsKey(MobEffects.f_19597_));
        grabGoldChest();
        level.tick();
        assertTrue(player.effects.containsKey(MobEffects.f_19597_));
        // Clearing the tag unloads the grabber; the ten ticks only show that the effect is gone
        // within them, not how long it lasts.
        grabber.m_41751_(null);
        for (int i = 0; i < 10; i++) level.tick();
        assertFalse(player.effects.containsKey(MobEffects.f_19597_));
    }

    @Test
    void theTooltipNamesTheHeldBlockOrTellsHowToUse() {
        List<String> empty = grabber.tooltip();
        // When empty, the tooltip shows the name, the "How to use:" heading and two more lines,
        // four in all.
        assertEquals(List.of("Chest Grabber", "How to use:"), empty.subList(0, 2));
        assertEquals(4, empty.size());
        grabGoldChest();
        // When loaded, it shows the name, the held block's name and the count of saved stacks, two
        // here.
        assertEquals(List.of("Chest Grabber", "Holding: Gold Chest", "Stacks: 2"), grabber.tooltip());
    }

    private int grabbersHeld() {
        int n = 0;
        // Scans the 36 main inventory slots, 0 to 35, and counts the grabber items in them.
        for (int i = 0; i < 36; i++) if (player.m_150109_().m_8020_(i).m_41720_() instanceof ChestGrabberItem) n++;
        return n;
    }

    @Test
    void aLoadedGrabberTossedDroppedOrLeftInAChestComesBack() {
        grabGoldChest();
        // The loaded grabber is tossed, then the player dies and respawns; no item entity appears
        // and the new player holds exactly one grabber.
        player.drop();
        player.die();
        player = player.respawn();
        assertTrue(level.items.isEmpty());
        assertEquals(1, grabbersHeld());

        player.crouching = false;
        BlockPos chest = place(ModRegistry.COPPER_CHEST.get().m_49966_(), 9);
        use(chest, Direction.UP);
        // Menu slot 0 is the copper chest's first slot. The grabber taken from inventory slot 0 is
        // put there, and closing the menu hands it back, leaving the chest empty.
        player.f_36096_.f_38839_.get(0).m_5852_(player.m_150109_().m_8016_(0));
        player.closeContainer();
        assertTrue(((Container) level.m_7702_(chest)).m_7983_());
        assertEquals(1, grabbersHeld());
    }

    @Test
    void anEmptyGrabberIsTossedAndDroppedAsUsual() {
        // The empty grabber is tossed, a second empty one is given and the player dies, so both
        // end up as item entities and none is held.
        player.drop();
        player.m_150109_().m_6836_(0, stack(ModRegistry.CHEST_GRABBER, 1));
        player.die();
        assertEquals(2, level.items.size());
        assertEquals(0, grabbersHeld());
    }
}
