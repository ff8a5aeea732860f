// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class Entry {
    private Entry() {
    }

    /** Runs the class's script body, its static javafx$run$, with the arguments as a sequence. */
    public static void start(final Class<?> scriptClass, final String[] args) throws Throwable {
        try {
            scriptClass.getMethod("javafx$run$", Sequence.class).invoke(null, new Sequence<>(Arrays.asList(args)));
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
