// Stand-in for Material3: SnackbarHostState, shows one snackbar at a time (others wait), dismissed after its duration or by its action.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayDeque;

public class SnackbarHostState {
    /** SnackbarData: a message with an optional action label, its duration and what the action does. */
    public static final class Data {
        public final String message;
        public final String actionLabel;
        public final SnackbarDuration duration;
        final Labelled onAction;

        Data(String message, String actionLabel, SnackbarDuration duration, Labelled onAction) {
            this.message = message;
            this.actionLabel = actionLabel;
            this.duration = duration;
            this.onAction = onAction;
        }
    }

    /** The snackbar shown now (Data), or null; SnackbarHost reads it. */
    public final MutableStateRef current = StateFactory.mutableStateOf(null);
    private final ArrayDeque<Data> waiting = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::dismiss;

    /**
     * showSnackbar(message, actionLabel, withDismissAction, duration): queued behind the shown one; onAction runs when
     * the action is tapped. Duration: Short 4 s, Long 10 s, Indefinite until dismissed (the default with an action).
     */
    public void showSnackbar(String message, String actionLabel, SnackbarDuration duration, Labelled onAction) {
        if (duration == null) {
            duration = actionLabel == null ? SnackbarDuration.Short : SnackbarDuration.Indefinite;
        }
        waiting.addLast(new Data(message, actionLabel, duration, onAction));
        if (current.getValue() == null) {
            showNext();
        }
    }

    /** The action was tapped: the snackbar goes away and its action runs. */
    public void performAction() {
        Data data = (Data) current.getValue();
        dismiss();
        if (data != null && data.onAction != null) {
            data.onAction.invoke();
        }
    }

    /** Dismisses the shown snackbar; the next waiting one shows. */
    public void dismiss() {
        handler.removeCallbacks(timeout);
        current.setValue(null);
        showNext();
    }

    private void showNext() {
        Data next = waiting.pollFirst();
        if (next == null) {
            return;
        }
        current.setValue(next);
        if (next.duration != SnackbarDuration.Indefinite) {
            handler.postDelayed(timeout, next.duration == SnackbarDuration.Short ? 4000L : 10000L);
        }
    }
}
