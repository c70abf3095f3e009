// Stand-in for Compose UI: span flags of an inserted text (types and fields only: no caller needs more).
package unnamed;

public class SpanFlags {
    /** Flags; bit 4 means no span is wanted. */
    public int c;
}
