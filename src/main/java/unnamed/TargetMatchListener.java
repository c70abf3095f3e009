package unnamed;

/**
 * Records whether any visited value is the exact target instance.
 */
public final class TargetMatchListener implements KeyValueVisitor {
    public final Object target;
    public boolean matched;

    public TargetMatchListener(Object target) {
        this.target = target;
    }

    @Override
    public final void visit(AccessibilityKey key, Object value) {
        // Only ever switches to true once the target has been seen
        if (value == this.target) {
            this.matched = true;
        }
    }
}
