// Stand-in for Kotlin stdlib: kotlin.jvm.internal.FunctionReference, a reference to a named function with its arity.
package unnamed;

public abstract class FunctionReference extends ReferenceDefaults implements Keyed {
    public final int arity;
    /** The reference flags without the top-level bit. */
    public final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, noReceiver, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getTag() {
        return this.arity;
    }

    @Override
    public CallableRef computeReflected() {
        return this;
    }
}
