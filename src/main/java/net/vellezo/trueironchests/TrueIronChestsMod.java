/*
 * Mod entry point. The constructor gets the mod event bus, subscribes the empty commonSetup
 * handler, and passes the bus to ModRegistry.register, so all registration is wired up while the
 * mod is being constructed.
 */
package net.vellezo.trueironchests;

import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TrueIronChestsMod.MODID)
public class TrueIronChestsMod {
    public static final String MODID = "trueironchests";
    public static final Logger LOGGER = LogUtils.getLogger();

    public TrueIronChestsMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::commonSetup);
        ModRegistry.register(modBus);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }
}
