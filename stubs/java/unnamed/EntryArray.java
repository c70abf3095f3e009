// Stand-in for androidx.collection: a linked map's entries (shrinker names: b keys, c links, e first index); Mutator keeps it.
package unnamed;

public class EntryArray {
    public Object[] b;
    public long[] c;
    public int e;
}
