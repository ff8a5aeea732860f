/*
 * Declares the JSON null value, whose toString gives its text.
 */
package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Public;

@Public
public interface Null$Intf extends FXObject {
    @Public
    public String toString();
}
