/*
 * Runs one collection loop for a ConnectionManager, chosen by kind, as a two-argument suspend
 * lambda that hands every value a flow produces to a manager method. Kinds 0 and 2 read the client
 * given to the constructor; the config loop reads only the manager.
 */
package unnamed;

/**
 * The connection manager's loops. Kind 1 (launched by the Application) applies each config the
 * manager is given, unless a newer one was applied since; kind 0 caches every message a broker's client receives; kind 2 follows a
 * client's connection status.
 */
public final class ConnectionLoop extends SuspendLambda implements ComposeContent {
    public final ConnectionManager manager;
    public final MqttClient client;
    public final byte kind;
    /**
     * Goes from 0 to 1 on the first invokeSuspend; a later resumption returns Unit without
     * starting collection again, so each instance collects at most once.
     */
    private int label;

    public ConnectionLoop(ConnectionManager manager, Continuation completion, byte kind) {
        this(manager, null, completion, kind);
    }

    public ConnectionLoop(ConnectionManager manager, MqttClient client, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        // Builds a fresh instance with the same manager, client and kind, so each invoke starts
        // from label 0 rather than reusing this one's state.
        return new ConnectionLoop(manager, client, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ConnectionLoop) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        switch (kind) {
            case 0:
                return ((FlowProducer) client.receiveFlow).produce((value, continuation) -> {
                    manager.onMessage(client, (PublishMessage) value);
                    return Unit.INSTANCE;
                }, this);
            case 2:
                return client.state.produce((value, continuation) -> {
                    manager.onStatus(client, (ConnectionStatus) value);
                    return Unit.INSTANCE;
                }, this);
            // Any kind other than 0 or 2 lands here; a null value (the holder's start value) is
            // skipped, and applyIfLatest itself ignores a config already superseded or applied.
            default:
                return manager.config.produce((value, continuation) -> {
                    if (value != null) {
                        manager.applyIfLatest((GroupsState) value);
                    }
                    return Unit.INSTANCE;
                }, this);
        }
    }
}
