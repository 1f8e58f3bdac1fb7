/*
 * Chest renderer that picks a texture by the tier of the block being drawn and by which half of a
 * chest is drawn. Fifteen materials, three per tier, point into the Sheets.f_110740_ atlas under
 * the trueironchests namespace. getMaterial reads the tier through TieredChestBlock, falls back to
 * IRON, and then chooses the half or full texture.
 */
package net.vellezo.trueironchests;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;

public class TieredChestRenderer extends ChestRenderer<ChestBlockEntity> {
    private static final ResourceLocation ATLAS = Sheets.f_110740_;

    /**
     * For example, mat("gold_left") names trueironchests:entity/chest/gold_left in that atlas.
     */
    private static Material mat(String path) {
        return new Material(ATLAS, new ResourceLocation("trueironchests", "entity/chest/"+path));
    }

    /**
     * Each tier has a full texture plus left and right half textures, chosen by getMaterial.
     */
    private static final Material COPPER       = mat("copper");
    private static final Material COPPER_L     = mat("copper_left");
    private static final Material COPPER_R     = mat("copper_right");

    private static final Material IRON         = mat("iron");
    private static final Material IRON_L       = mat("iron_left");
    private static final Material IRON_R       = mat("iron_right");

    private static final Material GOLD         = mat("gold");
    private static final Material GOLD_L       = mat("gold_left");
    private static final Material GOLD_R       = mat("gold_right");

    private static final Material DIAMOND      = mat("diamond");
    private static final Material DIAMOND_L    = mat("diamond_left");
    private static final Material DIAMOND_R    = mat("diamond_right");

    private static final Material NETHERITE    = mat("netherite");
    private static final Material NETHERITE_L  = mat("netherite_left");
    private static final Material NETHERITE_R  = mat("netherite_right");

    public TieredChestRenderer(BlockEntityRendererProvider.Context ctx) { super(ctx); }

    @Override
    protected Material getMaterial(ChestBlockEntity be, ChestType type) {
        // IRON stays in place when the block being drawn is not a TieredChestBlock.
        ChestTier tier = ChestTier.IRON;
        BlockState state = be.m_58900_();

        if (state.m_60734_() instanceof TieredChestBlock tiered) {
            tier = tiered.getTier();
        }

        // The outer switch has no default branch, so adding a ChestTier constant stops this method
        // from compiling until a case for it is added.
        return switch (tier) {
            // LEFT and RIGHT get the half textures; SINGLE, and any other ChestType, gets the full
            // texture.
            case COPPER -> switch (type) {
                case LEFT -> COPPER_L;
                case RIGHT -> COPPER_R;
                default -> COPPER;
            };
            case IRON -> switch (type) {
                case LEFT -> IRON_L;
                case RIGHT -> IRON_R;
                default -> IRON;
            };
            case GOLD -> switch (type) {
                case LEFT -> GOLD_L;
                case RIGHT -> GOLD_R;
                default -> GOLD;
            };
            case DIAMOND -> switch (type) {
                case LEFT -> DIAMOND_L;
                case RIGHT -> DIAMOND_R;
                default -> DIAMOND;
            };
            case NETHERITE -> switch (type) {
                case LEFT -> NETHERITE_L;
                case RIGHT -> NETHERITE_R;
                default -> NETHERITE;
            };
        };
    }
}
