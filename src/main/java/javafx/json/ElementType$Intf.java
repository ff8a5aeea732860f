package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.ObjectVariable;

/**
 * Type under which the kinds of element that Parser reports are handled.
 */
@Public
public interface ElementType$Intf extends FXObject {
    @Public
    public ObjectVariable<String> get$name();
    @Public
    public String toString();
}
