// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime;

/**
 * An object built with its (true) constructor, given its literal values, then initialized.
 */
public interface FXObject {
    void initialize$();
}
