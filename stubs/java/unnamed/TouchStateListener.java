// Stand-in for Material3: the touch-exploration listener of its accessibility-service state (whether touch exploration is on, as state).
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ParcelableMutableState enabled = StateFactory.mutableStateOf(Boolean.FALSE);

    @Override
    public void onTouchExplorationStateChanged(boolean isEnabled) {
        enabled.setValue(Boolean.valueOf(isEnabled));
    }
}
