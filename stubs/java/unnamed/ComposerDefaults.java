// Stand-in for Compose runtime: Composer.Empty, the marker of a slot that holds nothing yet.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerDefaults() {
    }
}
