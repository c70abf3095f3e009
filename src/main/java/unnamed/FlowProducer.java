/*
 * Single-method producer called with a SuspendAction and a Continuation, returning an Object.
 */
package unnamed;

public interface FlowProducer {
    Object produce(SuspendAction scope, Continuation continuation);
}
