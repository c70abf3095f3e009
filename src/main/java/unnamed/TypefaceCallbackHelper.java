package unnamed;

/** DeviceListContent's name for a tile's bounds bookkeeping: the same two kinds as StatusLambda, which does the work. */
public final class TypefaceCallbackHelper implements Invokable {
    public final StatusLambda lambda;

    public TypefaceCallbackHelper(CoroutineScopeHolder bounds, DeviceEntry panel, byte kind) {
        this.lambda = new StatusLambda(bounds, panel, kind);
    }

    @Override
    public Object invoke(Object value) {
        return lambda.invoke(value);
    }
}
