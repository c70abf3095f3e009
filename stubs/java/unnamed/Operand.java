// Stand-in for Compose runtime: Anchor, a position in the slot table that moves with its group.
package unnamed;

public final class Operand {
    public int location;
}
