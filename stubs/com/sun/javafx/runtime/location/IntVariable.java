// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.location;

public class IntVariable extends AbstractVariable {
    private int value;

    public static IntVariable make() {
        return new IntVariable();
    }

    public int getAsInt() {
        return value;
    }

    public int setAsInt(final int value) {
        this.value = value;
        markSet(false);
        return value;
    }
}
