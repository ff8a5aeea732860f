/*
 * Holds a parsed JSON array as a list variable, plus the indent and doIndent that every printed
 * value carries, and prints the array through JSONBase's shared element writer. The boolean
 * constructor leaves the variables unset. The caller fills list and then calls initialize$, which
 * applies JSONBase's defaults (indent 2, doIndent true) only to variables still unset and then
 * ends initialization of all three. Printing starts at toString or serialize(Writer), which call
 * back into the three-argument serialize with pad 0 and the array's own indent.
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

import java.io.Writer;
import java.util.ArrayList;

/**
 * A JSON array as the list of its elements, written [e1, e2].
 */
public class Array implements javafx.json.Array$Intf, FXObject {
    public final IntVariable indent = IntVariable.make();
    public final BooleanVariable doIndent = BooleanVariable.make();
    public final ObjectVariable<ArrayList> list = ObjectVariable.make();
    @Public
    public IntVariable get$indent() { return indent; }
    @Public
    public BooleanVariable get$doIndent() { return doIndent; }
    @Public
    public ObjectVariable<ArrayList> get$list() { return list; }
    /**
     * The defaults are guarded by needDefault, so an indent or doIndent set before this call is
     * kept. InitHelper.finish comes last, so it runs only once the defaults are in place.
     */
    public void initialize$() {
        javafx.json.JSONBase.addTriggers$(this);
        if ( indent.needDefault() ) { javafx.json.JSONBase.applyDefaults$indent(this); }
        if ( doIndent.needDefault() ) { javafx.json.JSONBase.applyDefaults$doIndent(this); }
        javafx.json.JSONBase.userInit$(this);
        javafx.json.JSONBase.postInit$(this);
        InitHelper.finish(new AbstractVariable[]{indent, doIndent, list});
    }
    @Protected
    public void serialize(final Writer buffer, final int pad, final int indentIncrement) {
        javafx.json.Array.serialize$impl(this, buffer, pad, indentIncrement);
    }
    @Protected
    public static void serialize$impl(final javafx.json.Array$Intf $this, final Writer buffer, final int pad, final int indentIncrement) {
        // The elements go on one line, as [1.0, "two"]. Only a nested object uses pad and
        // indentIncrement, to lay out its own lines.
        javafx.json.JSONBase.serializeElements(buffer, $this.get$list().get(), pad, indentIncrement);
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
     * Leaves the array uninitialized so the caller can set its list first and then call
     * initialize$.
     */
    public Array(final boolean $present) {
    }
}
