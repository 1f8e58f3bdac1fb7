// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public class BarrelBlock extends Block {
    /** Host side: the way the barrel's lid faces. */
    public static final Property<Direction> FACING = new Property<>("facing", List.of(Direction.values()));
    public static final Property<Boolean> f_49043_ = new Property<>("open", List.of(false, true));

    public BarrelBlock(BlockBehaviour.Properties properties) {
        super(properties, FACING, f_49043_);
    }
}
