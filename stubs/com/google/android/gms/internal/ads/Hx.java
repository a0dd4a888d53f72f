// Stand-in for the player's immutable list: the first size items of an array.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public final class Hx extends AbstractList<Object> {
    public final Object[] items;
    public final int size;

    public Hx(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
