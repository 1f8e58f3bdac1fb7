// Stand-in for the host (Forge for Minecraft 1.20.1), which cannot be had here.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** The listener hears the events of its parameter's type. */
    <T> void addListener(Consumer<T> listener);
}
