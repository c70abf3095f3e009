// Stand-in for kotlinx.coroutines: the collector of Flow.dropWhile (kind 3): drops values while the predicate holds, then passes every value on.
package unnamed;

public class CollectorWrapper implements SuspendAction {
    private final Flag matched;
    private final SuspendAction downstream;
    private final Sink predicate;

    public CollectorWrapper(Flag flag, SuspendAction scope, Sink sink, byte kind) {
        this.matched = flag;
        this.downstream = scope;
        this.predicate = sink;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (matched.element) {
            return downstream.emit(value, continuation);
        }
        if (!predicate.test(value)) {
            matched.element = true;
            return downstream.emit(value, continuation);
        }
        return Unit.INSTANCE;
    }
}
