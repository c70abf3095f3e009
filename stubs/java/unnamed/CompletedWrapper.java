// Stand-in for Kotlin stdlib: kotlin.Result.Failure, the result of a computation that threw.
package unnamed;

public final class CompletedWrapper {
    public final Throwable exception;

    public CompletedWrapper(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
