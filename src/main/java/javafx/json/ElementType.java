/*
 * Defines the fixed set of element kinds that the parser reports to its handler. Each kind is a
 * single ElementType built once into a static field and wrapped in an ObjectVariable. make$ builds
 * each one by constructing it uninitialized, setting its name as a literal and then initializing
 * it. toString returns that name, so a handler that prints a kind sees text such as START or PAIR.
 */
package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.Static;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

/**
 * The kinds of element that Parser reports to its handler, one instance each, printed as its name.
 */
public class ElementType implements javafx.json.ElementType$Intf, FXObject {
    /**
     * The kind's only state; make$ gives it the kind's name.
     */
    public final ObjectVariable<String> name = ObjectVariable.make();
    /**
     * Each call to make$ builds a new instance, so each of the ten kinds is a distinct object.
     */
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> START = make$("START");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> END = make$("END");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> OBJECT = make$("OBJECT");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> PAIR = make$("PAIR");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> ARRAY = make$("ARRAY");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> VALUE = make$("VALUE");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> STRING = make$("STRING");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> NUMBER = make$("NUMBER");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> BOOLEAN = make$("BOOLEAN");
    @Public @Static
    public static final ObjectVariable<javafx.json.ElementType$Intf> NULL = make$("NULL");
    @Public
    public ObjectVariable<String> get$name() { return name; }
    /**
     * There are no defaults to apply, so initialization only ends the name variable's setup.
     */
    public void initialize$() {
        InitHelper.finish(new AbstractVariable[]{name});
    }
    @Override
    @Public
    public String toString() {
        // Returns the bare name, so NULL prints as NULL, unquoted.
        return name.get();
    }
    /**
     * Leaves the element type uninitialized so the caller can set its name first and then call
     * initialize$.
     */
    public ElementType(final boolean $present) {
    }
    /**
     * The name is set as a literal before initialize$, so initialize$ ends that literal's setup.
     * For example, make$("PAIR") returns a variable whose get() prints PAIR.
     */
    private static ObjectVariable<javafx.json.ElementType$Intf> make$(final String name) {
        final javafx.json.ElementType$Intf type = new javafx.json.ElementType(true);
        type.get$name().setFromLiteral(name);
        type.initialize$();
        return ObjectVariable.make(type);
    }
}
