// Stand-in for kotlinx.serialization.json: the JSON text parser (JsonTreeReader), giving a JSON element tree.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class JsonReader {
    private final String input;
    private final boolean lenient;
    private int position;

    public JsonReader(String input, boolean lenient) {
        this.input = input;
        this.lenient = lenient;
    }

    /** Reads exactly one value; anything but whitespace after it is an error. */
    public JsonElement readDocument() {
        JsonElement element = readValue();
        skipWhitespace();
        if (position < input.length()) {
            throw fail(position, "Expected EOF after parsing, but had " + input.charAt(position) + " instead");
        }
        return element;
    }

    private JsonDecodingException fail(int offset, String message) {
        return new JsonDecodingException(ErrorFactory.buildMessage(offset, message, null, null, ErrorFactory.trimmed(input, offset)), null);
    }

    private void skipWhitespace() {
        while (position < input.length()) {
            char c = input.charAt(position);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                return;
            }
            position++;
        }
    }

    private char peek(String expected) {
        skipWhitespace();
        if (position >= input.length()) {
            throw fail(position, "Expected " + expected + ", but reached the end of input");
        }
        return input.charAt(position);
    }

    private void expect(char c) {
        if (peek("'" + c + "'") != c) {
            throw fail(position, "Expected '" + c + "', but had '" + input.charAt(position) + "' instead");
        }
        position++;
    }

    /**
     * Here nested objects and arrays recurse on the Java stack at every depth. kotlinx's
     * JsonTreeReader switches to a heap-based deep-recursive reader past a fixed nesting depth.
     */
    private JsonElement readValue() {
        char c = peek("a JSON value");
        if (c == '{') {
            return readObject();
        }
        if (c == '[') {
            return readArray();
        }
        if (c == '"') {
            return new JsonLiteral(readString(), true);
        }
        return readLiteral();
    }

    private JsonElement readObject() {
        position++;
        LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
        if (peek("'}' or a key") == '}') {
            position++;
            return new JsonMap(content);
        }
        while (true) {
            int keyStart = position;
            String key;
            if (peek("a key") == '"') {
                key = readString();
            } else if (lenient) {
                key = ((JsonPrimitiveBase) readLiteral()).getContent();
            } else {
                throw fail(keyStart, "Expected quotation mark '\"', but had '" + input.charAt(position) + "' instead");
            }
            expect(':');
            content.put(key, readValue());
            char next = peek("',' or '}'");
            position++;
            if (next == '}') {
                return new JsonMap(content);
            }
            if (next != ',') {
                throw fail(position - 1, "Expected ',' or '}', but had '" + next + "' instead");
            }
            if (peek("a key") == '}') {
                throw fail(position, "Trailing comma before the end of JSON object");
            }
        }
    }

    private JsonElement readArray() {
        position++;
        ArrayList<JsonElement> items = new ArrayList<>();
        if (peek("']' or a value") == ']') {
            position++;
            return new JsonArray(items);
        }
        while (true) {
            items.add(readValue());
            char next = peek("',' or ']'");
            position++;
            if (next == ']') {
                return new JsonArray(items);
            }
            if (next != ',') {
                throw fail(position - 1, "Expected ',' or ']', but had '" + next + "' instead");
            }
            if (peek("a value") == ']') {
                throw fail(position, "Trailing comma before the end of JSON array");
            }
        }
    }

    private String readString() {
        int start = position;
        position++;
        StringBuilder out = new StringBuilder();
        while (true) {
            if (position >= input.length()) {
                throw fail(start, "Unexpected end of input in a string literal");
            }
            char c = input.charAt(position++);
            if (c == '"') {
                return out.toString();
            }
            if (c == '\\') {
                if (position >= input.length()) {
                    throw fail(start, "Unexpected end of input in an escape sequence");
                }
                char e = input.charAt(position++);
                switch (e) {
                    case '"': out.append('"'); break;
                    case '\\': out.append('\\'); break;
                    case '/': out.append('/'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'u':
                        if (position + 4 > input.length()) {
                            throw fail(position, "Unexpected end of input in a unicode escape");
                        }
                        try {
                            out.append((char) Integer.parseInt(input.substring(position, position + 4), 16));
                        } catch (NumberFormatException ex) {
                            throw fail(position, "Invalid unicode escape");
                        }
                        position += 4;
                        break;
                    default:
                        throw fail(position - 1, "Invalid escaped char '" + e + "'");
                }
            } else {
                out.append(c);
            }
        }
    }

    /**
     * An unquoted token, as kotlinx's JsonTreeReader takes it whether or not the Json is lenient: every
     * character up to whitespace, a control character, a backslash or one of {}[],:" is kept as written
     * in a non-string literal ("null" alone is JSON null); numbers and words are not checked here.
     */
    private JsonElement readLiteral() {
        int start = position;
        while (position < input.length()) {
            char c = input.charAt(position);
            if (c <= ' ' || "{}[],:\"\\".indexOf(c) >= 0) {
                break;
            }
            position++;
        }
        String token = input.substring(start, position);
        if (token.isEmpty()) {
            throw fail(start, "Expected a JSON value, but had '" + (start < input.length() ? input.charAt(start) : ' ') + "' instead");
        }
        if (token.equals("null")) {
            return ToggleSerializerCompanion.INSTANCE;
        }
        return new JsonLiteral(token, false);
    }
}
