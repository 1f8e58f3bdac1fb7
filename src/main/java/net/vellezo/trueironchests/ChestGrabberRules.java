package net.vellezo.trueironchests;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.vellezo.trueironchests.item.ChestGrabberItem;

/**
 * Keeps a {@link ChestGrabberItem} that holds a chest with its player: tossing it, dropping it on
 * death or leaving it in a container slot puts it back into the player's inventory instead.
 */
@Mod.EventBusSubscriber(modid = "trueironchests")
public class ChestGrabberRules {

    /** True only when {@code stack} is a grabber that currently holds a chest. */
    private static boolean isLoadedGrabber(ItemStack stack) {
        // Emptiness is checked first, so an empty stack never reaches the item type or chest
        // checks.
        return !stack.m_41619_() && stack.m_41720_() instanceof ChestGrabberItem
                && ChestGrabberItem.hasChest(stack);
    }

    /**
     * A tossed loaded grabber is discarded and a copy is put back into the player's inventory;
     * the toss event is canceled.
     */
    @SubscribeEvent
    public static void onToss(ItemTossEvent e) {
        ItemEntity ent = e.getEntity();
        ItemStack stack = ent.m_32055_();
        if (!isLoadedGrabber(stack)) return;

        Player player = e.getPlayer();
        // The stack to hand back is built from the entity's stack before that entity is discarded
        // below.
        ItemStack toReturn = stack.m_41777_();
        ent.m_146870_();
        // The grabber reaches the player only through the inventory add on the next line, never
        // through the tossed entity.
        e.setCanceled(true);
        player.m_150109_().m_150079_(toReturn);
    }

    /**
     * Loaded grabbers are removed from a dying player's drops and a copy is put back into the
     * player's inventory; {@link #onClone} carries them over to the respawned player.
     */
    @SubscribeEvent
    public static void onPlayerDrops(LivingDropsEvent e) {
        if (!(e.getEntity() instanceof Player player)) return;
        // Returning true takes the entity out of the drop list; any drop that is not a loaded
        // grabber stays in the list unchanged.
        e.getDrops().removeIf(itemEnt -> {
            ItemStack s = itemEnt.m_32055_();
            if (!isLoadedGrabber(s)) return false;
            ItemStack toReturn = s.m_41777_();
            itemEnt.m_146870_();
            player.m_150109_().m_150079_(toReturn);
            return true;
        });
    }

    /**
     * The respawned player gets the loaded grabbers of the dead player's inventory in the same
     * slots; a slot that already came over with a kept inventory is left as it is.
     */
    @SubscribeEvent
    public static void onClone(PlayerEvent.Clone e) {
        Inventory old = e.getOriginal().m_150109_();
        Inventory inv = e.getEntity().m_150109_();
        for (int i = 0; i < old.m_6643_(); i++) {
            if (isLoadedGrabber(old.m_8020_(i)) && inv.m_8020_(i).m_41619_()) inv.m_6836_(i, old.m_8020_(i));
        }
    }

    /**
     * When a menu is closed, loaded grabbers in any slot that does not belong to the player's
     * inventory are taken out of that slot and added to the player's inventory.
     */
    @SubscribeEvent
    public static void onContainerClose(PlayerContainerEvent.Close e) {
        Player player = e.getEntity();
        AbstractContainerMenu menu = player.f_36096_;
        // With no open menu there are no slots to scan.
        if (menu == null) return;

        for (Slot slot : menu.f_38839_) {
            // Slots backed by the player's own inventory are skipped, so a grabber already there
            // stays put.
            if (slot.f_40218_ == player.m_150109_()) continue;
            ItemStack s = slot.m_7993_();
            if (!isLoadedGrabber(s)) continue;
            // The slot is emptied before s is added, so the same stack never sits in both the
            // container and the inventory.
            slot.m_5852_(ItemStack.f_41583_);
            player.m_150109_().m_150079_(s);
        }
    }
}
