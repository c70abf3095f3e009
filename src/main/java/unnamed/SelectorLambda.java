package unnamed;

/**
 * Key selectors of the app's lazy lists (one shrinker-merged lambda class; kind picks the role).
 * Kind 2: a broker's key in the broker list is its id.
 * Kind 9: a pending device's key on the dashboard is "brokerId|appConfigTopic", as in its payload and dismissed keys.
 */
public final class SelectorLambda implements Invokable {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 2:
                return ((ClientOptions) item).id;
            case 9:
                PendingAutoConfigDevice pending = (PendingAutoConfigDevice) item;
                return pending.brokerId + "|" + pending.appConfigTopic;
            default:
                throw new IllegalArgumentException("no selector of kind " + kind);
        }
    }
}
