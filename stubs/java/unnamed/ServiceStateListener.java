// Stand-in for Material3: the accessibility-services listener (API 33+) of its accessibility-service state: whether switch or voice access runs, as state.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class ServiceStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final AccessibilityStateFlow owner;
    public final ParcelableMutableState switchAccessEnabled = StateFactory.mutableStateOf(Boolean.FALSE);
    public final ParcelableMutableState voiceAccessEnabled = StateFactory.mutableStateOf(Boolean.FALSE);

    public ServiceStateListener(AccessibilityStateFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        switchAccessEnabled.setValue(Boolean.valueOf(AccessibilityStateFlow.isSwitchAccessEnabled(manager)));
        voiceAccessEnabled.setValue(Boolean.valueOf(AccessibilityStateFlow.isVoiceAccessEnabled(manager)));
    }
}
