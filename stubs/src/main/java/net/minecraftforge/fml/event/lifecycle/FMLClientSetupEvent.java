// Stand-in for the host (Forge for Minecraft 1.20.1), which cannot be had here.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
    /** The stand-in sets up on one thread, so the work runs now. */
    public void enqueueWork(Runnable work) { work.run(); }
}
