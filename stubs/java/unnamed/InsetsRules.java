// Stand-in for Compose foundation: WindowInsetsRulers, the insets types and how their insets become ruler values.
package unnamed;

import android.graphics.Insets;

public class InsetsRules {
    /** Read (its value unused) by the rulers lambda, TaskDispatcher kind 5. */
    public static InsetsInfo info;

    /** The insets types with rulers: none are registered here. */
    public static InsetsType[] types = new InsetsType[0];

    /** Sets the rulers key (SpacerKeys) of a width x height layout from insets (android.graphics.Insets): sides measured from its edges. */
    public static void apply(InsetsScope scope, Object key, Object insets, int width, int height) {
        SpacerKeys rulers = (SpacerKeys) key;
        Insets value = (Insets) insets;
        scope.set(rulers.leftKey(), value.left);
        scope.set(rulers.topKey(), value.top);
        scope.set(rulers.rightKey(), width - value.right);
        scope.set(rulers.bottomKey(), height - value.bottom);
    }
}
