/*
 * Represents the JSON null literal. addNullPair uses it as a pair value to tell it apart from a
 * missing value or Java null. toString returns the fixed text "null", and initialize$ runs the
 * empty trigger and init hooks with no variables to finish.
 */
package javafx.json;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.Static;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.sequence.Sequence;

public class Null implements javafx.json.Null$Intf, FXObject {
    @Public
    public static String toString$impl(final javafx.json.Null$Intf $this) {
        return "null";
    }
    public void initialize$() {
        javafx.json.Null.addTriggers$(this);
        javafx.json.Null.userInit$(this);
        javafx.json.Null.postInit$(this);
        InitHelper.finish(new AbstractVariable[0]);
    }
    public static void addTriggers$(final javafx.json.Null$Intf $this) {
    }
    @Override
    @Public
    public String toString() {
        return javafx.json.Null.toString$impl(this);
    }
    public Null(final boolean $present) {
    }
    /**
     * Builds and initializes in one step, while Null(true) leaves initialize$ to the caller.
     */
    public Null() {
        this(false);
        initialize$();
    }
    public static void userInit$(final javafx.json.Null$Intf $this) {
    }
    public static void postInit$(final javafx.json.Null$Intf $this) {
    }
    @Public
    @Static
    public static Object javafx$run$(final Sequence<? extends String> __args__) {
        {
            return null;
        }
    }
    public static void main(String[] args) throws Throwable {
        Entry.start(javafx.json.Null.class, args);
    }
}
