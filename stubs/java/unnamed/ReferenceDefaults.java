// Stand-in for Kotlin stdlib: kotlin.jvm.internal.CallableReference, the base of function and property references (receiver, owner, name, signature).
package unnamed;

import java.io.Serializable;

public abstract class ReferenceDefaults implements CallableRef, Serializable {
    /** The receiver of a reference that is not bound to an object. */
    public static final Object noReceiver = NoReceiver.INSTANCE;

    /** The bound receiver, or noReceiver. */
    public final Object stateRef;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    private transient CallableRef reflected;

    protected ReferenceDefaults(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.stateRef = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** The reflected form of this reference; without kotlin-reflect it is the reference itself. */
    public abstract CallableRef computeReflected();

    /** Computes the reflected form once and keeps it. */
    public CallableRef getReflected() {
        CallableRef result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        return result;
    }

    private static final class NoReceiver implements Serializable {
        static final NoReceiver INSTANCE = new NoReceiver();
    }
}
