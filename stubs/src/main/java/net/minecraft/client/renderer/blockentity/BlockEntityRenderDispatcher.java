// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Draws each block entity with the renderer registered for its type, built on first use. */
public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers = new HashMap<>();
    private final Map<BlockEntityType<?>, ChestRenderer<?>> renderers = new HashMap<>();

    /** Host side: registers a renderer for a type. */
    public <T extends BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        providers.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> boolean m_112272_(E blockEntity, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        BlockEntityRendererProvider<?> provider = providers.get(blockEntity.type);
        if (provider == null) return false;
        ChestRenderer<E> renderer = (ChestRenderer<E>) renderers.computeIfAbsent(blockEntity.type,
                type -> provider.create(new BlockEntityRendererProvider.Context()));
        renderer.render(blockEntity, pose, buffers, light, overlay);
        return true;
    }
}
