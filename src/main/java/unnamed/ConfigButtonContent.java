/*
 * Composes one text line from the discover_apply string resource, filled with the name held by the
 * parsed config's config, and returns Unit.
 */
package unnamed;

import com.welberel.z2mdash.R;

/** The label of a discovered device's "apply configuration" button (kind 3), naming the config's device. */
public final class ConfigButtonContent implements ConfirmDialogHost {
    public final ParsedConfig config;
    public final byte kind;

    public ConfigButtonContent(ParsedConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // The kind field and the scope argument are not read here; only config.config.name fills
        // the single format argument.
        TextComposable.text(StringResources.format(R.string.discover_apply, new Object[] {config.config.name}, composer), null, 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
