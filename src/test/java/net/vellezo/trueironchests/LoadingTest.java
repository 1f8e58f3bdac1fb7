/*
 * Tests what loading the mod registers: ten blocks, eleven items (the ten chest and barrel items
 * plus the grabber), two block entity types and one menu type. The creative tab test expects
 * chests and then barrels in tier order in one tab, only the grabber in
 * CreativeModeTabs.f_256869_, and nothing in building blocks.
 */
package net.vellezo.trueironchests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadingTest extends WorldTestBase {
    @Test
    void startRegistersEverything() {
        assertEquals(10, ForgeRegistries.BLOCKS.entries.size());
        assertEquals(11, ForgeRegistries.ITEMS.entries.size());
        assertEquals(2, ForgeRegistries.BLOCK_ENTITY_TYPES.entries.size());
        assertEquals(List.of(ModMenus.TIERED_CONTAINER.get()), List.copyOf(ForgeRegistries.MENU_TYPES.entries.values()));
    }

    @Test
    void creativeTabsGetChestsThenBarrelsAndTheGrabber() {
        List<RegistryObject<?>> functional = List.of(ModRegistry.COPPER_CHEST_ITEM, ModRegistry.IRON_CHEST_ITEM,
                ModRegistry.GOLD_CHEST_ITEM, ModRegistry.DIAMOND_CHEST_ITEM, ModRegistry.NETHERITE_CHEST_ITEM,
                ModRegistry.COPPER_BARREL_ITEM, ModRegistry.IRON_BARREL_ITEM, ModRegistry.GOLD_BARREL_ITEM,
                ModRegistry.DIAMOND_BARREL_ITEM, ModRegistry.NETHERITE_BARREL_ITEM);
        // Order matters here: the list comparison needs chests before barrels, each running copper
        // to netherite.
        assertEquals(functional.stream().map(RegistryObject::get).toList(), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256791_));
        assertEquals(List.of(ModRegistry.CHEST_GRABBER.get()), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256869_));
        assertEquals(List.of(), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.BUILDING_BLOCKS));
    }
}
