// Stand-in for Kotlin stdlib: kotlin.collections.AbstractMap, whose toString prints "(this Map)" for itself.
package unnamed;

public abstract class OwnMap extends java.util.AbstractMap {
}
