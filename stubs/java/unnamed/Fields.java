// Stand-in for Material3: OutlinedTextField, a BasicTextField (FieldComposables.content) in an outlined box with its label, placeholder and icons.
package unnamed;

public final class Fields {
    private Fields() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
     * supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, colors). Defaults bits follow the Kotlin parameters (prefix and suffix, unused, are gone): 3 enabled,
     * 4 readOnly, 5 textStyle, 6 label, 7 placeholder, 8 leadingIcon, 9 trailingIcon, 12 supportingText, 13 isError,
     * 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions, 17 singleLine, 18 maxLines, 19 minLines, 20 interactionSource.
     * The label sits small above the text; the placeholder shows while the value is empty.
     */
    public static void textField(String value, Invokable onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, TextStyleSpec textStyle,
            ComposeContent label, ComposeContent placeholder, ComposeContent leadingIcon, ComposeContent trailingIcon, ComposeContent supportingText,
            boolean isError, VisualTransformation visualTransformation, KeyboardConfig keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, InteractionSource interactionSource, Object colors, UiComposer composer, int changed,
            int changed1, int defaults) {
        composer.startReplaceGroup(-1922450045);
        boolean on = (defaults & 8) != 0 || enabled;
        boolean ro = (defaults & 16) == 0 && readOnly;
        boolean error = (defaults & 8192) == 0 && isError;
        boolean single = (defaults & 131072) == 0 && singleLine;
        int max = (defaults & 262144) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines;
        int min = (defaults & 524288) != 0 ? 1 : minLines;
        ComposeContent labelSlot = (defaults & 64) != 0 ? null : label;
        ComposeContent hint = (defaults & 128) != 0 ? null : placeholder;
        ComposeContent leading = (defaults & 256) != 0 ? null : leadingIcon;
        ComposeContent trailing = (defaults & 512) != 0 ? null : trailingIcon;
        ComposeContent support = (defaults & 4096) != 0 ? null : supportingText;
        TypeScale type = (TypeScale) composer.consume(TypeScaleLocals.LOCAL);
        // textStyle = LocalTextStyle.current: bodyLarge from MaterialTheme, bodyMedium in an AlertDialog's text
        TextStyleSpec style = (defaults & 32) != 0 || textStyle == null ? (TextStyleSpec) composer.consume(TextStyleProvider.LOCAL) : textStyle;
        ColorPalette palette = ColorPalette.current(composer);
        long text = on ? ColorPalette.packed(palette.onSurface) : ColorPalette.packed(palette.outlineVariant);
        // interactionSource.collectIsFocusedAsState(): focused, the outline is 2dp in primary, as are the label and the cursor
        InteractionSource given = (defaults & 1048576) != 0 ? null : interactionSource;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY || given != null && ((Object[]) remembered)[0] != given) {
            InteractionSource source = given != null ? given : new InteractionSource();
            ParcelableMutableState isFocused = StateFactory.mutableStateOf(Boolean.valueOf(source.has(InteractionSource.Interaction.FOCUS)));
            source.observe(interaction -> {
                isFocused.setValue(Boolean.valueOf(source.has(InteractionSource.Interaction.FOCUS)));
                return Boolean.TRUE;
            });
            remembered = new Object[]{source, isFocused};
            composer.updateRememberedValue(remembered);
        }
        InteractionSource source = (InteractionSource) ((Object[]) remembered)[0];
        boolean focused = on && (Boolean) ((ParcelableMutableState) ((Object[]) remembered)[1]).getValue();
        long accent = error ? ColorPalette.packed(palette.error) : ColorPalette.packed(palette.primary);
        long border = error || focused ? accent : palette.onSurfaceVariant();
        long labelColor = error ? ColorPalette.packed(palette.error) : palette.onSurfaceVariant();
        long floatingLabel = focused ? accent : labelColor;
        // OutlinedTextFieldDefaults.MinWidth and MinHeight (defaultMinSize): 280dp x 56dp where the incoming minimum is 0.
        UiModifier box = BorderElement.border((modifier != null ? modifier : ModifierBase.INSTANCE).then(new SizeModifier(280.0F, 56.0F)), focused ? 2.0F : 1.0F,
                border, new ShapeSpec(4.0F));
        ComposeLambda decoration = ComposableLambdas.rememberLambda(-1575366498, (ConfirmDialogHost) (inner, c, ch) -> {
            UiComposer c1 = (UiComposer) c;
            NodeEmitter.layout(c1, DropdownMenus.ITEM_ROW, Paddings.padding(ModifierBase.INSTANCE, 16.0F, 8.0F, 0), (c2, ch2) -> {
                UiComposer c3 = (UiComposer) c2;
                slot(c3, leading, 1, labelColor, null);
                ComposeContent middle = (c4, ch4) -> {
                    UiComposer c5 = (UiComposer) c4;
                    NodeEmitter.layout(c5, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, c5, 0), ModifierBase.INSTANCE, (c6, ch6) -> {
                        UiComposer c7 = (UiComposer) c6;
                        slot(c7, labelSlot, 4, floatingLabel, type.captionStyle);
                        c7.startReplaceGroup(5);
                        if (hint != null && value.isEmpty()) {
                            TextStyleProvider.provideContent(labelColor, type.bodyStyle, hint, c7, 0);
                        }
                        c7.endGroup(false);
                        ((ComposeContent) inner).invoke(c7, 0);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                };
                slot(c3, middle, 2, text, null);
                slot(c3, trailing, 3, labelColor, null);
                return Unit.INSTANCE;
            });
            slot(c1, support, 6, labelColor, type.captionStyle);
            return Unit.INSTANCE;
        }, composer);
        FieldComposables.content(value, onValueChange, box, on, ro, TextStyleSpec.copy(style, text, 0L, null, null, 0L, 0L, null, null, 2 | 4 | 32 | 128 | 131072),
                (defaults & 32768) != 0 ? null : keyboardOptions, (defaults & 65536) != 0 ? null : keyboardActions, single, max, min,
                (defaults & 16384) != 0 ? null : visualTransformation, null, source, new Brush(accent),
                decoration, composer, 0);
        composer.endGroup(false);
    }

    /** One slot in its content colour (and text style, when given); places 1 leading, 2 middle, 3 trailing are the row's (DropdownMenus.slot), the others are not wrapped. */
    private static void slot(UiComposer composer, ComposeContent content, int key, long color, TextStyleSpec style) {
        if (key <= 3) {
            DropdownMenus.slot(composer, content, color, style, key);
            return;
        }
        composer.startReplaceGroup(key);
        if (content != null) {
            if (style != null) {
                TextStyleProvider.provideContent(color, style, content, composer, 0);
            } else {
                composer.startProvider(ContentColors.LOCAL, new ColorValue(color));
                content.invoke(composer, 0);
                composer.endProvider();
            }
        }
        composer.endGroup(false);
    }
}
