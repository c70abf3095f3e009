/*
 * Casts seven untyped arguments to their types and folds the composer's change checks into the
 * incoming flags. It then calls ComposableFunctions.render with the flags repacked, or else skips
 * to the group end, and always returns Unit.
 */
package unnamed;

public final class ComposableInvoker implements ComposableFunction
{

    @Override
    public final Object invoke(final Object o, final Boolean o2, final Object o3, final Object o4, final Object o5, final UiComposer composer, final Integer o7) {
        final String groupKey = (String)o;
        final boolean b = o2;
        final Palette palette = (Palette)o3;
        final ConfirmDialogHost confirmDialogHost = (ConfirmDialogHost)o4;
        final Labelled labelled = (Labelled)o5;
        final int flags = o7;
        final Marker instance = Marker.INSTANCE;
        // every parameter owns a slot of change bits; a slot that is still empty gets filled from the composer
        int n;
        // A slot gets the higher value when the composer reports a change, for example 4 for a
        // changed Marker and 2 for an unchanged one. Slots that the caller already filled are kept
        // as they are.
        if ((flags & 0x6) == 0x0) {
            n = (composer.changed(instance) ? 4 : 2) | flags;
        } else {
            n = flags;
        }
        if ((flags & 0x30) == 0x0) {
            n |= (composer.changed(groupKey) ? 32 : 16);
        }
        if ((flags & 0x180) == 0x0) {
            n |= (composer.changed(b) ? 256 : 128);
        }
        if ((flags & 0xC00) == 0x0) {
            n |= (composer.changed(palette) ? 2048 : 1024);
        }
        if ((flags & 0x6000) == 0x0) {
            n |= (composer.changedInstance(confirmDialogHost) ? 16384 : 8192);
        }
        if ((flags & 0x30000) == 0x0) {
            n |= (composer.changedInstance(labelled) ? 131072 : 65536);
        }
        // The second argument is false only when the bits under 0x92493 exactly match the pattern
        // 0x92492.
        if (composer.shouldExecute(n & 0x1, (n & 0x92493) != 0x92492)) {
            // Reorders the slots to match render's parameters. (n >> 3) & 0x3FE moves the
            // groupKey, b and palette slots down one place, and (n << 9) & 0x1C00 moves the Marker
            // slot to fourth place, so 4 becomes 0x800. The last two slots stay put.
            ComposableFunctions.render(groupKey, b, palette, instance, confirmDialogHost, labelled, composer, (n & 0x70000) | ((n >> 3) & 0x3FE) | ((n << 9) & 0x1C00) | (n & 0xE000));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
