/*
 * Renders one segmented button per entry of TABS and marks one of them selected from the tab
 * state. A click on a button writes that tab's value into the tab state and clears the status
 * state. When the composer declines to run, the whole group is skipped.
 */
package unnamed;

import com.welberel.z2mdash.R;

/**
 * The MQTT backup screen's tabs (kind 2; SingleChoiceSegmentedButtonRowScope content): "Backup" and
 * "Restore", held in the tab state; switching clears the status line.
 */
public final class TabsContent implements ConfirmDialogHost {
    /**
     * TABS and LABELS are parallel: index i gives a tab's stored value and its label resource, so
     * both arrays must keep the same length and order.
     */
    private static final String[] TABS = {"Backup", "Restore"};
    private static final int[] LABELS = {R.string.mqtt_tab_backup, R.string.mqtt_tab_restore};

    public final MutableStateRef tab;
    public final MutableStateRef status;
    public final byte kind;

    public TabsContent(MutableStateRef tab, MutableStateRef status, byte kind) {
        this.tab = tab;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            // Anything but "Backup" shows restore.
            boolean backup = "Backup".equals(tab.getValue());
            for (int i = 0; i < TABS.length; i++) {
                String value = TABS[i];
                // The replace group keyed by i gives each button its own identity across
                // recompositions; endGroup below closes it.
                composer.startReplaceGroup(i);
                // With backup true only index 0 is selected, otherwise only index 1, so a tab
                // state holding null selects Restore.
                Selectors.segmentedButton(scope, backup == (i == 0), () -> {
                    // A click on the tab already chosen does nothing and keeps the status line. A
                    // switch stores the new tab and sets status to null.
                    if (!value.equals(tab.getValue())) {
                        tab.setValue(value);
                        status.setValue(null);
                    }
                    return Unit.INSTANCE;
                }, i == 0 ? 0 : 2, BackupTexts.text(LABELS[i]), composer);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
