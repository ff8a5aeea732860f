/*
 * Holds one named entry of a JSON object: a name with either a single value or, when value is a
 * Java null, a sequence of array elements. Like Array, a Pair is built uninitialized, given its
 * variables and then initialized, which sets indent 2 and doIndent true only where they are unset.
 * Printing writes the quoted name, a colon and a space. It then writes either the array through
 * JSONBase.serializeElements or the value through serializeValue, passing pad and indentIncrement
 * on so that a nested object can lay itself out.
 */
package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Protected;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import java.io.Writer;

/**
 * A name and its value, or, when the value is a Java null, its array.
 */
public class Pair implements javafx.json.Pair$Intf, FXObject {
    public final IntVariable indent = IntVariable.make();
    public final BooleanVariable doIndent = BooleanVariable.make();
    public final ObjectVariable<String> name = ObjectVariable.make();
    public final ObjectVariable<Object> value = ObjectVariable.make();
    /**
     * The array starts empty, so a pair with a null value and no elements prints as "name": [].
     */
    public final SequenceVariable<Object> array = SequenceVariable.make(java.lang.Object.class);
    @Public
    public IntVariable get$indent() { return indent; }
    @Public
    public BooleanVariable get$doIndent() { return doIndent; }
    @Public
    public ObjectVariable<String> get$name() { return name; }
    @Public
    public ObjectVariable<Object> get$value() { return value; }
    @Public
    public SequenceVariable<Object> get$array() { return array; }
    /**
     * Same order as Array: defaults are applied only where needDefault holds, then all five
     * variables end their initialization, including any name, value or array set beforehand.
     */
    public void initialize$() {
        javafx.json.JSONBase.addTriggers$(this);
        if ( indent.needDefault() ) { javafx.json.JSONBase.applyDefaults$indent(this); }
        if ( doIndent.needDefault() ) { javafx.json.JSONBase.applyDefaults$doIndent(this); }
        javafx.json.JSONBase.userInit$(this);
        javafx.json.JSONBase.postInit$(this);
        InitHelper.finish(new AbstractVariable[]{indent, doIndent, name, value, array});
    }
    @Protected
    public void serialize(final Writer buffer, final int pad, final int indentIncrement) {
        javafx.json.Pair.serialize$impl(this, buffer, pad, indentIncrement);
    }
    /**
     * Writes "name": and then the value, handing pad on to a nested object or array.
     */
    @Protected
    public static void serialize$impl(final javafx.json.Pair$Intf $this, final Writer buffer, final int pad, final int indentIncrement) {
        try {
            // The name goes through quote, so the name a"b is written as "a\"b": before the value.
            // The name must be set, because quote reads its characters.
            buffer.write(javafx.json.JSONBase.quote($this.get$name().get()) + ": ");
            // Only a Java null selects the array branch. A JSON null from the parser is a Null
            // object, so it takes the value branch and prints as null.
            if ($this.get$value().get() == null) {
                // For example, elements 1.0 and "y" print as [1.0, "y"].
                javafx.json.JSONBase.serializeElements(buffer, $this.get$array().getAsSequence(), pad, indentIncrement);
            }
            else {
                javafx.json.JSONBase.serializeValue(buffer, $this.get$value().get(), pad, indentIncrement);
            }
        } catch (Throwable undeclared$) {
            // Any checked IOException from the Writer leaves with its own type, even though
            // serialize declares none.
            throw rethrow$(undeclared$);
        }
    }
    @Override
    @Public
    public String toString() {
        return javafx.json.JSONBase.toString$impl(this);
    }
    @Public
    public void serialize(final Writer buffer) {
        javafx.json.JSONBase.serialize$impl(this, buffer);
    }
    /**
     * Leaves the pair uninitialized so the caller can set literal values first and then call
     * initialize$.
     */
    public Pair(final boolean $present) {
    }
    /**
     * The cast to T is erased, so the exception is thrown as it is, without wrapping. The
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
