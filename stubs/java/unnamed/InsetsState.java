// Stand-in for Compose foundation: one type's insets values and animation.
package unnamed;

public class InsetsState {
    public Object source;

    public Object target;

    public MutableStateRef animating;

    public Object animationSourceKey;

    public Object animationSource;

    public Object animationTargetKey;

    public Object animationTarget;
}
