// Stand-in for androidx.collection: the shared empty IntObjectMap.
package unnamed;

public class IntObjectMaps {
    public static final IntObjectMap EMPTY = new IntObjectMap();
}
