/*
 * Wraps a byte array as a session id value with content-based equality and a hash computed once.
 * EMPTY wraps Codec.EMPTY_BYTES.
 */
package unnamed;

import java.util.Arrays;

public final class OpenSslSessionId {
    public static final OpenSslSessionId EMPTY;
    public final int hash;
    public final byte[] bytes;

    static {
        EMPTY = new OpenSslSessionId(Codec.EMPTY_BYTES);
    }

    public OpenSslSessionId(final byte[] bytes) {
        this.bytes = bytes;
        // The array is stored as given and hashed here, so changing its bytes afterwards leaves
        // the cached hash stale.
        this.hash = Arrays.hashCode(bytes);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenSslSessionId)) {
            return false;
        }
        final byte[] bytes = ((OpenSslSessionId) o).bytes;
        // Compares contents, so two distinct arrays with the same bytes are equal.
        return Arrays.equals(this.bytes, bytes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        // The bytes print as a list of signed decimal values.
        return "OpenSslSessionId{id=" + Arrays.toString(this.bytes) + "}";
    }

}
