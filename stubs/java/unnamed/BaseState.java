// Stand-in for an unidentified library (layer other): the base of its state objects (Idle, SubscriptionState); no members needed.
package unnamed;

public abstract class BaseState {
}
