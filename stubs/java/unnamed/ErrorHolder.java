// Stand-in for Netty: ReplayingDecoder's REPLAY signal.
package unnamed;

public final class ErrorHolder {
    public static final BoundsException boundsError = new BoundsException("ReplayingDecoder.REPLAY");

    private ErrorHolder() {
    }
}
