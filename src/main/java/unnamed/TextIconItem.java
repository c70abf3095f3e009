/*
 * Composable content that lays out one row: an icon that calls $valueState when clicked, a toggle
 * switch bound to $checked and $onChecked, and a caption-style text label. Every padding, spacer,
 * font size and line height is multiplied by $weight, so the whole row scales together. The row
 * node is created or reused inside a composer group, which the endGroup call at the end must
 * close.
 */
package unnamed;

public final class TextIconItem implements ComposeContent {
    /**
     * Scale factor applied to every padding, spacer and caption text measure in the row.
     */
    public final float $weight;
    public final Icon $style;
    public final Labelled $valueState;
    public final boolean $checked;
    public final Labelled $onChecked;
    public final String $text;

    public TextIconItem(float weight, Icon style, Labelled valueState, boolean checked, Labelled onChecked, String text) {
        this.$weight = weight;
        this.$style = style;
        this.$valueState = valueState;
        this.$checked = checked;
        this.$onChecked = onChecked;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) flags;
        // The low two flag bits feed the skip check. For flags 2 or 6 the second argument is
        // false, and for 0, 1 or 3 it is true. When the check declines, the group is skipped
        // below.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float scale = this.$weight;
            ModifierBase empty = ModifierBase.INSTANCE;
            // Row padding is 12 times the scale, for example 18 at a scale of 1.5.
            UiModifier padded = Paddings.padding(empty, 12.0F * scale);
            FillModifier fillWidth = LayoutModifiers.fillHorizontal;
            UiModifier rowModifier = padded.then(fillWidth).then(LayoutModifiers.verticalCenterAlignment);
            VerticalAlign alignment = JobKey.CENTER_VERTICALLY;
            RowPolicy policy = RowPolicy.measurePolicy(Arrangements.START, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScope localMap = composer.currentLocals();
            UiModifier materialized = RangeUtils.materialize(composer, rowModifier);
            UiNode.FACTORY.getClass();
            // While inserting, a fresh node is created from the factory. Otherwise the existing
            // node is reused. The setters below then push policy, locals, key hash and modifier
            // into it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
            Updater.set(LayoutKeys.SET_LOCALS, composer, localMap);
            Integer integer = hashCode;
            Updater.set(LayoutKeys.SET_KEY_HASH, composer, integer);
            Updater.initialize(composer);
            Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
            // The icon gets padding of 24 times the scale and a 4-unit rounded shape. Clicking it
            // invokes $valueState.
            IconPainter.icon(DeviceIconCatalog.iconFor($style), null, ClickableModifiers.clickable(Modifiers.applyLayout(LayoutModifiers.paddingAll(empty, 24.0F * scale), ShapeSpec.rounded(4.0F)), false, null, this.$valueState, 15), 0L, composer, 48,
                    8);
            Spacers.spacer(composer, LayoutModifiers.paddingStart(empty, 4.0F * scale));
            Labelled onChecked = this.$onChecked;
            boolean changed = composer.changed(onChecked);
            Object remembered = composer.rememberedValue();
            // The toggle callback is rebuilt only when $onChecked changes or nothing is remembered
            // yet. Otherwise the switch keeps the same callback object across recompositions.
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new ToggleCallback(onChecked, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Invokable onChange = (Invokable) remembered;
            // A 50 percent radius on all four corners gives the switch a fully rounded shape.
            CornerPercent radius = new CornerPercent(50.0F);
            UiModifier switchModifier = Modifiers.applyLayout(empty, new ShapeSpec(radius, radius, radius, radius));
            Switches.toggle(this.$checked, onChange, switchModifier, false, null, composer, 0, 120);
            Spacers.spacer(composer, LayoutModifiers.paddingStart(empty, 8.0F * scale));
            LocalKey typographyLocal = TypeScaleLocals.LOCAL;
            TextStyleSpec style = ((TypeScale) composer.consume(typographyLocal)).captionStyle;
            // The font size keeps its unit bits (mask 0xff00000000L) while its value is multiplied
            // by the scale. A size of 12 at scale 1.5 becomes 18 in the same unit.
            long fontSize = ((TypeScale) composer.consume(typographyLocal)).captionStyle.span.fontSize;
            TextUnits.checkUnit(fontSize);
            long scaledFontSize = TextUnits.pack(TextUnits.value(fontSize) * scale, fontSize & 0xff00000000L);
            // Line height is scaled the same way. Both scaled values replace those in a copy of
            // the caption style.
            long lineHeight = ((TypeScale) composer.consume(typographyLocal)).captionStyle.paragraph.lineHeight;
            TextUnits.checkUnit(lineHeight);
            TextStyleSpec scaledStyle = TextStyleSpec.copy(style, 0L, scaledFontSize, null, null, 0L, TextUnits.pack(TextUnits.value(lineHeight) * scale, lineHeight & 0xff00000000L), null, null, 16646141);
            FontWeight fontWeight = FontWeight.Normal;
            TextShadow textAlign = new TextShadow(3);
            TextComposable.text(this.$text, fillWidth, 0L, 0L, fontWeight, null, 0L, textAlign, 0L, 0, false, 0, 0, scaledStyle, composer, 1572912, 0, 129980);
            // Closes the group opened around the row node. All row children must be emitted before
            // this call.
            composer.endGroup(true);
        } else {
            // When skipped, the composer moves past the previously recorded group without
            // rebuilding it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
