// Stand-in for RxJava: Single, a one-result source that starts when an observer subscribes (merged by the shrinker with Compose state helpers, which other helpers add here).
package unnamed;

public abstract class StateFactory {
    public final void subscribe(SinkSubscriber observer) {
        Preconditions.checkNotNullLabeled("observer", observer);
        subscribeActual(observer);
    }

    public void subscribeActual(SinkSubscriber observer) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a Single");
    }

    /** Compose runtime: mutableStateOf(value), a structural-policy mutable state. */
    public static ParcelableMutableState mutableStateOf(Object value) {
        return new ParcelableMutableState(value, MutationPolicy.STRUCTURAL);
    }

    /** Compose UI text: an int as a packed TextUnit in sp. */
    public static long sp(int value) {
        return TextUnits.pack(value, TextUnitType.SP.bits);
    }

    private static VectorIcon plantIcon;
    private static VectorIcon warningIcon;

    /** Compose Material icons: Icons.Filled.Warning (a triangle with an exclamation mark), built once. */
    public static VectorIcon staleIcon() {
        if (warningIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathCommands path = new PathCommands((byte) 9);
            path.moveTo(1.0F, 21.0F);
            path.horizontalLineToRelative(22.0F);
            path.lineTo(12.0F, 2.0F);
            path.lineTo(1.0F, 21.0F);
            path.close();
            path.moveTo(13.0F, 18.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(13.0F, 14.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-4.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(4.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
            warningIcon = builder.build();
        }
        return warningIcon;
    }

    /** Compose Material icons: Icons.Filled.LocalFlorist (placeholder), built once. */
    public static VectorIcon icon() {
        if (plantIcon == null) {
            plantIcon = IconPlaceholders.placeholder("Filled.LocalFlorist");
        }
        return plantIcon;
    }
}
