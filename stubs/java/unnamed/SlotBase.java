// Stand-in for Compose UI graphics: a vector path command (PathNode); the constructor takes the Kotlin default-argument mask (bit 1: isCurve left out, bit 2: isQuad left out).
package unnamed;

public abstract class SlotBase {
    /** A cubic command, whose second control point a following reflective curve mirrors. */
    public final boolean isCurve;
    /** A quadratic command. */
    public final boolean isQuad;

    public SlotBase(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
