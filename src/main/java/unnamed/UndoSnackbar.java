package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;
import java.util.List;

/**
 * The home screen's snackbar host state. After a drag-and-drop move, show() puts up the move's message with
 * an Undo action for a few seconds, in place of an earlier move's; Undo sets the dashboard groups back to the list read before the move and
 * then runs the move's own undo (which puts back what else the move changed, e.g. saved orders or device configs).
 */
public final class UndoSnackbar extends SnackbarHostState {
    public final Z2mDashApplication application;

    public UndoSnackbar(Z2mDashApplication application) {
        this.application = application;
    }

    public void show(String message, List groupsBefore, Labelled undo) {
        // A newer move ends the older one's Undo: its groups from before that move would take this move back too.
        if (current.getValue() != null) {
            dismiss();
        }
        showSnackbar(message, application.getString(R.string.home_undo), SnackbarDuration.Short, () -> {
            application.getConfigRepository().updateConfig(state -> GroupsState.copy((GroupsState) state, null, groupsBefore,
                    false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, GroupsState.ALL_FIELDS & ~2));
            // A device added since the move has no panel in those groups: its record goes, as after a delete of its last panel (ModelTransform kind 1).
            application.getConfigRepository().updateConfig(new ModelTransform(null, null, (byte) 1));
            if (undo != null) {
                undo.invoke();
            }
            return Unit.INSTANCE;
        });
    }
}
