/*
 * Mutable holder of a state value, a timeout and an enabled flag.
 */
package unnamed;

public final class SubscriptionState extends BaseState {

    public StateValue state;
    public long timeoutMs;
    public boolean enabled;
}
