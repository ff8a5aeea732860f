// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** An immutable sequence of elements. */
public final class Sequence<T> implements Iterable<T> {
    private final List<T> elements;

    /** A sequence of a copy of elements. */
    public Sequence(final List<? extends T> elements) {
        this.elements = Collections.unmodifiableList(new ArrayList<T>(elements));
    }

    public int size() {
        return elements.size();
    }

    /** The element at index, or null outside the sequence. */
    public T get(final int index) {
        return index >= 0 && index < elements.size() ? elements.get(index) : null;
    }

    /** The elements, as a list that cannot be changed. */
    public List<T> toList() {
        return elements;
    }

    @Override
    public Iterator<T> iterator() {
        return elements.iterator();
    }
}
