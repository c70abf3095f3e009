// Stand-in for RxJava: EmptyDisposable, the handle of work that never started (always disposed).
package unnamed;

public final class EmptyValue implements TaskHandle {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public void dispose() {
    }
}
