// Stand-in for Netty: DefaultHttpHeadersFactory.trailersFactory().
package unnamed;

public final class HeadersFactories {
    /**
     * Netty's trailers factory validates names against trailer rules; the headers made here check
     * nothing.
     */
    private static final HeadersFactory DEFAULTS = Headers::new;

    private HeadersFactories() {
    }

    public static HeadersFactory defaults() {
        return DEFAULTS;
    }
}
