// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.Sequence;

/**
 * Told when a SequenceVariable changes: startPos to endPos (exclusive, as getSlice takes them) is
 * the range of oldValue that newElements replaced.
 */
public interface SequenceChangeListener<T> {
    void onChange(int startPos, int endPos, Sequence<? extends T> newElements, Sequence<T> oldValue, Sequence<T> newValue);
}
