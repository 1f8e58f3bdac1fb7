// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public int f_97726_ = 176, f_97727_ = 166, f_97731_ = f_97727_ - 94;
    public final T f_97732_;
    public int f_96543_, f_96544_;
    /** Host side: the title drawn over the panel. */
    public final Component title;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.f_97732_ = menu;
        this.title = title;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /** Host side: one frame: the background, then the title. */
    public void render(GuiGraphics graphics) {
        m_7286_(graphics, 0.0F, 0, 0);
        graphics.drawString(title.getString());
    }
}
