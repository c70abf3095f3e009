// Stand-in for kotlinx.coroutines: the type of an object with atomic state flags (no members needed here).
package unnamed;

public interface Flaggable {
}
