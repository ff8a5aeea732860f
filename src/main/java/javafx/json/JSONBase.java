package javafx.json;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Public;

import java.io.StringWriter;
import java.io.Writer;

/**
 * Base of the JSON values that print themselves. Each value class calls these static methods for
 * its indent and doIndent, its initialization and its printing.
 */
public abstract class JSONBase implements javafx.json.JSONBase$Intf, FXObject {
    public static void applyDefaults$indent(final javafx.json.JSONBase$Intf $this) {
        $this.get$indent().setAsInt(2);
    }
    public static void applyDefaults$doIndent(final javafx.json.JSONBase$Intf $this) {
        $this.get$doIndent().setAsBoolean(true);
    }
    public static void addTriggers$(final javafx.json.JSONBase$Intf $this) {
    }
    public static void userInit$(final javafx.json.JSONBase$Intf $this) {
    }
    public static void postInit$(final javafx.json.JSONBase$Intf $this) {
    }
    @Public
    public static String toString$impl(final javafx.json.JSONBase$Intf $this) {
        final StringWriter buffer = new StringWriter();
        $this.serialize(buffer);
        return buffer.toString();
    }
    /**
     * Writes the value at pad 0, with its own indent as the increment for nested values.
     */
    @Public
    public static void serialize$impl(final javafx.json.JSONBase$Intf $this, final Writer buffer) {
        $this.serialize(buffer, 0, $this.get$indent().getAsInt());
    }
    /**
     * Writes a value by the rules Pair and Array share: a JSONObject or Array through its own
     * serialize, a String in quotes, and anything else (a number, a Boolean, a Null) as
     * String.valueOf.
     */
    public static void serializeValue(final Writer buffer, final Object value, final int pad, final int indentIncrement) {
        try {
            if (value instanceof javafx.json.JSONBase$Intf) {
                ((javafx.json.JSONBase$Intf) value).serialize(buffer, pad, indentIncrement);
            }
            else {
                buffer.write(value instanceof String ? quote((String) value) : String.valueOf(value));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Writes the elements as [e1, e2], each by serializeValue.
     */
    public static void serializeElements(final Writer buffer, final Iterable<?> elements, final int pad, final int indentIncrement) {
        try {
            String separator = "";
            buffer.write("[");
            for (Object element : elements) {
                buffer.write(separator);
                serializeValue(buffer, element, pad, indentIncrement);
                separator = ", ";
            }
            buffer.write("]");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * The text in quotes. '"' and '\' are escaped with a backslash and control characters as
     * four hex digits, the escapes Parser reads back.
     */
    public static String quote(final String text) {
        final StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            }
            else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            }
            else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
