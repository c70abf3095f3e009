/*
 * Immutable value pairing a label with an action. Two instances are equal when the labels match
 * and then the actions match, both through Objects2.areEqual, and hashCode uses the same two
 * fields so equal instances hash alike.
 */
package unnamed;

public final class AccessibilityAction {

    public final Action action;

    public final String label;

    public AccessibilityAction(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessibilityAction)) {
            return false;
        } else {
            AccessibilityAction that = (AccessibilityAction)other;
            if (!Objects2.areEqual(this.label, that.label)) {
                return false;
            } else {
                return Objects2.areEqual(this.action, that.action);
            }
        }
    }

    /**
     * The hash is 31 times the label's hash plus the action's hash, with a null field counting as
     * 0; a null label and an action hashing to 7 give 0 * 31 + 7 = 7.
     */
    public int hashCode() {
        String label = this.label;
        int actionHash = 0;
        int result;
        if (label != null) {
            result = label.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        Action action = this.action;
        if (action != null) {
            actionHash = action.hashCode();
        }

        return result + actionHash;
    }

    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
