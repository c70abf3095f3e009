// Stand-in for kotlinx-datetime: DateTimeFormatException, text that is not a valid date or time.
package unnamed;

public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
