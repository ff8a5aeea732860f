package javafx.json;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ParserTest {
    private static final String DOCUMENT =
            "{\"s\": \"say \\\"hi\\\"\", \"n\": 12, \"t\": true, \"z\": null, \"o\": {\"k\": \"v\"}, \"l\": [1, \"two\"]}";

    @Test
    void parsesDocumentFromStringAndStream() {
        final JSONObject$Intf object = new Parser().parseString(DOCUMENT);
        assertEquals("say \"hi\"", object.getValue("s"));
        assertEquals(12.0, object.getValue("n"));
        assertEquals(Boolean.TRUE, object.getValue("t"));
        assertInstanceOf(Null.class, object.getValue("z"));
        assertEquals("v", ((JSONObject$Intf) object.getValue("o")).getValue("k"));
        assertEquals(List.of(1.0, "two"), ((Array$Intf) object.getValue("l")).get$list().get());

        final byte[] bytes = DOCUMENT.getBytes(Charset.defaultCharset());
        assertEquals(object.toString(), new Parser().parse(new ByteArrayInputStream(bytes)).toString());
    }

    @Test
    void tellsHandlerEachElementKindInOrder() {
        final List<String> kinds = new ArrayList<>();
        final Parser parser = new Parser();
        parser.get$handler().set((type, value) -> {
            kinds.add(type.toString());
            return null;
        });
        parser.parseString("{\"a\": [1], \"b\": true}");
        assertEquals(List.of("START", "STRING", "NUMBER", "VALUE", "ARRAY", "VALUE", "PAIR",
                "STRING", "BOOLEAN", "VALUE", "PAIR", "OBJECT", "END"), kinds);
    }

    @Test
    void readsEscapesLiteralsInAnyCaseAndExponents() {
        final JSONObject$Intf object = new Parser().parseString(
                "{\"e\": \"a\\nb\\\"c\\u00e9\", \"t\": TRUE, \"z\": Null, \"n\": -1.5e2}");
        assertEquals("a\nb\"c\u00e9", object.getValue("e"));
        assertEquals(Boolean.TRUE, object.getValue("t"));
        assertInstanceOf(Null.class, object.getValue("z"));
        assertEquals(-150.0, object.getValue("n"));
    }

    @Test
    void malformedNumberReachesCaller() {
        assertThrows(NumberFormatException.class, () -> new Parser().parseString("{\"n\": 1-2}"));
    }

    @Test
    void nestedValuesEndWhereTheyClose() {
        final Parser parser = new Parser();
        assertEquals("{\n\"a\": 1.0,\n\"b\": {\"c\": 2.0},\n\"d\": 3.0\n}",
                parser.parseString("{\"a\": 1, \"b\": {\"c\": 2 }, \"d\": 3}").toString());
        assertEquals("{\n\"a\": {},\n\"b\": 1.0\n}", parser.parseString("{\"a\": {}, \"b\": 1}").toString());
        assertEquals("{\n\"list\": [1.0, 2.0],\n\"n\": 4.0\n}", parser.parseString("{\"list\": [1, 2 ], \"n\": 4}").toString());
        assertEquals("{\n\"list\": [],\n\"n\": 4.0\n}", parser.parseString("{\"list\": [], \"n\": 4}").toString());
        assertEquals("{\n\"list\": [1.0, true, null],\n\"n\": 4.0\n}",
                parser.parseString("{\"list\": [1 , true\n, null ], \"n\": 4}").toString());
        assertEquals("{\n\"list\": [{\"id\": 1.0}, {\"id\": 2.0}],\n\"n\": 4.0\n}",
                parser.parseString("{\"list\": [{\"id\": 1}, {\"id\": 2}], \"n\": 4}").toString());
        assertEquals("{\n\"list\": [[1.0, 2.0], [3.0]],\n\"n\": 4.0\n}",
                parser.parseString("{\"list\": [[1, 2], [3]], \"n\": 4}").toString());
        assertEquals("{\n\"l\": [1.0, null, 2.0],\n\"p\": {\"q\": true}\n}",
                parser.parseString("{\n  \"l\": [1,,2],\n  \"p\": {\n    \"q\": true\n  }\n}\n").toString());
        assertEquals(0, parser.get$endObject().getAsInt());
        assertEquals(0, parser.get$endArray().getAsInt());
    }

    @Test
    void printedObjectParsesBack() {
        final String printed = "{\n\"s\": \"q\\\"b\\\\t\\u0001\",\n\"o\": {\n  \"a\": [{\"x\": 1.0}, {}],\n"
                + "  \"b\": {\n    \"c\": [],\n    \"d\": null\n    }\n  },\n\"z\": null\n}";
        final JSONObject$Intf parsed = new Parser().parseString(printed);
        assertEquals("q\"b\\t\u0001", parsed.getValue("s"));
        assertEquals(printed, parsed.toString());
    }
}
