// Stand-in for Material Components: EdgeTreatment, how a shape's edge is drawn (kind 0: a straight line).
package unnamed;

public class EdgeTreatment {
    public final byte kind;

    public EdgeTreatment(byte kind) {
        this.kind = kind;
    }
}
