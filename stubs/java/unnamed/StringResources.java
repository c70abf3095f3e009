// Stand-in for Compose UI: stringResource, a string resource of the composition's Context (LocalContext).
package unnamed;

import android.content.Context;

public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, UiComposer composer) {
        return ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getResources().getString(id);
    }
}
