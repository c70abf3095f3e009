// Stand-in for Compose runtime: StateFlow.collectAsState, a flow's value as snapshot state, followed while in the composition.
package unnamed;

public final class FlowStates {
    private FlowStates() {
    }

    public static MutableStateRef collectAsState(ValueStream flow, UiComposer composer) {
        composer.startReplaceGroup(-1439883919);
        boolean changed = composer.changed(flow);
        Object state = composer.rememberedValue();
        // Compose's produceState keeps one remembered state with no keys, so a new flow only
        // restarts the collecting effect; this stub instead makes a fresh state from
        // flow.getValue() whenever flow changes.
        if (changed || state == ComposerDefaults.EMPTY) {
            state = StateFactory.mutableStateOf(flow.getValue());
            composer.updateRememberedValue(state);
        }
        MutableStateRef value = (MutableStateRef) state;
        Effects.launchedEffect(new Collector(flow, value, null), composer, flow);
        composer.endGroup(false);
        return value;
    }

    /** The effect's coroutine: collects flow into state until the effect leaves the composition. */
    static final class Collector extends SuspendLambda implements ComposeContent, SuspendAction {
        final ValueStream flow;
        final MutableStateRef state;
        private int label;

        Collector(ValueStream flow, MutableStateRef state, Continuation completion) {
            super(2, completion);
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Continuation create(Continuation completion, Object receiver) {
            return new Collector(flow, state, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Collector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtil.throwOnFailure(result);
            if (label != 0) {
                return Unit.INSTANCE;
            }
            label = 1;
            return flow.produce(this, this);
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
    }
}
