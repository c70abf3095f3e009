/*
 * Bound property reference whose get and invoke both return the current value of the inherited
 * stateRef, read as a MutableStateRef.
 */
package unnamed;

public final class DelegatingState extends BoundReference implements ValueProvider {
    public DelegatingState(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final CallableRef computeReflected() {
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        return ((MutableStateRef) this.stateRef).getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
