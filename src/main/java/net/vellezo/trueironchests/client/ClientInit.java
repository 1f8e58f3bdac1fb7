/*
 * Client-only subscriber on the mod bus. It attaches the tiered chest block entity renderer, and
 * during client setup it registers the screen for the tiered container menu and a model property
 * for the chest grabber item.
 */
package net.vellezo.trueironchests.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.vellezo.trueironchests.ModBlockEntities;
import net.vellezo.trueironchests.ModMenus;
import net.vellezo.trueironchests.ModRegistry;
import net.vellezo.trueironchests.TieredChestRenderer;
import net.vellezo.trueironchests.TieredContainerMenu;
import net.vellezo.trueironchests.TrueIronChestsMod;
import net.vellezo.trueironchests.item.ChestGrabberItem;

@Mod.EventBusSubscriber(modid = TrueIronChestsMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientInit {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.TIERED_CHEST.get(), TieredChestRenderer::new);
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // This work is queued with enqueueWork instead of running directly in the event handler.
        // The cast fixes the menu and screen types for the screen constructor. The has_chest
        // property returns 1.0 when ChestGrabberItem.hasChest is true and 0.0 otherwise, which
        // item model overrides can switch on.
        event.enqueueWork(() -> {
            // Register screen for tiered containers (chest/barrel)
            MenuScreens.m_96206_(
                    ModMenus.TIERED_CONTAINER.get(),
                    (MenuScreens.ScreenConstructor<TieredContainerMenu, TieredContainerScreen>)
                            (menu, playerInv, title) -> new TieredContainerScreen(menu, playerInv, title)
            );

            // Model property override: has stored chest
            ItemProperties.register(
                    ModRegistry.CHEST_GRABBER.get(),
                    new ResourceLocation(TrueIronChestsMod.MODID, "has_chest"),
                    (stack, level, entity, seed) -> ChestGrabberItem.hasChest(stack) ? 1.0f : 0.0f
            );
        });
    }
}
