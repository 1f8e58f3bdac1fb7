// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;

/** The only kind of block entity renderer the stand-in has. */
public abstract class ChestRenderer<T extends BlockEntity> {
    public ChestRenderer(BlockEntityRendererProvider.Context context) {}

    protected abstract Material getMaterial(T blockEntity, ChestType type);

    /** Host side: draws the chest with the material for its half. */
    public void render(T blockEntity, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        BlockState state = blockEntity.m_58900_();
        ChestType type = state.m_61147_().contains(ChestBlock.f_51479_) ? state.m_61143_(ChestBlock.f_51479_) : ChestType.SINGLE;
        buffers.draw(getMaterial(blockEntity, type).texture());
    }
}
