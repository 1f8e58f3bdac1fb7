// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

/** A block with its state properties; each starts at its first value. No block entity unless a subclass makes one. */
public class Block {
    private final StateDefinition stateDefinition;
    private final BlockState defaultState;

    /**
     * State properties come in as arguments here; the game's Block collects them in
     * createBlockStateDefinition and sets its default with registerDefaultState.
     */
    public Block(BlockBehaviour.Properties properties, Property<?>... stateProperties) {
        Map<String, Property<?>> byName = new LinkedHashMap<>();
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : stateProperties) {
            byName.put(property.m_61708_(), property);
            values.put(property, property.values.get(0));
        }
        stateDefinition = new StateDefinition(byName);
        defaultState = new BlockState(this, values);
    }

    public BlockState m_49966_() { return defaultState; }
    public BlockState m_5573_(BlockPlaceContext context) { return defaultState; }
    public StateDefinition m_49965_() { return stateDefinition; }

    public Component m_49954_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return Component.m_237115_("block." + id.namespace() + "." + id.path());
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * The game declares this and m_142354_ on the EntityBlock interface, not on Block; here each
     * block answers null.
     */
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }

    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) { return null; }
}
