// Stand-in for Kotlin stdlib: a value-class marker (equality by the wrapped value); no members needed.
package unnamed;

public interface Equatable {
}
