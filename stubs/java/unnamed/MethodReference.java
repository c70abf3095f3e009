// Stand-in for Kotlin stdlib: bound function references of the UI glue, one role per kind.
package unnamed;

public final class MethodReference extends FunctionReference implements Labelled {
    /** 1: Runnable::run of OutOfFrameExecutor. */
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                ((Runnable) this.stateRef).run();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MethodReference kind " + kind);
        }
    }
}
