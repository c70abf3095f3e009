/*
 * Exception carrying only a message, passed unchanged to WrappedException.
 */
package unnamed;

public class MessageException extends WrappedException {

    public MessageException(String message) {
        super(message);
    }
}
