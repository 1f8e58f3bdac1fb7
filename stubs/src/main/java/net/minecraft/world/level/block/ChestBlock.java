// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.Property;

public class ChestBlock extends AbstractChestBlock {
    public static final Property<ChestType> f_51479_ = new Property<>("type", List.of(ChestType.values()));
    /** Host side: the way the chest faces. */
    public static final Property<Direction> FACING = new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));

    /** The stand-in joins no vanilla double chest, so the block entity type is not needed here. */
    public ChestBlock(BlockBehaviour.Properties properties, Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType) {
        super(properties, FACING, f_51479_);
    }

    /** From a LEFT half the other half is a quarter turn clockwise of its facing; from a RIGHT half, counter-clockwise. */
    public static Direction m_51584_(BlockState state) {
        Direction facing = state.m_61143_(FACING);
        return state.m_61143_(f_51479_) == ChestType.LEFT ? facing.getClockWise() : facing.getCounterClockWise();
    }
}
