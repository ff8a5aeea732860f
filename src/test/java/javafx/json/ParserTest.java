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
}
