/*
 * Error raised when an HTTP start or header line ends in a line feed with no carriage return
 * before it.
 */
package unnamed;

public final class BareLineFeedError extends WrappedException {
    public BareLineFeedError() {
        super("Line Feed must be preceded by Carriage Return when terminating HTTP start- and header field-lines");
    }
}
