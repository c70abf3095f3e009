/*
 * Pairs a name with a settings object and an enabled flag. The constructors chain: a name alone
 * gets a DefaultSettings built with tag 10, and enabled stays false unless the int or boolean
 * constructor sets it.
 */
package unnamed;

public final class AccessibilityKey {
    public final String name;
    public final ComposeContent settings;
    public boolean enabled;

    public AccessibilityKey(String name) {
        this(name, new DefaultSettings((byte) 10));
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name, ComposeContent composeContent) {
        this.name = name;
        this.settings = composeContent;
    }

    public AccessibilityKey(String name, int flags) {
        this(name);
        this.enabled = true;
    }

    public AccessibilityKey(String name, boolean enabled, ComposeContent composeContent) {
        this(name, composeContent);
        this.enabled = enabled;
    }
}
