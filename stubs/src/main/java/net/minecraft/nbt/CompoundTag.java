// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named values: strings, ints, compounds and lists. */
public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128473_(String key) { values.remove(key); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128365_(String key, Object tag) { values.put(key, tag); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public boolean m_128456_() { return values.isEmpty(); }
    public Set<String> m_128431_() { return values.keySet(); }

    /** Type ids: 3 int, 8 string, 9 list, 10 compound. */
    public boolean m_128425_(String key, int type) {
        Object v = values.get(key);
        // Type 99, which Minecraft treats as any numeric tag, never matches here.
        return v != null && type == (v instanceof CompoundTag ? 10 : v instanceof ListTag ? 9 : v instanceof String ? 8 : 3);
    }

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    /** Host side: the int under key, 0 when there is none. */
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    /**
     * The elementType argument is ignored here; Minecraft returns an empty list when the stored
     * list holds elements of another type.
     */
    public ListTag m_128437_(String key, int elementType) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, copyOf(v)));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag t && values.equals(t.values); }
    @Override public int hashCode() { return values.hashCode(); }

    static Object copyOf(Object v) {
        return v instanceof CompoundTag t ? t.m_6426_() : v instanceof ListTag l ? l.copy() : v;
    }
}
