/*
 * Screen for TieredContainerMenu. It takes its image size from the menu's computed GUI dimensions
 * and its background texture from the tier, which picks a separate texture for double chests.
 */
package net.vellezo.trueironchests.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.vellezo.trueironchests.TieredContainerMenu;

public class TieredContainerScreen extends AbstractContainerScreen<TieredContainerMenu> {

    private ResourceLocation texture;

    public TieredContainerScreen(TieredContainerMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        this.f_97726_ = menu.getGuiWidth();
        this.f_97727_ = menu.getGuiHeight();
        this.texture = menu.getTier().guiTexture(menu.isDouble());
        // Tied to the height so it follows the row count: with 3 rows, 168 − 94 = 74.
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics gfx, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, texture);
        // Centers the image: in a window 400 pixels wide with an image width of 176, x is 112.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;
        // Textures are 256x256 for singles/barrels, 512x512 for doubles
        int texSize = f_97732_.isDouble() ? 512 : 256;
        gfx.m_280163_(texture, x, y, 0.0F, 0.0F, f_97726_, f_97727_, texSize, texSize);
    }
}
