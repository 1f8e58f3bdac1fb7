// Stand-in for the host (Forge for Minecraft 1.20.1), which cannot be had here.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerContainerEvent extends PlayerEvent {
    public PlayerContainerEvent(Player player) { super(player); }

    /** Posted while the menu being closed is still the player's open menu. */
    public static class Close extends PlayerContainerEvent {
        public Close(Player player) { super(player); }
    }
}
