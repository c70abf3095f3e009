package unnamed;

/**
 * Plain holder of per-corner and per-edge shapes; fields start null and isSet starts false.
 */
public final class ShapeCorners {
    public boolean isSet;
    public CornerShape topLeft;
    public CornerShape topRight;
    public CornerShape bottomRight;
    public CornerShape bottomLeft;
    public CornerShape topStart;
    public CornerShape topEnd;
    public CornerShape bottomStart;
    public CornerShape bottomEnd;
    public EdgeShape startEdge;
    public EdgeShape endEdge;
    public CardState cardState;
}
