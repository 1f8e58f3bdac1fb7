/*
 * Base for the world tests. The mod loads once per class, and each test gets a new world with a
 * server player in it, plus helpers to place blocks, click faces and build stacks. All placements
 * share one row at y 64 and z 0, so x alone keeps blocks apart.
 */
package net.vellezo.trueironchests;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** The mod loaded as the game loads it, a fresh world and a server player in it. */
abstract class WorldTestBase {
    Level level;
    ServerPlayer player;

    @BeforeAll
    static void loadMod() throws Exception {
        // Static and run once per class, before any test's world exists.
        FMLJavaModLoadingContext.load();
    }

    @BeforeEach
    void newWorld() {
        // newWorld also replaces the client's level and player and clears its screen, so no menu
        // carries over between tests.
        level = Minecraft.m_91087_().newWorld();
        player = new ServerPlayer(level);
    }

    BlockPos place(BlockState state, int x) {
        BlockPos pos = new BlockPos(x, 64, 0);
        // Reusing an x within one test replaces the earlier block.
        level.m_7731_(pos, state, 3);
        return pos;
    }

    /** A chest half facing north: the LEFT half's other half is east of it. */
    BlockPos placeHalf(RegistryObject<? extends net.minecraft.world.level.block.Block> chest, int x, ChestType type) {
        return place(chest.get().m_49966_().m_61124_(ChestBlock.FACING, Direction.NORTH).m_61124_(ChestBlock.f_51479_, type), x);
    }

    InteractionResult use(BlockPos pos, Direction face) {
        return player.useOn(new BlockHitResult(pos, face));
    }

    static ItemStack stack(RegistryObject<Item> item, int count) {
        return new ItemStack(item.get(), count);
    }
}
