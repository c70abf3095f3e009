// Stand-in for Kotlin stdlib: a marker interface that contract types extend (no members needed here).
package unnamed;

public interface BaseContract {
}
