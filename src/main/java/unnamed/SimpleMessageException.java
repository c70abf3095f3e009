/*
 * Final MessageException subclass that only passes its message to the parent constructor.
 */
package unnamed;

public final class SimpleMessageException extends MessageException {
   public SimpleMessageException(String message) {
      super(message);
   }
}
