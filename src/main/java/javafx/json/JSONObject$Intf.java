/*
 * Declares the contract of a JSON object value: accessors for its pair sequence, its name-to-pair
 * map and a private sync flag, plus methods to add, remove and query named pairs and to write the
 * object to a Writer. Implementations hold these as runtime variables, so listeners can react when
 * they change.
 */
package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Private;
import com.sun.javafx.runtime.Protected;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.io.Writer;
import java.util.Map;

@Public
public interface JSONObject$Intf extends FXObject, javafx.json.JSONBase$Intf {
    @Private
    public BooleanVariable get$updateFromMap();
    @Public
    public SequenceVariable<javafx.json.Pair$Intf> get$pairs();
    @Public
    public ObjectVariable<Map> get$map();
    @Public
    public void addPair(String name, Object value);
    @Public
    public void addArray(String name, Sequence<? extends Object> array);
    @Public
    public void addNullPair(String name);
    @Public
    public void removePair(String name);
    @Public
    public javafx.json.Pair$Intf getPair(String name);
    @Public
    public Object getValue(String name);
    @Public
    public Sequence<? extends Object> getArray(String name);
    @Public
    public boolean isArray(String name);
    /**
     * In the implementation, pad is the current indent width and indentIncrement is added to it
     * for the pairs' own output.
     */
    @Protected
    public void serialize(Writer buffer, int pad, int indentIncrement);
}
