/*
 * Registers the two block entity types under the trueironchests namespace: one for the five tiered
 * chest blocks and one for the five tiered barrel blocks. Each builder gets the entity constructor
 * and the matching blocks from ModRegistry. Those blocks are read inside the registration
 * supplier, so they must already be registered when this deferred register fires.
 */
package net.vellezo.trueironchests;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "trueironchests");

    /**
     * Every chest tier registered in ModRegistry has to be listed here; a tier left out would not
     * be among the blocks this type accepts.
     */
    public static final RegistryObject<BlockEntityType<TieredChestBlockEntity>> TIERED_CHEST =
            BLOCK_ENTITIES.register("tiered_chest", () ->
                    BlockEntityType.Builder.m_155273_(TieredChestBlockEntity::new,
                            ModRegistry.COPPER_CHEST.get(), ModRegistry.IRON_CHEST.get(),
                            ModRegistry.GOLD_CHEST.get(), ModRegistry.DIAMOND_CHEST.get(),
                            ModRegistry.NETHERITE_CHEST.get()
                    ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TieredBarrelBlockEntity>> TIERED_BARREL =
            BLOCK_ENTITIES.register("tiered_barrel", () ->
                    BlockEntityType.Builder.m_155273_(TieredBarrelBlockEntity::new,
                            ModRegistry.COPPER_BARREL.get(), ModRegistry.IRON_BARREL.get(),
                            ModRegistry.GOLD_BARREL.get(), ModRegistry.DIAMOND_BARREL.get(),
                            ModRegistry.NETHERITE_BARREL.get()
                    ).m_58966_(null));
}
