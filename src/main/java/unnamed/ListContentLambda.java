/*
 * Kind 3 treats target as a mutable state and list as the menu's entries. Every other kind, not
 * only 7, treats target as a ScrollController and draws the thumb.
 */
package unnamed;

import java.util.List;

/**
 * Kind 3: a dropdown menu's items, one per list entry; a tap selects it and closes the menu (visible
 * := false). Kind 7: the custom scrollbar's thumb, shown while expanded, a bar whose drags scroll the
 * list through the controller.
 */
public final class ListContentLambda implements ConfirmDialogHost {
    public final List list;
    public final Object target;
    public final MutableStateRef visible;
    public final byte kind;

    /**
     * visible must be a MutableStateRef, because the cast fails for any other StateRef.
     */
    public ListContentLambda(List list, Object target, StateRef visible, byte kind) {
        this.list = list;
        this.target = target;
        this.visible = (MutableStateRef) visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (kind == 3) {
            for (Object item : list) {
                // Each entry gets its own click lambda, which holds that entry. A tap stores the
                // entry itself, not its text, into target.
                Labelled pick = () -> {
                    ((MutableStateRef) target).setValue(item);
                    visible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                // The group key is the entry's hashCode, with 0 for null, so equal entries share a
                // key.
                composer.startReplaceGroup(item == null ? 0 : item.hashCode());
                DropdownMenus.menuItem((c2, ch2) -> {
                    TextComposable.text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (UiComposer) c2, 0, 0, 262142);
                    return Unit.INSTANCE;
                }, pick, null, null, null, true, null, null, composer, 0, 4 | 8 | 16 | 32 | 64 | 128);
                composer.endGroup(false);
            }
        } else {
            ScrollController controller = (ScrollController) target;
            long color = ColorPalette.packed(ColorPalette.current(composer).outlineVariant);
            // The thumb is 6 by 48 dp, with a corner radius of 3 (half its width) so its ends are
            // fully rounded. The same colour is passed as both container and content colour.
            UiModifier thumb = Sizing.height(Sizing.width(ModifierBase.INSTANCE, 6.0F), 48.0F);
            SurfaceBox.content(thumb, new ShapeSpec(3.0F), color, color, 0.0F, 0.0F, (c2, ch2) -> Unit.INSTANCE, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
