// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    /** Host side: how it is made, and the blocks it may sit on. */
    public final BiFunction<BlockPos, BlockState, T> factory;
    public final Set<Block> validBlocks;

    private BlockEntityType(BiFunction<BlockPos, BlockState, T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public static final class Builder<T extends BlockEntity> {
        private final BiFunction<BlockPos, BlockState, T> factory;
        private final Set<Block> blocks;

        private Builder(BiFunction<BlockPos, BlockState, T> factory, Set<Block> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, T> factory, Block... blocks) {
            return new Builder<>(factory, Set.of(blocks));
        }

        /** The game's data fixer type is not needed here. */
        public BlockEntityType<T> m_58966_(Object dataFixerType) { return new BlockEntityType<>(factory, blocks); }
    }
}
