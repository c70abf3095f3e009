// Stand-in for androidx.collection: a linked map's entries (shrinker names: b keys, c links, e first index) (signatures only until the compose-ui layer).
package unnamed;

public class EntryArray {
    public Object[] b;
    public long[] c;
    public int e;
}
