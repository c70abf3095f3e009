/*
 * Immutable value that holds a code, a token and an expiry in seconds, with field-wise equality, a
 * matching hash and a readable toString.
 */
package unnamed;

public final class ImportSession {

    public final String code;
    public final String token;
    public final int expiresInSeconds;
    
    /**
     * The expiry comes first in the arguments but last in the field order and in toString.
     */
    public ImportSession(int expiresInSeconds, String code, String token) {
        this.code = code;
        this.token = token;
        this.expiresInSeconds = expiresInSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImportSession)) return false;

        final ImportSession that = (ImportSession) o;

        // equals dereferences code and token directly, so both must be non-null.
        if (!code.equals(that.code)) return false;
        if (!token.equals(that.token)) return false;
        return expiresInSeconds == that.expiresInSeconds;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal sessions produce equal
        // hashes.
        int result = HashUtil.mixString(code.hashCode() * 31, 31, token);
        return Integer.hashCode(expiresInSeconds) + result;
    }

    @Override
    public String toString() {
        return HashUtil.appendEnd(Strings.startBuilder("ImportSession(code=", code, ", token=", token, ", expiresInSeconds="), expiresInSeconds, ")");
    }
}
