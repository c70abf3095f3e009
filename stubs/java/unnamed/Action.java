// Stand-in for Kotlin stdlib: a function value run for its effect (a UI callback, or the function of an accessibility action).
package unnamed;

public interface Action extends Runnable, Labelled {
    /**
     * Performs the action with its argument (the text of set-text, the packed offset of scroll-by) and
     * says whether it was handled; an action without argument just runs.
     */
    default boolean perform(Object argument) {
        run();
        return true;
    }

    /** As a Function0 (Labelled): runs. */
    @Override
    default Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
