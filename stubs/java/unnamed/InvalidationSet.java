// Stand-in for Compose runtime: the set of invalidations of a composition (types and fields only: no caller needs more).
package unnamed;

public class InvalidationSet {
}
