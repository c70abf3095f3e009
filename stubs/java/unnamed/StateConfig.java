// Stand-in for an unidentified library (layer other): a StateTarget's config (StateDispatcher ignores it); no members needed.
package unnamed;

public class StateConfig {
}
