import javafx.json.JSONObject$Intf;
import javafx.json.Parser;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Parses the JSON file named by the first argument, printing each element kind as the parser
 * reports it, and then the parsed object.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        final Parser parser = new Parser();
        parser.get$handler().set((type, value) -> {
            System.out.println(type);
            return null;
        });
        try (InputStream in = new FileInputStream(args[0])) {
            final JSONObject$Intf object = parser.parse(in);
            System.out.println(object);
        }
    }
}
