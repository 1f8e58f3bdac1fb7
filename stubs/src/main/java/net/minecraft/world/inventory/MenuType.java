// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    /** Host side: builds the client's menu from what the server wrote. */
    public interface Factory<T> {
        T create(int id, Inventory inventory, FriendlyByteBuf buf);
    }

    private final Factory<T> factory;

    public MenuType(Factory<T> factory) { this.factory = factory; }

    public T create(int id, Inventory inventory, FriendlyByteBuf buf) { return factory.create(id, inventory, buf); }
}
