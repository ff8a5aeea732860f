/*
 * Reads JSON text one character at a time from a Reader and builds JSONObject, Pair, Array and
 * Null values, reporting each parsed item to an optional handler callback. parseReader skips to
 * the first '{' and passes control to parseJSONObject, which calls parseValue for each value;
 * parseValue picks parseJSONObject, parseJSONArray, parseString, parseNumber or parseLiteral by
 * the first non-blank character. parseValue consumes a value together with the character that ends
 * it, and checkEnd turns a consumed '}' or ']' into a decrement of the endObject or endArray
 * counter. Each object or array records the counter level it raised and keeps reading while the
 * counter stays at or above that level, so nesting state lives in these two instance variables
 * rather than in return values.
 */
package javafx.json;

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Private;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.Static;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

public class Parser implements Parser$Intf, FXObject {
    /**
     * Current object depth, raised on entering an object and lowered by checkEnd for each '}' read
     * at any level of recursion.
     */
    public final IntVariable endObject = IntVariable.make();
    /**
     * Current array depth, kept the same way as endObject but for '[' and ']'.
     */
    public final IntVariable endArray = IntVariable.make();
    /**
     * Optional callback; each parse step passes it an ElementType and the item it built (START
     * with null, END with the top object). Keys are reported as STRING too, since parseJSONObject
     * reads them through parseString.
     */
    public final ObjectVariable<Function2<Void, ? super ElementType$Intf, ? super Object>> handler = ObjectVariable.make();

    @Public
    public static JSONObject$Intf parse$impl(final Parser$Intf $this, final InputStream stream) {
        // The single-argument InputStreamReader decodes with the platform default charset, and
        // nothing here closes it.
        return $this.parseReader(new InputStreamReader(stream));
    }

    @Public
    public static JSONObject$Intf parseString$impl(final Parser$Intf $this, final String s) {
        return $this.parseReader(new StringReader(s));
    }

    @Public
    public static JSONObject$Intf parseReader$impl(final Parser$Intf $this, final Reader r) {
        try {
            // skip everything up to the opening '{'
            for (int c = ((r == null) ? 0 : r.read()); c != '{' && c >= 0; c = ((r == null) ? 0 : r.read())) {}
            if (($this.get$handler().get() != null)) {
                ((Function2) $this.get$handler().get()).invoke(ElementType.START.get(), null);
            }
            // parseJSONObject starts reading inside the object, so the '{' must already be
            // consumed; if input ends before any '{', the object comes back empty.
            final JSONObject$Intf o = $this.parseJSONObject(r);
            if (($this.get$handler().get() != null)) {
                ((Function2) $this.get$handler().get()).invoke(ElementType.END.get(), o);
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Private
    public static JSONObject$Intf parseJSONObject$impl(final Parser$Intf $this, final Reader r) {
        try {
            // nesting level of this object; the '}' that closes it, seen by checkEnd, drops the
            // level below it
            final int endObj = $this.get$endObject().setAsInt($this.get$endObject().getAsInt() + 1);
            final JSONObject$Intf jsonObject = new JSONObject(true);
            jsonObject.initialize$();
            int c;
            // The key carries over between iterations: it holds the last quoted string read at
            // this level and starts empty, so a value with no key before it is stored under an
            // empty name.
            String key = "";
            // A '}' ends this loop through checkEnd, read here or as the terminator of a value,
            // and nothing after it is read. Whitespace and commas between pairs fall through every
            // branch and are skipped.
            while ($this.get$endObject().getAsInt() >= endObj && (c = ((r == null) ? 0 : r.read())) >= 0) {
                if ((c == '"')) {
                    // Quoted text read at this level is always a key, because a quoted value is
                    // consumed inside parseValue after the ':'.
                    key = $this.parseString(r);
                }
                else if ((c == ':')) {
                    // Consumes the value and the terminator after it; a '}' consumed there has
                    // closed this object.
                    final Object value = $this.parseValue(r);
                    // For {"a": 1, "b": 2}: the quote sets key a, ':' makes parseValue return 1.0
                    // after consuming the ','. Then the blank is skipped and key b is read, and
                    // parseValue returns 2.0 after consuming the '}', which drops endObject below
                    // endObj and ends the loop.
                    final Pair$Intf pair = new Pair(true);
                    pair.get$name().setFromLiteral(key);
                    pair.get$value().setFromLiteral(value);
                    pair.initialize$();
                    ((jsonObject == null) ? SequenceVariable.make(Pair$Intf.class, Sequences.emptySequence(Pair$Intf.class))
                            : jsonObject.get$pairs()).insert(pair);
                    if (($this.get$handler().get() != null)) {
                        ((Function2) $this.get$handler().get()).invoke(ElementType.PAIR.get(), pair);
                    }
                }
                else if ((c == '}')) {
                    $this.checkEnd(c);
                }
            }
            // OBJECT is sent after all pairs, so an inner object's OBJECT event comes before its
            // parent's.
            if (($this.get$handler().get() != null)) {
                ((Function2) $this.get$handler().get()).invoke(ElementType.OBJECT.get(), jsonObject);
            }
            return jsonObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Private
    public static String parseString$impl(final Parser$Intf $this, final Reader r) {
        try {
            final StringBuffer buffer = new StringBuffer();
            // Reads from just after the opening quote up to the closing one, which is consumed but
            // not stored; end of input (-1) also stops the loop, keeping what was read so far.
            for (int c = ((r == null) ? 0 : r.read()); c != '"' && c >= 0; c = ((r == null) ? 0 : r.read())) {
                if ((c == '\\')) {
                    // An escaped quote comes back in c as '"' but is appended rather than ending
                    // the loop, because the loop test runs again only after the next read.
                    c = $this.escapeChar(r);
                }
                if ((buffer != null)) {
                    buffer.appendCodePoint(c);
                }
            }
            final String string = ((buffer != null) ? buffer.toString() : null);
            if (($this.get$handler().get() != null)) {
                ((Function2) $this.get$handler().get()).invoke(ElementType.STRING.get(), string);
            }
            return string;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Private
    public static Object parseValue$impl(final Parser$Intf $this, final Reader r) {
        try {
            // Called with the reader just after a ':' or positioned at an array element.
            int c = ((r == null) ? 0 : r.read());
            Object value = null;
            // A terminator before any value content leaves value null: [1,,2] yields the elements
            // 1.0, null and 2.0.
            while (!$this.isTerminator(c) && c >= 0) {
                if (Character.isWhitespace(c)) {
                    c = ((r == null) ? 0 : r.read());
                    continue;
                }
                if ((c == '{')) {
                    value = $this.parseJSONObject(r);
                }
                else if ((c == '[')) {
                    value = $this.parseJSONArray(r);
                }
                else if ((c == '"')) {
                    value = $this.parseString(r);
                }
                else if (!Character.isDigit(c) && c != '-' && c != '+') {
                    value = $this.parseLiteral(r, c);
                    break;
                }
                else {
                    value = $this.parseNumber(r, c);
                    break;
                }
                // skip to the character that ends the value
                for (c = ((r == null) ? 0 : r.read()); !$this.isTerminator(c) && c >= 0; c = ((r == null)
                        ? 0 : r.read())) {}
                // After a string, object or array, any characters before the terminator are read
                // and dropped.
                break;
            }
            // The string, object and array branches and an empty value leave c on the
            // terminator. The number and literal branches leave c on their first character, which
            // checkEnd ignores, and close brackets themselves.
            $this.checkEnd(c);
            if (($this.get$handler().get() != null)) {
                ((Function2) $this.get$handler().get()).invoke(ElementType.VALUE.get(), value);
            }
            return value;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Private
    public static double parseNumber$impl(final Parser$Intf $this, final Reader r, final int c0) {
        try {
            final StringBuffer numStr = new StringBuffer();
            if ((numStr != null)) {
                // c0 is the sign or first digit, already read by parseValue.
                numStr.appendCodePoint(c0);
            }
            int c;
            // Stops at whitespace, ',', '}', ']', end of input (-1) or NUL. For "-12.5 }" numStr is
            // "-12.5", the whitespace after it is skipped and the '}' closes the enclosing object.
            for (c = ((r == null) ? 0 : r.read()); !Character.isWhitespace(c) && !$this.isTerminator(c)
                    && c > 0; c = ((r == null) ? 0 : r.read())) {
                if ((numStr != null)) {
                    numStr.appendCodePoint(c);
                }
            }
            for (; Character.isWhitespace(c); c = ((r == null) ? 0 : r.read())) {}
            $this.checkEnd(c);
            // parseDouble accepts a leading '+' and exponents such as 1e3, and every number comes
            // back as a double, so 7 yields 7.0. Text it rejects throws NumberFormatException,
            // which the catch passes on.
            final double dvalue = Double.parseDouble((numStr != null) ? numStr.toString() : null);
            if (($this.get$handler().get() != null)) {
                ((Function2) $this.get$handler().get()).invoke(ElementType.NUMBER.get(), dvalue);
            }
            return dvalue;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Private
    public static Object parseJSONArray$impl(final Parser$Intf $this, final Reader r) {
        try {
            // endArr is this array's level; a ']' passed to checkEnd lowers endArray below it and
            // ends the loop.
            final int endArr = $this.get$endArray().setAsInt($this.get$endArray().getAsInt() + 1);
            final ArrayList list = new ArrayList<>();
            // Each unread below is taken by the first read of the parseValue that follows, so the
            // pushback buffer is empty when this method returns and the caller can keep reading r
            // directly.
            final PushbackReader in = (r == null) ? null : new PushbackReader(r);
            while (endArr <= $this.get$endArray().getAsInt()) {
                if (in != null) {
                    // Peeks past whitespace so that end of input stops the loop. Otherwise
                    // parseValue would return null without ever reaching a ']'. A ']' there ends
                    // the array without an element.
                    int next = in.read();
                    for (; Character.isWhitespace(next); next = in.read()) {}
                    if (next < 0) {
                        break;
                    }
                    if (next == ']') {
                        $this.checkEnd(next);
                        break;
                    }
                    in.unread(next);
                }
                // For [1, 2]: '1' is peeked and pushed back, and parseValue returns 1.0 after
                // consuming the ','. The blank is skipped, '2' is pushed back, and parseValue
                // returns 2.0 after consuming the ']', which ends the loop.
                final Object val = $this.parseValue((in == null) ? r : in);
                if ((list != null)) {
                    // Null results from empty slots are kept as elements.
                    list.add(val);
                }
            }
            final Array$Intf array = new Array(true);
            array.get$list().setFromLiteral(list);
            array.initialize$();
            if (($this.get$handler().get() != null)) {
                ((Function2) $this.get$handler().get()).invoke(ElementType.ARRAY.get(), array);
            }
            return array;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Private
    public static Object parseLiteral$impl(final Parser$Intf $this, final Reader r, int c) {
        try {
            final StringBuffer buffer = new StringBuffer();
            for (; Character.isWhitespace(c); c = ((r == null) ? 0 : r.read())) {}
            for (; !Character.isWhitespace(c) && !$this.isTerminator(c) && c > 0; c = ((r == null) ? 0 : r.read())) {
                if ((buffer != null)) {
                    buffer.appendCodePoint(c);
                }
            }
            // Whitespace after the word is skipped, so the terminator behind it is read here.
            for (; Character.isWhitespace(c); c = ((r == null) ? 0 : r.read())) {}
            $this.checkEnd(c);
            final String string = (buffer != null) ? buffer.toString() : null;
            // Matching ignores case, so TRUE and Null are accepted; any other word yields an empty
            // string, reported as STRING.
            if (((string != null) && string.equalsIgnoreCase("false"))) {
                if (($this.get$handler().get() != null)) {
                    ((Function2) $this.get$handler().get()).invoke(ElementType.BOOLEAN.get(), Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            if (((string != null) && string.equalsIgnoreCase("true"))) {
                if (($this.get$handler().get() != null)) {
                    ((Function2) $this.get$handler().get()).invoke(ElementType.BOOLEAN.get(), Boolean.TRUE);
                }
                return Boolean.TRUE;
            }
            if (((string != null) && string.equalsIgnoreCase("null"))) {
                // A JSON null yields a Null instance, not Java null, which parseValue returns only
                // when no value is present.
                final Null$Intf nul = new Null(true);
                nul.initialize$();
                if (($this.get$handler().get() != null)) {
                    ((Function2) $this.get$handler().get()).invoke(ElementType.NULL.get(), nul);
                }
                return nul;
            }
            if (($this.get$handler().get() != null)) {
                ((Function2) $this.get$handler().get()).invoke(ElementType.STRING.get(), "");
            }
            return "";
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Private
    public static int escapeChar$impl(final Parser$Intf $this, final Reader r) {
        try {
            // Called after a backslash; returns the character the escape stands for, and an
            // unlisted character such as the q of \q comes back as itself.
            final int c = ((r == null) ? 0 : r.read());
            if ((c == 't')) {
                return '\t';
            }
            if ((c == '"')) {
                return c;
            }
            if ((c == '\\')) {
                return c;
            }
            if ((c == '/')) {
                return c;
            }
            if ((c == 'b')) {
                return '\b';
            }
            if ((c == 'f')) {
                return '\f';
            }
            if ((c == 'n')) {
                return '\n';
            }
            if ((c == 'r')) {
                return '\r';
            }
            if ((c == 'u')) {
                // four hex digits follow
                return $this.getUnicode(((r == null) ? 0 : r.read()), ((r == null) ? 0 : r.read()),
                        ((r == null) ? 0 : r.read()), ((r == null) ? 0 : r.read()));
            }
            return c;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Private
    public static int getUnicode$impl(final Parser$Intf $this, final int a, final int b, final int c, final int d) {
        return (Character.digit(a, 16) * 4096 + Character.digit(b, 16) * 256 + Character.digit(c, 16) * 16
                + Character.digit(d, 16));
    }

    @Private
    public static void checkEnd$impl(final Parser$Intf $this, final int c) {
        // Any other character, including ',' and -1, leaves both counters unchanged.
        if ((c == '}')) {
            $this.get$endObject().setAsInt($this.get$endObject().getAsInt() - 1);
        }
        else if ((c == ']')) {
            $this.get$endArray().setAsInt($this.get$endArray().getAsInt() - 1);
        }
    }

    @Private
    public static boolean isTerminator$impl(final Parser$Intf $this, final int c) {
        // Whitespace and end of input are not terminators; callers test for those separately.
        return (((c == '}') || (c == ']') || (c == ',')));
    }

    @Public
    @Static
    public static Object javafx$run$(final Sequence<? extends String> args$) {
        return null;
    }

    @Private
    public IntVariable get$endObject() {
        return endObject;
    }

    @Private
    public IntVariable get$endArray() {
        return endArray;
    }

    @Public
    public ObjectVariable<Function2<Void, ? super ElementType$Intf, ? super Object>> get$handler() {
        return handler;
    }

    /**
     * Counters start at 0 and nothing resets them after a parse. A whole document brings both
     * back to 0, so a later parse on the same instance starts from level 0.
     */
    public static void applyDefaults$endObject(final Parser$Intf $this) {
        $this.get$endObject().setAsInt(0);
    }

    public static void applyDefaults$endArray(final Parser$Intf $this) {
        $this.get$endArray().setAsInt(0);
    }

    public static void applyDefaults$handler(final Parser$Intf $this) {
        // With no handler, every event call is skipped.
        $this.get$handler().set(null);
    }

    /**
     * Runs triggers, defaults, userInit$ and postInit$ in that order, then passes the three
     * variables to InitHelper.finish; the no-argument constructor calls this, the boolean one does
     * not.
     */
    public void initialize$() {
        addTriggers$(this);
        if (endObject.needDefault()) {
            applyDefaults$endObject(this);
        }
        if (endArray.needDefault()) {
            applyDefaults$endArray(this);
        }
        if (handler.needDefault()) {
            applyDefaults$handler(this);
        }
        userInit$(this);
        postInit$(this);
        InitHelper.finish(new AbstractVariable[]{endObject, endArray, handler});
    }

    public static void addTriggers$(final Parser$Intf $this) {
    }

    @Private
    public void checkEnd(final int c) {
        checkEnd$impl(this, c);
    }

    @Private
    public double parseNumber(final Reader r, final int c0) {
        return parseNumber$impl(this, r, c0);
    }

    @Public
    public JSONObject$Intf parse(final InputStream stream) {
        return parse$impl(this, stream);
    }

    @Private
    public String parseString(final Reader r) {
        return parseString$impl(this, r);
    }

    @Private
    public Object parseLiteral(final Reader r, final int c0) {
        return parseLiteral$impl(this, r, c0);
    }

    @Private
    public boolean isTerminator(final int c) {
        return isTerminator$impl(this, c);
    }

    @Private
    public int escapeChar(final Reader r) {
        return escapeChar$impl(this, r);
    }

    @Private
    public Object parseValue(final Reader r) {
        return parseValue$impl(this, r);
    }

    @Public
    public JSONObject$Intf parseReader(final Reader r) {
        return parseReader$impl(this, r);
    }

    @Private
    public Object parseJSONArray(final Reader r) {
        return parseJSONArray$impl(this, r);
    }

    @Private
    public JSONObject$Intf parseJSONObject(final Reader r) {
        return parseJSONObject$impl(this, r);
    }

    @Private
    public int getUnicode(final int a, final int b, final int c, final int d) {
        return getUnicode$impl(this, a, b, c, d);
    }

    @Public
    public JSONObject$Intf parseString(final String s) {
        // Parses a whole document from a String; this resolves to the String overload of
        // parseString$impl, not the Reader one that reads a quoted string.
        return parseString$impl(this, s);
    }

    public Parser() {
        this(false);
        initialize$();
    }

    /**
     * Leaves initialize$() to the caller, as this file does with new Pair(true), new
     * JSONObject(true) and new Array(true) before setting their fields.
     */
    public Parser(final boolean dummy$) {
    }

    public static void userInit$(final Parser$Intf $this) {
    }

    public static void postInit$(final Parser$Intf $this) {
    }

    public static void main(String[] args$) throws Throwable {
        Entry.start(Parser.class, args$);
    }

    /**
     * Casting to the type parameter lets checked exceptions such as IOException from Reader.read
     * leave methods that do not declare them. It always throws, and its return type only lets
     * callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
