// Stand-in for Kotlin stdlib: kotlin.jvm.internal.PropertyReference0, a reference to a property of a bound receiver.
package unnamed;

public abstract class BoundReference extends ReferenceDefaults {
    /** Set by flag bit 2: the property is a Java getter seen as a Kotlin property. */
    public final boolean syntheticJavaProperty;

    public BoundReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.syntheticJavaProperty = (flags & 2) == 2;
    }
}
