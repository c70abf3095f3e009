// Stand-in for Compose animation: a Transition's target state, the value its content is keyed on (types and fields only: no caller needs more).
package unnamed;

public final class AnimValue {
    public final Object target;

    public AnimValue(Object target) {
        this.target = target;
    }
}
