/*
 * Abstract base that keeps extras in an insertion-ordered map. Equality, hash and text all come
 * from that map alone, and the base get returns null for every key.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public Object get(ExtraKey key) {
        return null;
    }

    public boolean equals(Object other) {
        return other instanceof CreationExtras && (this.extras.equals(((CreationExtras)other).extras));
    }

    public int hashCode() {
        return this.extras.hashCode();
    }

    public String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
