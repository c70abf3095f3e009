// Stand-in for Kotlin stdlib: kotlin.jvm.internal.PropertyReference1, a reference to a property read from a receiver passed at call time.
package unnamed;

public abstract class PropertyRefBase extends ReferenceDefaults {
    /** Set by flag bit 2: the property is a Java getter seen as a Kotlin property. */
    public final boolean syntheticJavaProperty;

    public PropertyRefBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    public abstract Object get(Object receiver);

    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
