// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) { super(level); }

    /** Host side: the server posts Close while the menu is open, closes it, and the client closes its own. */
    @Override public void closeContainer() {
        if (f_36096_ == null) return;
        EventBus.GAME.post(new PlayerContainerEvent.Close(this));
        super.closeContainer();
        Minecraft client = Minecraft.m_91087_();
        if (client.player != null) client.player.closeContainer();
        client.screen = null;
    }

    /** Host side: after death a new player, with an empty inventory, takes this one's place; Clone is posted. */
    public ServerPlayer respawn() {
        m_9236_().players.remove(this);
        ServerPlayer next = new ServerPlayer(m_9236_());
        EventBus.GAME.post(new PlayerEvent.Clone(next, this));
        return next;
    }
}
