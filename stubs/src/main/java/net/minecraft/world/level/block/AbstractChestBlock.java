// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class AbstractChestBlock extends Block {
    protected AbstractChestBlock(BlockBehaviour.Properties properties, Property<?>... stateProperties) {
        super(properties, stateProperties);
    }
}
