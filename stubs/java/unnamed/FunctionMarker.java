// Stand-in for Kotlin stdlib: kotlin.Function, the marker that every function type extends.
package unnamed;

public interface FunctionMarker {
}
