/*
 * Renders the permit-join bar's list item by calling the wrapped composable when the changed mask
 * lets the body run.
 */
package unnamed;

/**
 * Dashboard list item content (kind 1: the permit-join bar item, which shows the given composable).
 */
public final class JoinBarContent implements ConfirmDialogHost {
    public final ComposeLambda content;
    public final byte kind;

    public JoinBarContent(ComposeLambda content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Any kind other than 1 is refused with an exception before anything is composed.
        if (kind != 1) {
            throw new IllegalArgumentException("JoinBarContent kind " + kind);
        }
        // This test reads bits 0 and 4: changed = 16 gives false as the second argument, and 17
        // gives true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
