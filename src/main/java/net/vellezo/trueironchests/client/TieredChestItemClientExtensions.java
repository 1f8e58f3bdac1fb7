/*
 * Supplies a custom renderer that draws tiered chest block items by rendering a reused block
 * entity. The single enum instance creates the renderer on its first request, because the
 * renderer's constructor reads objects from the running Minecraft client. Each render call checks
 * that the stack holds a BlockItem whose block is a TieredChestBlock and draws nothing otherwise.
 * It then hands the dummy block entity to the first of the two objects given to the superclass
 * constructor.
 */
package net.vellezo.trueironchests.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.vellezo.trueironchests.TieredChestBlock;
import net.vellezo.trueironchests.TieredChestBlockEntity;

public enum TieredChestItemClientExtensions implements IClientItemExtensions {
    INSTANCE;

    private BlockEntityWithoutLevelRenderer renderer;

    @Override
    public BlockEntityWithoutLevelRenderer getCustomRenderer() {
        if (renderer == null) {
            renderer = new TieredChestItemRenderer();
        }
        return renderer;
    }

    private static class TieredChestItemRenderer extends BlockEntityWithoutLevelRenderer {
        /**
         * Created on the first chest render and reused afterwards; it keeps the state of whichever
         * tier was drawn last.
         */
        private TieredChestBlockEntity dummy;

        public TieredChestItemRenderer() {
            super(Minecraft.m_91087_().m_167982_(),
                  Minecraft.m_91087_().m_167973_());
        }

        @Override
        public void m_108829_(ItemStack stack, ItemDisplayContext ctx, PoseStack poseStack,
                              MultiBufferSource buffer, int packedLight, int packedOverlay) {
            Item item = stack.m_41720_();
            if (!(item instanceof BlockItem bi)) return;
            Block block = bi.m_40614_();

            if (block instanceof TieredChestBlock chestBlock) {
                // Create dummy BE with SINGLE chest type for item rendering
                if (dummy == null) {
                    BlockState state = chestBlock.m_49966_()
                            .m_61124_(ChestBlock.f_51479_, ChestType.SINGLE);
                    dummy = new TieredChestBlockEntity(BlockPos.f_121853_, state);
                }
                // The state is set again on every call, so one dummy draws whichever tier the
                // current stack holds, always as a single chest.
                dummy.m_155250_(chestBlock.m_49966_()
                        .m_61124_(ChestBlock.f_51479_, ChestType.SINGLE));

                Minecraft.m_91087_().m_167982_()
                        .m_112272_(dummy, poseStack, buffer, packedLight, packedOverlay);
            }
        }
    }
}
