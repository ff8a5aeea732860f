// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.AbstractVariable;

public final class InitHelper {
    private InitHelper() {
    }

    /** Ends the initialization of an object's variables, once its defaults are in place. */
    public static void finish(final AbstractVariable[] variables) {
        for (AbstractVariable variable : variables) {
            variable.finishInit();
        }
    }
}
