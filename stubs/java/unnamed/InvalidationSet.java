// Stand-in for Compose runtime: the set of invalidations of a composition (signatures only until the compose-runtime layer).
package unnamed;

public class InvalidationSet {
}
