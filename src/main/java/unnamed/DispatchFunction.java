/*
 * Packs the arguments of one of two composable render calls so they can be replayed later as a
 * two-argument function of composer and change value. Each constructor stores its arguments in
 * shared generic fields and sets kind. invoke casts those fields back to the types that
 * constructor took and then calls StringUtils.renderContent for kind 0, or Codec.renderLayout for
 * any other kind. Both paths pass the stored flags with bit 0 set through Bits.updateChangedFlags
 * and return Unit.
 */
package unnamed;

public final class DispatchFunction extends ByteCodedEnum implements ComposeContent {
    public final byte kind;
    public final ScopeState scope;
    public final Invokable receiver;
    public final UiModifier source;
    /**
     * first, second and third hold different types per kind: an Alignment and two Invokables for
     * kind 0, and show/hide effects and content for kind 1. invoke's casts must match the
     * constructor that set kind.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final ConfirmDialogHost callback;
    public final int flags;

    public DispatchFunction(ScopeState scope, UiModifier source, Invokable receiver, Alignment placement, Invokable first, Invokable second, ConfirmDialogHost callback, int flags) {
        super(2);
        this.kind = 0;
        this.scope = scope;
        this.source = source;
        this.receiver = receiver;
        this.third = placement;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                Alignment placement = (Alignment) third;
                Invokable mutableState = (Invokable) first;
                Invokable mutableState2 = (Invokable) second;
                // Sets bit 0 before updating, so flags 6 becomes updateChangedFlags(7).
                int updatedFlags = Bits.updateChangedFlags(flags | 1);
                StringUtils.renderContent(this.scope, this.source, this.receiver, placement, mutableState, mutableState2, this.callback, composer, updatedFlags);
                break;
            default:
                UiComposer composer2 = (UiComposer) composerArg;
                ((Number) changedArg).intValue();
                ShowEffect showEffect = (ShowEffect) first;
                HideEffect hideEffect = (HideEffect) second;
                ComposeContent content = (ComposeContent) third;
                int changedFlags = Bits.updateChangedFlags(flags | 1);
                // receiver and source appear in the opposite order from the kind 0 call, following
                // the second constructor's parameter order.
                Codec.renderLayout(this.scope, this.receiver, this.source, showEffect, hideEffect, content, this.callback, composer2, changedFlags);
                break;
        }
        return unit;
    }

    public DispatchFunction(ScopeState scope, Invokable receiver, UiModifier source, ShowEffect showEffect, HideEffect hideEffect, ComposeContent content, ConfirmDialogHost callback, int flags) {
        super(2);
        this.kind = 1;
        this.scope = scope;
        this.receiver = receiver;
        this.source = source;
        this.first = showEffect;
        this.second = hideEffect;
        this.third = content;
        this.callback = callback;
        this.flags = flags;
    }
}
