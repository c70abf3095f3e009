// Stand-in for Compose UI: the layout coordinates rulers are set for (their size, packed ints width high).
package unnamed;

public class InsetsInfo {
    public long size;

    public long getSize() {
        return size;
    }
}
