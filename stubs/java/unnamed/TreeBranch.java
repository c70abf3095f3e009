// Stand-in for an unidentified library (layer other): an inner tree node whose metrics give its size (SizeExtractor kind 0).
package unnamed;

public class TreeBranch {
    public final SizedItem metrics = new SizedItem();
}
