// Stand-in for androidx.core: the font request's reply callback, which hands the result to the CallbackWithHandler (merged with the activity-result callback that keeps its state).
package unnamed;

public class ResultCallback {
    /** Font role: the CallbackWithHandler (a TextFieldController); activity-result role: the state it updates. */
    public final Object state;

    public ResultCallback(Object state) {
        this.state = state;
    }

    /** A null font result counts as a load failure (FontRequestWorker's FAIL_REASON_FONT_LOAD_ERROR, -3). */
    public void accept(Object result) {
        TypefaceResult typefaceResult = (TypefaceResult) result;
        if (typefaceResult == null) {
            typefaceResult = new TypefaceResult();
            typefaceResult.reason = -3;
        }
        ((TextFieldController) state).v(typefaceResult);
    }
}
