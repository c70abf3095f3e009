/*
 * Composite key made of an Integer and an optional second object, where both parts must match for
 * equality. leftKey is dereferenced directly in equals and hashCode, so a null left key throws
 * NullPointerException there.
 */
package unnamed;

public final class JoinedKey {
    public final Object rightKey;

    public final Integer leftKey;

    public JoinedKey(Integer leftKey, Object rightKey) {
        this.leftKey = leftKey;
        this.rightKey = rightKey;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey that = (JoinedKey)other;
                if (this.leftKey.equals(that.leftKey) && Objects2.areEqual(this.rightKey, that.rightKey)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A left key of 3 with an enum right key of ordinal 2 gives 3 * 31 + 2 = 95, and a null
        // right key gives 93.
        int leftHash = this.leftKey.hashCode() * 31;
        int rightHash;
        // Enum keys hash by ordinal so the value is stable across runs
        if (this.rightKey instanceof Enum) {
            rightHash = ((Enum)this.rightKey).ordinal();
        } else if (this.rightKey != null) {
            rightHash = this.rightKey.hashCode();
        } else {
            rightHash = 0;
        }

        return leftHash + rightHash;
    }

    public String toString() {
        return "JoinedKey(left=" + this.leftKey + ", right=" + this.rightKey + ')';
    }
}
