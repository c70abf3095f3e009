// Stand-in for an unidentified library (layer other): an item with a size (read by SizeExtractor).
package unnamed;

public class SizedItem {
    public int size;
}
