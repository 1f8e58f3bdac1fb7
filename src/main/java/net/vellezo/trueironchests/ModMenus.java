package net.vellezo.trueironchests;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Container menus backed by tiered-chest/barrel block entities. The extra buffer data sent when
 * a block is opened is decoded by {@link TieredContainerMenu#fromNetwork}.
 */
public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "trueironchests");

    /**
     * One menu type serves chests and barrels of every tier. Each block's open code must write its
     * buffer in exactly the order fromNetwork reads it.
     */
    public static final RegistryObject<MenuType<TieredContainerMenu>> TIERED_CONTAINER =
            MENUS.register("tiered_container", () -> IForgeMenuType.create(TieredContainerMenu::fromNetwork));
}
