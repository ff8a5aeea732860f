package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

/**
 * Type under which a name and its value are reached. A Java null value stands for the array.
 */
@Public
public interface Pair$Intf extends FXObject, javafx.json.JSONBase$Intf {
    @Public
    public ObjectVariable<String> get$name();
    @Public
    public ObjectVariable<Object> get$value();
    @Public
    public SequenceVariable<Object> get$array();
}
