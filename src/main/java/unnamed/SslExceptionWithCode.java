/*
 * SSLException that also carries an integer status code, given at construction and returned by
 * getCode.
 */
package unnamed;

import javax.net.ssl.SSLException;

/** SSL exception carrying an error code. */
public final class SslExceptionWithCode extends SSLException implements SslErrorCode {
  public final int code;

  public SslExceptionWithCode(String message, int sslErrorStatus) {
    super(message);
    code = sslErrorStatus;
  }

  @Override
  public int getCode() {
    return code;
  }
}
