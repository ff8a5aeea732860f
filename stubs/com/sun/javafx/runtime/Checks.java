// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    /** Equality that is safe for nulls. */
    public static boolean equals(final Object a, final Object b) {
        return Objects.equals(a, b);
    }
}
