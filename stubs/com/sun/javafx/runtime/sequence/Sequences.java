// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Sequences {
    private Sequences() {
    }

    public static <T> Sequence<T> emptySequence(final Class<T> elementClass) {
        return new Sequence<>(Collections.<T>emptyList());
    }

    /** The sequence, or an empty one for null. */
    public static <T> Sequence<? extends T> forceNonNull(final Class<T> elementClass, final Sequence<? extends T> sequence) {
        return sequence == null ? emptySequence(elementClass) : sequence;
    }

    /** The number of elements, 0 for null. */
    public static int size(final Sequence<?> sequence) {
        return sequence == null ? 0 : sequence.size();
    }

    /** The integers from first up to, not including, end. */
    public static Sequence<Integer> rangeExclusive(final int first, final int end) {
        final List<Integer> range = new ArrayList<>();
        for (int i = first; i < end; i++) {
            range.add(i);
        }
        return new Sequence<>(range);
    }
}
