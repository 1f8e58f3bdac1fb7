/*
 * Declares every block and item of the mod through two deferred registers, then attaches them,
 * together with the block entity and menu registers, to the mod event bus. Each ChestTier gets a
 * TieredChestBlock, a TieredBarrelBlock and an item of the same name, each with its own map colour
 * and strength arguments. Entries are built lazily by their suppliers, so a supplier may call
 * get() on another entry only if that entry's registry is filled first. register has to run with
 * the mod bus before the registry events fire, because the deferred registers only collect their
 * entries once they are attached.
 */
package net.vellezo.trueironchests;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.vellezo.trueironchests.client.TieredChestItem;
import net.vellezo.trueironchests.item.ChestGrabberItem;

public class ModRegistry {
    /**
     * Blocks and items share the trueironchests namespace, so one path, such as copper_chest,
     * names both a block and its item.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "trueironchests");
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "trueironchests");

    // ── blocks ──────────────────────────────────────────────────────────────────

    public static final RegistryObject<Block> COPPER_CHEST = BLOCKS.register("copper_chest",
            () -> new TieredChestBlock(ChestTier.COPPER,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283906_).m_60999_().m_60913_(3.0f, 6.0f)
                            .m_60918_(SoundType.f_56743_), () -> ModBlockEntities.TIERED_CHEST.get()));

    /**
     * Iron, gold and diamond chests differ from copper only in tier, map colour and the two float
     * arguments. The block entity type is passed as a supplier because TIERED_CHEST itself reads
     * these blocks, so calling get() on it directly here would need it before it exists.
     */
    public static final RegistryObject<Block> IRON_CHEST = BLOCKS.register("iron_chest",
            () -> new TieredChestBlock(ChestTier.IRON,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283906_).m_60999_().m_60913_(5.0f, 6.0f)
                            .m_60918_(SoundType.f_56743_), () -> ModBlockEntities.TIERED_CHEST.get()));

    public static final RegistryObject<Block> GOLD_CHEST = BLOCKS.register("gold_chest",
            () -> new TieredChestBlock(ChestTier.GOLD,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283757_).m_60999_().m_60913_(4.0f, 6.0f)
                            .m_60918_(SoundType.f_56743_), () -> ModBlockEntities.TIERED_CHEST.get()));

    public static final RegistryObject<Block> DIAMOND_CHEST = BLOCKS.register("diamond_chest",
            () -> new TieredChestBlock(ChestTier.DIAMOND,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283821_).m_60999_().m_60913_(6.0f, 12.0f)
                            .m_60918_(SoundType.f_56743_), () -> ModBlockEntities.TIERED_CHEST.get()));

    /**
     * Netherite is the only chest tier with a different SoundType constant, and its second float
     * argument is 1200.0f, against 6.0f or 12.0f for the other tiers.
     */
    public static final RegistryObject<Block> NETHERITE_CHEST = BLOCKS.register("netherite_chest",
            () -> new TieredChestBlock(ChestTier.NETHERITE,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283927_).m_60999_().m_60913_(10.0f, 1200.0f)
                            .m_60918_(SoundType.f_56725_), () -> ModBlockEntities.TIERED_CHEST.get()));

    /**
     * Barrels take no block entity supplier, because TieredBarrelBlock constructs its
     * TieredBarrelBlockEntity itself. Each barrel copies the colour and float arguments of the
     * chest of the same tier.
     */
    public static final RegistryObject<Block> COPPER_BARREL = BLOCKS.register("copper_barrel",
            () -> new TieredBarrelBlock(ChestTier.COPPER,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283906_).m_60999_().m_60913_(3.0f, 6.0f)
                            .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Block> IRON_BARREL = BLOCKS.register("iron_barrel",
            () -> new TieredBarrelBlock(ChestTier.IRON,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283906_).m_60999_().m_60913_(5.0f, 6.0f)
                            .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Block> GOLD_BARREL = BLOCKS.register("gold_barrel",
            () -> new TieredBarrelBlock(ChestTier.GOLD,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283757_).m_60999_().m_60913_(4.0f, 6.0f)
                            .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Block> DIAMOND_BARREL = BLOCKS.register("diamond_barrel",
            () -> new TieredBarrelBlock(ChestTier.DIAMOND,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283821_).m_60999_().m_60913_(6.0f, 12.0f)
                            .m_60918_(SoundType.f_56743_)));

    /**
     * Like the netherite chest, the netherite barrel alone uses the other SoundType and the
     * 1200.0f argument.
     */
    public static final RegistryObject<Block> NETHERITE_BARREL = BLOCKS.register("netherite_barrel",
            () -> new TieredBarrelBlock(ChestTier.NETHERITE,
                    BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283927_).m_60999_().m_60913_(10.0f, 1200.0f)
                            .m_60918_(SoundType.f_56725_)));

    // ── items ───────────────────────────────────────────────────────────────────

    public static final RegistryObject<Item> COPPER_CHEST_ITEM = ITEMS.register(
            "copper_chest", () -> new TieredChestItem(COPPER_CHEST.get(), new Item.Properties()));

    /**
     * Chest items use TieredChestItem, while barrel items are plain BlockItems. Every item
     * supplier calls get() on its block, which works because blocks are registered before items.
     */
    public static final RegistryObject<Item> IRON_CHEST_ITEM = ITEMS.register(
            "iron_chest", () -> new TieredChestItem(IRON_CHEST.get(), new Item.Properties()));

    public static final RegistryObject<Item> GOLD_CHEST_ITEM = ITEMS.register(
            "gold_chest", () -> new TieredChestItem(GOLD_CHEST.get(), new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_CHEST_ITEM = ITEMS.register(
            "diamond_chest", () -> new TieredChestItem(DIAMOND_CHEST.get(), new Item.Properties()));

    public static final RegistryObject<Item> NETHERITE_CHEST_ITEM = ITEMS.register(
            "netherite_chest", () -> new TieredChestItem(NETHERITE_CHEST.get(), new Item.Properties()));

    public static final RegistryObject<Item> COPPER_BARREL_ITEM = ITEMS.register(
            "copper_barrel", () -> new BlockItem(COPPER_BARREL.get(), new Item.Properties()));

    public static final RegistryObject<Item> IRON_BARREL_ITEM = ITEMS.register(
            "iron_barrel", () -> new BlockItem(IRON_BARREL.get(), new Item.Properties()));

    public static final RegistryObject<Item> GOLD_BARREL_ITEM = ITEMS.register(
            "gold_barrel", () -> new BlockItem(GOLD_BARREL.get(), new Item.Properties()));

    public static final RegistryObject<Item> DIAMOND_BARREL_ITEM = ITEMS.register(
            "diamond_barrel", () -> new BlockItem(DIAMOND_BARREL.get(), new Item.Properties()));

    public static final RegistryObject<Item> NETHERITE_BARREL_ITEM = ITEMS.register(
            "netherite_barrel", () -> new BlockItem(NETHERITE_BARREL.get(), new Item.Properties()));

    /**
     * The grabber is the only item here not tied to a block and the only one given non-default
     * item properties. ChestGrabberRules keeps it with its player while it holds a chest.
     */
    public static final RegistryObject<Item> CHEST_GRABBER = ITEMS.register(
            "chest_grabber", () -> new ChestGrabberItem(
                    new Item.Properties().m_41487_(1).m_41503_(20)));

    /**
     * The static entries above exist only after these registers are attached; leaving one out
     * makes get() on its entries fail at runtime.
     */
    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModMenus.MENUS.register(modBus);
        modBus.addListener(ModRegistry::addToCreativeTabs);
    }

    /**
     * Runs once for each creative tab being built. The tab key decides what is added, and the
     * accept calls append entries in the order written: chests by tier first, then barrels.
     */
    private static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.accept(COPPER_CHEST_ITEM);
            event.accept(IRON_CHEST_ITEM);
            event.accept(GOLD_CHEST_ITEM);
            event.accept(DIAMOND_CHEST_ITEM);
            event.accept(NETHERITE_CHEST_ITEM);
            event.accept(COPPER_BARREL_ITEM);
            event.accept(IRON_BARREL_ITEM);
            event.accept(GOLD_BARREL_ITEM);
            event.accept(DIAMOND_BARREL_ITEM);
            event.accept(NETHERITE_BARREL_ITEM);
        }
        // This is a separate if rather than an else-if, so each key is tested on its own; the
        // grabber goes to a different tab from the storage blocks.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(CHEST_GRABBER);
        }
    }
}
