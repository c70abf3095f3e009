// Stand-in for an unidentified library (layer other): a tree leaf with a size (read by SizeExtractor kind 0).
package unnamed;

public class Leaf {
    public int size;
}
