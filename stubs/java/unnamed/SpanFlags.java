// Stand-in for Compose UI: span flags of an inserted text (signatures only until the compose-ui layer).
package unnamed;

public class SpanFlags {
    /** Flags; bit 4 means no span is wanted. */
    public int c;
}
