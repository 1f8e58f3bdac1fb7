// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/** Item properties by item and name, read when an item's model is picked. */
public final class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, PropertyFunction>> PROPERTIES = new HashMap<>();

    public interface PropertyFunction {
        float call(ItemStack stack, @Nullable Level level, @Nullable LivingEntity entity, int seed);
    }

    public static void register(Item item, ResourceLocation name, PropertyFunction function) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, function);
    }

    /** Host side: the property's value for the stack; 0 when the item has none of that name. */
    public static float get(ItemStack stack, ResourceLocation name) {
        PropertyFunction function = PROPERTIES.getOrDefault(stack.m_41720_(), Map.of()).get(name);
        return function == null ? 0.0F : function.call(stack, null, null, 0);
    }

    /** Host side: the item's model, or the last of its overrides whose predicates all hold. */
    public static ResourceLocation pickModel(ItemStack stack) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        ResourceLocation model = new ResourceLocation(id.namespace(), "item/" + id.path());
        JsonObject json = readModel(model);
        if (!json.has("overrides")) return model;
        for (JsonElement element : json.getAsJsonArray("overrides")) {
            JsonObject override = element.getAsJsonObject();
            if (override.getAsJsonObject("predicate").entrySet().stream()
                    .allMatch(p -> get(stack, ResourceLocation.m_135820_(p.getKey())) >= p.getValue().getAsFloat())) {
                model = ResourceLocation.m_135820_(override.get("model").getAsString());
            }
        }
        return model;
    }

    /** Host side: a model's JSON from assets/<ns>/models/; a missing model is an error. */
    public static JsonObject readModel(ResourceLocation model) {
        JsonElement json = new ResourceLocation(model.namespace(), "models/" + model.path() + ".json").json();
        if (json == null) throw new IllegalStateException("Missing model " + model);
        return json.getAsJsonObject();
    }
}
