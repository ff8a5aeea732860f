// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.location;

/** Told when an ObjectVariable's value changes. */
public interface ObjectChangeListener<T> {
    void onChange(T newValue, T oldValue);
}
