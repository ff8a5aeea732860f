// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.location;

public class BooleanVariable extends AbstractVariable {
    private boolean value;

    public static BooleanVariable make() {
        return new BooleanVariable();
    }

    public boolean getAsBoolean() {
        return value;
    }

    public boolean setAsBoolean(final boolean value) {
        this.value = value;
        markSet(false);
        return value;
    }
}
