// Stand-in for the runtime these classes were compiled against.
package com.sun.javafx.functions;

/** A function of two arguments. */
public interface Function2<R, A1, A2> {
    R invoke(A1 a1, A2 a2);
}
