/*
 * Tests drawing. Block entities go through the client's render dispatcher and items through
 * renderItem, and each records texture files into one shared MultiBufferSource that drawn() reads
 * back. Chests must draw their tier's texture and each half its own. The chest item must draw
 * through its client extensions, and the grabber must draw a texture picked by its has_chest item
 * property.
 */
package net.vellezo.trueironchests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.ChestType;

import org.junit.jupiter.api.Test;

class DrawingTest extends WorldTestBase {
    private final MultiBufferSource buffers = new MultiBufferSource();

    private void draw(BlockPos pos) {
        // Draws with light and overlay 0 through the renderer registered for the block entity's
        // type.
        Minecraft.m_91087_().m_167982_().m_112272_(level.m_7702_(pos), new PoseStack(), buffers, 0, 0);
    }

    private List<String> drawn() {
        return buffers.drawn.stream().map(ResourceLocation::toString).toList();
    }

    @Test
    void chestsDrawTheirTiersTextureAndEachHalfItsOwn() {
        draw(place(ModRegistry.GOLD_CHEST.get().m_49966_(), 0));
        // The diamond halves at x 2 and 3 each draw their own side's texture.
        draw(placeHalf(ModRegistry.DIAMOND_CHEST, 2, ChestType.LEFT));
        draw(placeHalf(ModRegistry.DIAMOND_CHEST, 3, ChestType.RIGHT));
        assertEquals(List.of("trueironchests:textures/entity/chest/gold.png", "trueironchests:textures/entity/chest/diamond_left.png",
                "trueironchests:textures/entity/chest/diamond_right.png"), drawn());
    }

    @Test
    void aChestItemDrawsThroughItsClientExtensions() {
        // The chest item's model leads to its client extensions, which draw netherite.png.
        Minecraft.m_91087_().renderItem(stack(ModRegistry.NETHERITE_CHEST_ITEM, 1), buffers);
        assertEquals(List.of("trueironchests:textures/entity/chest/netherite.png"), drawn());
    }

    @Test
    void hasChestSwitchesTheGrabbersModel() {
        ItemStack grabber = stack(ModRegistry.CHEST_GRABBER, 1);
        player.m_150109_().m_6836_(0, grabber);
        player.crouching = true;
        ResourceLocation hasChest = new ResourceLocation("trueironchests", "has_chest");
        BlockPos chest = place(ModRegistry.IRON_CHEST.get().m_49966_(), 0);
        // Grabbing the chest sets has_chest to 1.0, so the loaded texture is drawn.
        use(chest, Direction.UP);
        assertEquals(1.0F, ItemProperties.get(grabber, hasChest));
        Minecraft.m_91087_().renderItem(grabber, buffers);
        // Clicking the top of the block below puts the chest back and resets has_chest to 0.0.
        use(chest.m_121945_(Direction.DOWN), Direction.UP);
        assertEquals(0.0F, ItemProperties.get(grabber, hasChest));
        Minecraft.m_91087_().renderItem(grabber, buffers);
        assertEquals(List.of("trueironchests:textures/item/chest_grabber_loaded.png", "trueironchests:textures/item/chest_grabber.png"), drawn());
    }
}
