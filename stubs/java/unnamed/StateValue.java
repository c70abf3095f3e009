// Stand-in for an unidentified library (layer other): the value a SubscriptionState holds; no members needed.
package unnamed;

public class StateValue {
}
