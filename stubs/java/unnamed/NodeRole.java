// Stand-in for Compose UI: Role, the semantics role of a clickable element (SemanticsKeys.ROLE).
package unnamed;

/**
 * Unlike Compose's Role, whose constructor is private, any int makes a role here; values outside 0
 * to 6 print "Unknown".
 */
public final class NodeRole {
    public static final NodeRole Button = new NodeRole(0);
    public static final NodeRole Checkbox = new NodeRole(1);
    public static final NodeRole Switch = new NodeRole(2);
    public static final NodeRole RadioButton = new NodeRole(3);
    public static final NodeRole Tab = new NodeRole(4);
    public static final NodeRole Image = new NodeRole(5);
    public static final NodeRole DropdownList = new NodeRole(6);
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public final int value;

    public NodeRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodeRole && ((NodeRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Unknown";
    }
}
