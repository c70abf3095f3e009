package unnamed;

public final class TextIconItem implements ComposeContent {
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
        // Skips the body when the low flag bits say nothing changed and skipping is allowed.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float scale = this.$weight;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Every size in this row is multiplied by weight, so one factor scales the whole item.
            Modifier padded = PaddingModifiers.padding(empty, 12.0F * scale);
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier rowModifier = padded.then(fillWidth).then(SizeModifiers.WRAP_HEIGHT);
            VerticalAlignment alignment = ComposeDefaults.ROW_ALIGNMENT;
            RowMeasurePolicy policy = RowLayout.measurePolicy(Arrangements.HORIZONTAL, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocals();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            // Reuses an existing layout node when recomposing and creates one only while
            // inserting.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeDefaults.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(ComposeDefaults.SET_LOCAL_MAP, composer, localMap);
            Integer integer = hashCode;
            Updaters.set(ComposeDefaults.SET_KEY_HASH, composer, integer);
            // The key hash must be set before the modifier so the node's saved state is keyed
            // correctly.
            Updaters.applyKeyHash(composer);
            Updaters.set(ComposeDefaults.SET_MODIFIER, composer, materialized);
            IconView.render(TextIconStyles.iconOf($style), null, ClickableModifiers.clickable(ClipModifiers.clip(SizeModifiers.size(empty, 24.0F * scale), RoundedShapes.rounded(4.0F)), false, null, this.$valueState, 15), 0L, composer, 48,
                    8);
            Spacers.spacer(composer, SizeModifiers.width(empty, 4.0F * scale));
            Labelled onChecked = this.$onChecked;
            boolean changed = composer.changed(onChecked);
            Object remembered = composer.rememberedValue();
            // The change callback is rebuilt only when onChecked changes or nothing is remembered
            // yet, so the switch keeps the same callback across recompositions.
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new Compose(onChecked, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Invokable onChange = (Invokable) remembered;
            // A 50 percent corner radius on every side makes the switch fully rounded.
            Radius radius = new Radius(50.0F);
            Modifier switchModifier = ClipModifiers.clip(empty, new CornerShape(radius, radius, radius, radius));
            SwitchView.render(this.$checked, onChange, switchModifier, false, null, composer, 0, 120);
            Spacers.spacer(composer, SizeModifiers.width(empty, 8.0F * scale));
            CompositionLocal typographyLocal = ThemeLocals.TYPOGRAPHY;
            TextStyleSpec style = ((Typography) composer.consume(typographyLocal)).bodySmall;
            long fontSize = ((Typography) composer.consume(typographyLocal)).bodySmall.spanStyle.fontSize;
            TextUnits.checkUnit(fontSize);
            // Scales the font size value while keeping its unit bits, for example 12 sp at weight
            // 1.5 becomes 18 sp.
            long scaledFontSize = TextUnits.pack(TextUnit.valueOf(fontSize) * scale, fontSize & 0xff00000000L);
            long lineHeight = ((Typography) composer.consume(typographyLocal)).bodySmall.paragraphStyle.lineHeight;
            TextUnits.checkUnit(lineHeight);
            // The line height is scaled in the same way as the font size so the text spacing keeps
            // its proportion.
            TextStyleSpec scaledStyle = TextStyleSpec.copy(style, 0L, scaledFontSize, null, null, 0L, TextUnits.pack(TextUnit.valueOf(lineHeight) * scale, lineHeight & 0xff00000000L), null, null, 16646141);
            TextWeight fontWeight = TextWeight.STANDARD;
            TextStyle textAlign = new TextStyle(3);
            TextView.render(this.$text, fillWidth, 0L, 0L, fontWeight, null, 0L, textAlign, 0L, 0, false, 0, 0, scaledStyle, composer, 1572912, 0, 129980);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
