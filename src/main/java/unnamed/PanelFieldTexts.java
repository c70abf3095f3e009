/*
 * Holds the panel editor's field labels and hints, plus the delete button's text, as shared
 * composable constants built once when the class loads. Each label or hint is a PanelContentLambda
 * or a FormFieldRenderer, and instances of one class differ only by the byte given to the
 * constructor. The button text is a lambda that looks up a string resource through the composer
 * and renders it.
 */
package unnamed;

import com.welberel.z2mdash.R;

/**
 * The labels and hints of the panel editor's fields (PanelContent), one text lambda each, and the
 * content of its delete button.
 */
public final class PanelFieldTexts {
    /**
     * The byte codes do not follow field order (minLabel takes 9 between 17 and 18), so a field's
     * code cannot be inferred from its neighbours.
     */
    public static final ComposeContent nameLabel = new PanelContentLambda((byte) 13);
    public static final ComposeContent typeLabel = new PanelContentLambda((byte) 14);
    public static final ComposeContent typeHint = new PanelContentLambda((byte) 15);
    public static final ComposeContent unitLabel = new PanelContentLambda((byte) 16);
    public static final ComposeContent unitHint = new PanelContentLambda((byte) 17);
    public static final ComposeContent minLabel = new PanelContentLambda((byte) 9);
    public static final ComposeContent minHint = new PanelContentLambda((byte) 18);
    public static final ComposeContent maxLabel = new PanelContentLambda((byte) 19);
    public static final ComposeContent maxHint = new PanelContentLambda((byte) 20);
    public static final ComposeContent idealLabel = new PanelContentLambda((byte) 21);
    public static final ComposeContent extraLabel = new PanelContentLambda((byte) 22);
    public static final ComposeContent extraHint = new PanelContentLambda((byte) 23);
    public static final ComposeContent enabledLabel = new PanelContentLambda((byte) 24);
    /**
     * FormFieldRenderer codes form a separate set, so 21 here and 21 on idealLabel name different
     * content, as do 23 and 24.
     */
    public static final ComposeContent enabledHint = new FormFieldRenderer((byte) 21);
    public static final ComposeContent minMaxLabel = new FormFieldRenderer((byte) 23);
    public static final ComposeContent idealMaxLabel = new FormFieldRenderer((byte) 24);
    public static final ComposeContent modeLabel = new FormFieldRenderer((byte) 25);
    public static final ComposeContent modeHint = new FormFieldRenderer((byte) 26);
    public static final ComposeContent toggleLabel = new FormFieldRenderer((byte) 27);
    public static final ComposeContent toggleAltLabel = new FormFieldRenderer((byte) 28);
    public static final ComposeContent valueLabel = new FormFieldRenderer((byte) 29);
    /**
     * Back to PanelContentLambda, with low codes that do not clash with the ones it already uses
     * above.
     */
    public static final ComposeContent valueHint = new PanelContentLambda((byte) 0);
    public static final ComposeContent targetLabel = new PanelContentLambda((byte) 2);
    public static final ComposeContent targetHint = new PanelContentLambda((byte) 3);
    public static final ComposeContent buttonModeLabel = new PanelContentLambda((byte) 5);
    public static final ComposeContent buttonModeHint = new PanelContentLambda((byte) 6);
    public static final ComposeContent buttonLabel = new PanelContentLambda((byte) 7);
    public static final ComposeContent buttonHint = new PanelContentLambda((byte) 8);
    /** The delete button's text. */
    public static final ConfirmDialogHost removeButtonContent = (scope, c, changed) -> {
        // The composer arrives untyped and is cast so that StringResources.get can resolve the
        // text through it.
        UiComposer composer = (UiComposer) c;
        TextComposable.text(StringResources.get(R.string.panel_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };

    private PanelFieldTexts() {
    }
}
