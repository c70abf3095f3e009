// Stand-in for Compose runtime: Updater, sets a value on the current node when it is new or changed.
package unnamed;

import java.util.Objects;

public final class Updater {
    private Updater() {
    }

    public static void set(ComposeContent setter, UiComposer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Sets the composite key hash through setter (when new or changed), then the reuse check on node's composer. */
    public static void setKeyHash(int hash, UiComposer composer, ComposeContent setter, UiComposer node) {
        set(setter, composer, Integer.valueOf(hash));
        initialize(node);
    }

    /** Checks, when the node is reused, that it is not a deactivated one. */
    public static void initialize(UiComposer composer) {
        if (!composer.inserting) {
            composer.apply(Unit.INSTANCE, LayoutKeys.CHECK_NOT_DEACTIVATED);
        }
    }
}
