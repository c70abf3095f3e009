/*
 * Signals JSON input that could not be decoded into the expected element.
 */
package unnamed;

public final class JsonDecodingException extends ErrorWithMessage {

  public JsonDecodingException(String message, Throwable cause) {
    super(message, cause);
  }
}
