/*
 * Mutable holder with no behaviour: a set flag, eight corner fields (four physical, four
 * start/end), two edge treatments and a card state.
 */
package unnamed;

public final class ShapeCorners {
    public boolean isSet;
    public ErrorFactory topLeft;
    public ErrorFactory topRight;
    public ErrorFactory bottomRight;
    public ErrorFactory bottomLeft;
    public ErrorFactory topStart;
    public ErrorFactory topEnd;
    public ErrorFactory bottomStart;
    public ErrorFactory bottomEnd;
    public EdgeTreatment startEdge;
    public EdgeTreatment endEdge;
    public CardState cardState;
}
