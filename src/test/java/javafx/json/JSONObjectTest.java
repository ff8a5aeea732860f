/*
 * Checks JSONObject's building, querying and printing. It covers pairs added and removed by name,
 * lookups by name, a map set from outside being merged into the pairs, and the printed layout. The
 * expected strings show the layout rules: in an object with two or more pairs, each pair is on its
 * own line; a nested object's lines and closing brace are padded by two spaces; a one-pair object
 * stays on one line; and an empty object prints as {}. Numbers that come from the parser come back
 * as doubles.
 */
package javafx.json;

import com.sun.javafx.runtime.sequence.Sequence;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertIterableEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JSONObjectTest {
    @Test
    void buildsAndPrints() {
        final JSONObject object = new JSONObject();
        object.addPair("a", "x");
        object.addArray("b", new Sequence<>(List.of(1, "y")));
        object.addNullPair("c");
        object.addPair("d", 2.5);
        object.removePair("d");
        // d was added and then removed, so only a, b and c print. c, from addNullPair, prints
        // null, and the array elements keep their own forms, 1 and "y".
        assertEquals("{\n\"a\": \"x\",\n\"b\": [1, \"y\"],\n\"c\": null\n}", object.toString());
    }

    @Test
    void queriesPairsByName() {
        final JSONObject object = new JSONObject();
        object.addPair("a", "x");
        object.addArray("b", new Sequence<>(List.of(1, 2)));
        object.addNullPair("c");
        assertEquals("x", object.getPair("a").get$value().get());
        assertEquals("x", object.getValue("a"));
        assertIterableEquals(List.of(1, 2), object.getArray("b"));
        assertTrue(object.isArray("b"));
        assertFalse(object.isArray("a"));
        // c holds a null value rather than an array, and a missing name also gives false rather
        // than failing.
        assertFalse(object.isArray("c"));
        assertFalse(object.isArray("missing"));
        object.addPair("n", null);
        // A Java null value counts as an array, as in Pair, where a null value selects the array.
        assertTrue(object.isArray("n"));
    }

    @Test
    void newMapIsMergedIntoPairs() {
        final JSONObject object = new JSONObject();
        object.addPair("x", 1.0);
        object.addPair("z", "zz");
        final Map<String, Object> map = new HashMap<>();
        map.put("x", 5.0);
        map.put("w", "new");
        // Setting the map merges it into the pairs: x's value is replaced in place, z is kept and
        // the new name w is appended last.
        object.get$map().set(map);
        assertEquals("{\n\"x\": 5.0,\n\"z\": \"zz\",\n\"w\": \"new\"\n}", object.toString());
        assertEquals(5.0, object.getValue("x"));
        assertEquals("zz", object.getValue("z"));
        assertEquals("new", object.getPair("w").get$value().get());
        assertFalse(object.isArray("w"));
        object.removePair("w");
        assertEquals("{\n\"x\": 5.0,\n\"z\": \"zz\"\n}", object.toString());
    }

    @Test
    void printsNestedLayoutEmptyObjectAndOnePairLine() {
        final JSONObject$Intf parsed = new Parser().parseString("{\"a\": 1, \"b\": {\"c\": [1, 2], \"d\": \"x\"}, \"e\": false}");
        // The nested object b pads its pairs, and its closing brace, by the two spaces handed down
        // from the outer object.
        assertEquals("{\n\"a\": 1.0,\n\"b\": {\n  \"c\": [1.0, 2.0],\n  \"d\": \"x\"\n  },\n\"e\": false\n}", parsed.toString());
        final JSONObject object = new JSONObject();
        assertEquals("{}", object.toString());
        object.addPair("a", "x");
        assertEquals("{\"a\": \"x\"}", object.toString());
    }

    @Test
    void duplicateNameKeepsBothPairsAndMapsTheNewer() {
        final JSONObject object = new JSONObject();
        object.addPair("a", 1.0);
        object.addPair("a", 2.0);
        // Both pairs named a print in order, while getValue sees the newer one. After removePair
        // the older one prints and is found again.
        assertEquals("{\n\"a\": 1.0,\n\"a\": 2.0\n}", object.toString());
        assertEquals(2.0, object.getValue("a"));
        object.removePair("a");
        assertEquals("{\"a\": 1.0}", object.toString());
        assertEquals(1.0, object.getValue("a"));
    }
}
