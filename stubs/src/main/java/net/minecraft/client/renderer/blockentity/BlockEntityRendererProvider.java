// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    ChestRenderer<T> create(Context context);

    class Context {
    }
}
