/*
 * Exception subtype with no state of its own. Each constructor passes message, cause or both to
 * BaseException.
 */
package unnamed;

public class WrappedException extends BaseException {
   public WrappedException(String message, Throwable cause) {
      super(message, cause);
   }

   public WrappedException(String message) {
      super(message);
   }

   public WrappedException(Throwable cause) {
      super(cause);
   }
}
