// Stand-in for Compose UI: LocalView and LocalContext, the hosting ContentView and its Context (provided by ContentView).
package unnamed;

public final class AndroidLocals {
    public static final LocalKey LOCAL_VIEW = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    }, (byte) 1);
    public static final LocalKey LOCAL_CONTEXT = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);

    private AndroidLocals() {
    }
}
