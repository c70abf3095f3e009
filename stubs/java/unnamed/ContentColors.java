// Stand-in for Material3: LocalContentColor, the preferred colour of content (text, icons) drawn on a surface (a ColorValue; black by default).
package unnamed;

public final class ContentColors {
    public static final LocalKey LOCAL = new LocalKey(new DefaultsLambda((byte) 27), (byte) 0);

    private ContentColors() {
    }

    /** LocalContentColor.current as a packed colour. */
    public static long current(UiComposer composer) {
        return ((ColorValue) composer.consume(LOCAL)).packed;
    }
}
