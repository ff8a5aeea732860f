// Stand-in for the runtime these classes were compiled against: a marker annotation.
package com.sun.javafx.runtime;

public @interface Static {
}
