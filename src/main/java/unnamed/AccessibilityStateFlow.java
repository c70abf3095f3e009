/*
 * Tracks whether accessibility is on, along with a touch state and, from API 33, switch access and
 * voice access states, and combines them into one Boolean through getValue.
 * onAccessibilityStateChanged writes the global enabled flag. Each listener object holds its own
 * Boolean state, which getValue reads. Two static helpers scan the enabled service list for a
 * settings activity name that contains a given marker.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateFlow implements AccessibilityManager.AccessibilityStateChangeListener, StateRef {
    /**
     * Starts FALSE, so getValue returns false until onAccessibilityStateChanged reports true.
     */
    public final ParcelableMutableState enabled = StateFactory.mutableStateOf(Boolean.FALSE);
    public final TouchStateListener touchState = new TouchStateListener();
    /**
     * Left null below API 33, so on older devices getValue can only become true through
     * touchState.
     */
    public final ServiceStateListener apiStateListener = Build.VERSION.SDK_INT >= 33 ? new ServiceStateListener(this) : null;

    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            AccessibilityServiceInfo accessibilityServiceInfo = enabledAccessibilityServiceList.get(i);
            String settingsActivityName = accessibilityServiceInfo.getSettingsActivityName();
            // The match is a case-insensitive substring test. Services with no settings activity
            // name are skipped, and an empty list yields false.
            if (settingsActivityName != null && StringExt.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            AccessibilityServiceInfo accessibilityServiceInfo = enabledAccessibilityServiceList.get(i);
            String settingsActivityName = accessibilityServiceInfo.getSettingsActivityName();
            // Same case-insensitive substring test as isSwitchAccessEnabled, using the VoiceAccess
            // marker.
            if (settingsActivityName != null && StringExt.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getValue() {
        boolean z = false;
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            TouchStateListener touchListener = this.touchState;
            // True when the global flag is set and any one of the three sources is on. For
            // example, enabled true, touch false and voice access true gives true, while enabled
            // false gives false whatever the others hold.
            if ((touchListener != null && ((Boolean) touchListener.enabled.getValue()).booleanValue()) || ((this.apiStateListener != null && ((Boolean) this.apiStateListener.switchAccessEnabled.getValue()).booleanValue()) || (this.apiStateListener != null && ((Boolean) this.apiStateListener.voiceAccessEnabled.getValue()).booleanValue()))) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final void onAccessibilityStateChanged(boolean isEnabled) {
        this.enabled.setValue(Boolean.valueOf(isEnabled));
    }
}
