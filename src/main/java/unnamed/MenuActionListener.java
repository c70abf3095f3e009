/*
 * Handles a menu item click in one of two ways chosen by kind. It either forwards a stored menu
 * entry's action to its owner's handler, or launches a text classification's intent through a
 * PendingIntent. Both branches report the click as consumed.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {
    // 0: menu entry action, otherwise: text classification action
    public final byte kind;
    public final Object first;
    public final Object second;

    public MenuActionListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((MenuOwner) first).actionHandler.handle(((MenuEntry) second).action);
                return true;
            default:
                Context context = (Context) first;
                TextClassification tc = (TextClassification) second;
                String text = tc.getText();
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                PendingIntent pi = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, tc.getIntent(), 201326592);
                PendingIntentHelper.send(pi);
                return true;
        }
    }
}
