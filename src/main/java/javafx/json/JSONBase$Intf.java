package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Protected;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.IntVariable;

import java.io.Writer;

/**
 * Type under which the JSON values that print themselves are reached.
 */
@Public
public interface JSONBase$Intf extends FXObject {
    /**
     * The increment that printing hands down to nested values.
     */
    @Public
    public IntVariable get$indent();
    /**
     * Turns padding on.
     */
    @Public
    public BooleanVariable get$doIndent();
    @Public
    public void serialize(Writer buffer);
    @Protected
    public void serialize(Writer buffer, int pad, int indentIncrement);
    @Public
    public String toString();
}
