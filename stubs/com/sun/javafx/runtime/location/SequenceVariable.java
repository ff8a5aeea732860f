// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SequenceVariable<T> extends AbstractVariable {
    private final List<SequenceChangeListener<T>> listeners = new ArrayList<>();
    private Sequence<T> value;

    private SequenceVariable(final Sequence<T> value) {
        this.value = value;
    }

    public static <T> SequenceVariable<T> make(final Class<T> elementClass) {
        return new SequenceVariable<>(Sequences.emptySequence(elementClass));
    }

    /** A variable that holds the elements of value. */
    public static <T> SequenceVariable<T> make(final Class<T> elementClass, final Sequence<? extends T> value) {
        return new SequenceVariable<>(new Sequence<T>(Sequences.forceNonNull(elementClass, value).toList()));
    }

    public Sequence<T> getAsSequence() {
        return value;
    }

    public void setAsSequence(final Sequence<? extends T> newValue) {
        replace(0, value.size(), Sequences.forceNonNull(null, newValue));
    }

    /** The value an object literal gives; the listeners are told when initialization ends. */
    public void setAsSequenceFromLiteral(final Sequence<? extends T> newValue) {
        value = new Sequence<T>(Sequences.forceNonNull(null, newValue).toList());
        markSet(true);
    }

    /** Appends element. */
    public void insert(final T element) {
        replace(value.size(), value.size(), new Sequence<>(Collections.singletonList(element)));
    }

    /** Removes each element equal to element, telling the listeners of each removal. */
    public void deleteValue(final T element) {
        for (int i = value.size() - 1; i >= 0; i--) {
            if (Checks.equals(value.get(i), element)) {
                replace(i, i + 1, Sequences.<T>emptySequence(null));
            }
        }
    }

    /** The element at index, or null outside the sequence. */
    public T get(final int index) {
        return value.get(index);
    }

    /** The elements from start up to, not including, end. */
    public Sequence<T> getSlice(final int start, final int end) {
        final int from = Math.max(0, Math.min(start, value.size()));
        return new Sequence<>(value.toList().subList(from, Math.max(from, Math.min(end, value.size()))));
    }

    public void addChangeListener(final SequenceChangeListener<T> listener) {
        listeners.add(listener);
    }

    @Override
    protected void notifyLiteral() {
        fire(0, 0, value, Sequences.<T>emptySequence(null));
    }

    private void replace(final int start, final int end, final Sequence<? extends T> newElements) {
        final Sequence<T> oldValue = value;
        final List<T> elements = new ArrayList<>(oldValue.toList().subList(0, start));
        elements.addAll(newElements.toList());
        elements.addAll(oldValue.toList().subList(end, oldValue.size()));
        value = new Sequence<>(elements);
        markSet(false);
        fire(start, end, newElements, oldValue);
    }

    private void fire(final int start, final int end, final Sequence<? extends T> newElements, final Sequence<T> oldValue) {
        for (SequenceChangeListener<T> listener : new ArrayList<>(listeners)) {
            listener.onChange(start, end, newElements, oldValue, value);
        }
    }
}
