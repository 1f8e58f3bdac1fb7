// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The client of a single-player game, whose integrated server shares this process. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    /** Host side: the client's level and player, the open screen and its last frame. */
    public Level level;
    public Player player;
    public AbstractContainerScreen<?> screen;
    public GuiGraphics frame;

    public static Minecraft m_91087_() { return INSTANCE; }
    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
    public EntityModelSet m_167973_() { return entityModels; }

    /** Host side: a new world; returns the server's level, whose copy the client shows with its own player. */
    public Level newWorld() {
        Level server = new Level(false);
        level = server.mirror = new Level(true);
        player = new Player(level);
        screen = null;
        return server;
    }

    /** Host side: opens a screen in a 427x240 window and draws one frame of it. */
    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        screen.f_96543_ = 427;
        screen.f_96544_ = 240;
        frame = new GuiGraphics();
        screen.render(frame);
    }

    /** Host side: an item whose model is the built-in chest is drawn by its client extensions, another by its texture. */
    public void renderItem(ItemStack stack, MultiBufferSource buffers) {
        JsonObject model = ItemProperties.readModel(ItemProperties.pickModel(stack));
        if (model.has("parent") && model.get("parent").getAsString().equals("minecraft:item/chest")) {
            stack.m_41720_().initializeClient(extensions -> extensions.getCustomRenderer()
                    .m_108829_(stack, ItemDisplayContext.GUI, new PoseStack(), buffers, 0xF000F0, 0));
        } else if (model.has("textures")) {
            buffers.draw(ResourceLocation.m_135820_(model.getAsJsonObject("textures").get("layer0").getAsString()));
        }
    }
}
