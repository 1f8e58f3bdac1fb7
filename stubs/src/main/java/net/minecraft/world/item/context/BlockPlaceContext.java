// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.item.context;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.player, context.hand, context.hit);
    }
}
