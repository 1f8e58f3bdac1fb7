// Stand-in for the host (Minecraft 1.20.1), which cannot be had here.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/** A fixed-size list that holds no null. */
public class NonNullList<E> extends AbstractList<E> {
    private final Object[] values;

    private NonNullList(Object[] values) { this.values = values; }

    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        Object[] values = new Object[size];
        Arrays.fill(values, Objects.requireNonNull(fill));
        return new NonNullList<>(values);
    }

    @SuppressWarnings("unchecked")
    @Override public E get(int index) { return (E) values[index]; }

    @Override public E set(int index, E value) {
        E old = get(index);
        values[index] = Objects.requireNonNull(value);
        return old;
    }

    @Override public int size() { return values.length; }
}
