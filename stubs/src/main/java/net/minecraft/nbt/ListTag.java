// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Object> {
    ListTag copy() {
        ListTag copy = new ListTag();
        forEach(v -> copy.add(CompoundTag.copyOf(v)));
        return copy;
    }
}
