/*
 * A block item for tiered chests whose one addition is initializeClient, which hands the game the
 * shared TieredChestItemClientExtensions instance; block and properties pass unchanged to
 * BlockItem, and the item is drawn through that extension.
 */
package net.vellezo.trueironchests.client;

import java.util.function.Consumer;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Item of a tiered chest. The game draws it through {@link TieredChestItemClientExtensions}.
 */
public class TieredChestItem extends BlockItem {
    public TieredChestItem(Block block, Item.Properties props) {
        super(block, props);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(TieredChestItemClientExtensions.INSTANCE);
    }
}
