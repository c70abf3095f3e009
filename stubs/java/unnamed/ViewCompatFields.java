// Stand-in for androidx.core: ViewCompat's reflective tag field, read by callers only to initialise the class (never found here: null).
package unnamed;

import java.lang.reflect.Field;

public final class ViewCompatFields {
    public static Field tagField;

    private ViewCompatFields() {
    }
}
