// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.runtime.location;

/**
 * What every variable shares: whether something has set it, and a value from an object literal
 * that its listeners are told of only when initialization ends.
 */
public abstract class AbstractVariable {
    private boolean valueSet;
    private boolean literalPending;

    /** True until something sets the variable, so that initialization applies its default. */
    public boolean needDefault() {
        return !valueSet;
    }

    protected void markSet(final boolean fromLiteral) {
        valueSet = true;
        literalPending = fromLiteral;
    }

    /** Ends initialization: a value that a literal gave is now told to the listeners. */
    public void finishInit() {
        if (literalPending) {
            literalPending = false;
            notifyLiteral();
        }
    }

    protected void notifyLiteral() {
    }
}
