package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.util.ArrayList;

/**
 * Type under which a parsed JSON array is reached.
 */
@Public
public interface Array$Intf extends FXObject, javafx.json.JSONBase$Intf {
    @Public
    public ObjectVariable<ArrayList> get$list();
}
