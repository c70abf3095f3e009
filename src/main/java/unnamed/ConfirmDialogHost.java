package unnamed;

/**
 * Function marker interface for callables taking three arguments and returning an object.
 */
public interface ConfirmDialogHost extends FunctionMarker {
    Object invoke(Object first, Object second, Object third);
}
