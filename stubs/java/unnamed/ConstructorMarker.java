// Stand-in for Kotlin stdlib: DefaultConstructorMarker, the marker parameter of synthetic constructors.
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
