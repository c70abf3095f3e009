// Stand-in for an unidentified app helper (layer other): a line showing a label and how long ago a time was.
package unnamed;

import android.text.format.DateUtils;

public final class IndicatorComposables {
    private IndicatorComposables() {
    }

    /** Text "label · 5 minutes ago" for string id and timestamp (epoch ms); SlotUpdateAction restarts it. */
    public static void render(int id, long timestamp, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1520432417);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = StringResources.get(id, composer) + " · "
                    + DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlotUpdateAction(id, timestamp, changed, (byte) 0));
        }
    }
}
