// Stand-in for Kotlin stdlib: kotlin.jvm.internal.markers.KMappedMarker, which tags a read-only Kotlin collection or iterator.
package unnamed;

public interface ReadOnlyMarker {
}
