// Stand-in for Compose runtime: the type of Composer.Empty.
package unnamed;

public final class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
