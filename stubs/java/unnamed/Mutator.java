// Stand-in for Compose UI: the set of slot ids that subcomposition may keep for reuse (an insertion-ordered set over an EntryArray).
package unnamed;

public class Mutator {
    private static final int NONE = Integer.MAX_VALUE;

    /** The set's entries (an EntryArray): b keys, c links (previous in bits 0-30, next in bits 31-61), e the first index. */
    public Object j;
    private int tail = NONE;

    public Mutator() {
        EntryArray entries = new EntryArray();
        entries.b = new Object[8];
        entries.c = new long[8];
        entries.e = NONE;
        this.j = entries;
    }

    private int indexOf(Object key) {
        EntryArray entries = (EntryArray) j;
        for (int i = entries.e; i != NONE; i = (int) (entries.c[i] >> 31 & 0x7FFFFFFFL)) {
            if (Objects2.areEqual(entries.b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Unlinks key from the set; its slot is not reused. */
    public void remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return;
        }
        EntryArray entries = (EntryArray) j;
        int prev = (int) (entries.c[index] & 0x7FFFFFFFL);
        int next = (int) (entries.c[index] >> 31 & 0x7FFFFFFFL);
        if (prev != NONE) {
            entries.c[prev] = (entries.c[prev] & 0x7FFFFFFFL) | ((long) next << 31);
        } else {
            entries.e = next;
        }
        if (next != NONE) {
            entries.c[next] = (entries.c[next] & ~0x7FFFFFFFL) | prev;
        } else {
            tail = prev;
        }
        entries.b[index] = null;
    }
}
