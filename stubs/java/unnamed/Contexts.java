// Stand-in for Kotlin stdlib: CoroutineContext.plus as a static call.
package unnamed;

public final class Contexts {
    private Contexts() {
    }

    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
