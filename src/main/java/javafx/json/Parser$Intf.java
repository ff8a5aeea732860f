/*
 * Declares the runtime contract of a JSON parser object. It exposes two nesting counters and an
 * optional event callback as runtime variables. It also declares the public methods parse,
 * parseString and parseReader, which return the top-level object, and the private helper methods
 * the implementation calls back through this interface.
 */
package javafx.json;

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Private;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.io.InputStream;
import java.io.Reader;

@Public
public interface Parser$Intf extends FXObject {
    @Private
    IntVariable get$endObject();

    @Private
    IntVariable get$endArray();

    /**
     * The callback gets an element type and the item just parsed for each event; null means no
     * events are sent.
     */
    @Public
    ObjectVariable<Function2<Void, ? super ElementType$Intf, ? super Object>> get$handler();

    @Public
    JSONObject$Intf parse(InputStream stream);

    @Public
    JSONObject$Intf parseString(String s);

    @Public
    JSONObject$Intf parseReader(Reader r);

    @Private
    JSONObject$Intf parseJSONObject(Reader r);

    /**
     * Not the public parseString above: this overload reads from just after an opening quote and
     * returns the decoded text up to the closing quote.
     */
    @Private
    String parseString(Reader r);

    @Private
    Object parseValue(Reader r);

    @Private
    double parseNumber(Reader r, int c0);

    @Private
    Object parseJSONArray(Reader r);

    @Private
    Object parseLiteral(Reader r, int c0);

    @Private
    int escapeChar(Reader r);

    @Private
    int getUnicode(int a, int b, int c, int d);

    @Private
    void checkEnd(int c);

    @Private
    boolean isTerminator(int c);
}
