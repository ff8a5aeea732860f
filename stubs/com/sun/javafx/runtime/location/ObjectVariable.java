// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public class ObjectVariable<T> extends AbstractVariable {
    private final List<ObjectChangeListener<T>> listeners = new ArrayList<>();
    private T value;

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>();
    }

    /** A variable that holds value. */
    public static <T> ObjectVariable<T> make(final T value) {
        final ObjectVariable<T> variable = new ObjectVariable<>();
        variable.set(value);
        return variable;
    }

    public T get() {
        return value;
    }

    /** Sets the value; a change is told to each listener. */
    public void set(final T value) {
        final T oldValue = this.value;
        this.value = value;
        markSet(false);
        if (!Checks.equals(oldValue, value)) {
            for (ObjectChangeListener<T> listener : new ArrayList<>(listeners)) {
                listener.onChange(value, oldValue);
            }
        }
    }

    /** The value an object literal gives; the listeners are told when initialization ends. */
    public void setFromLiteral(final T value) {
        this.value = value;
        markSet(true);
    }

    public void addChangeListener(final ObjectChangeListener<T> listener) {
        listeners.add(listener);
    }

    @Override
    protected void notifyLiteral() {
        for (ObjectChangeListener<T> listener : new ArrayList<>(listeners)) {
            listener.onChange(value, null);
        }
    }
}
