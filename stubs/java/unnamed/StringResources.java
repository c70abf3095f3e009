// Stand-in for Compose UI: stringResource, a string resource of the composition's Context (LocalContext).
package unnamed;

import android.content.Context;

public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getResources().getString(id);
    }

    /** stringResource(id, formatArgs): the string formatted with args. */
    public static String format(int id, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getResources().getString(id, args);
    }

    /** pluralStringResource(id, count, args): the quantity string for count, formatted with args. */
    public static String plural(int id, int count, Object[] args, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getResources().getQuantityString(id, count, args);
    }
}
