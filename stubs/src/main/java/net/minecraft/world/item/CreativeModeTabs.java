// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceLocation f_256791_ = new ResourceLocation("minecraft", "functional_blocks");
    public static final ResourceLocation f_256869_ = new ResourceLocation("minecraft", "tools_and_utilities");
    /** Host side: a tab the mod does not name, and what the loader put into each tab. */
    public static final ResourceLocation BUILDING_BLOCKS = new ResourceLocation("minecraft", "building_blocks");
    public static final Map<ResourceLocation, List<Item>> CONTENTS = new LinkedHashMap<>();
}
