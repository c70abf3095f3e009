/*
 * Emits the tile as one layout node and fills it in a fixed order: the composer creates or reuses
 * the node, the measure policy, locals and key hash go in before Updater.initialize, and the
 * materialized modifier goes in after it. Inside the node come the icon, a vertical spacer and the
 * button, which draws label through a nested text lambda. At scale 0.5 the outer padding is 6 dp,
 * the icon padding 12 dp, and the spacer and button paddings 4 dp.
 */
package unnamed;

/**
 * The button tile's content (DeviceIconCatalog.showIndicator): a centred column with the icon
 * (clickable with onIconClick when given) and a button labelled label that calls onClick; every
 * size is multiplied by scale.
 */
public final class IndicatorContent implements ComposeContent {
    public final float scale;
    public final Icon icon;
    public final Labelled onIconClick;
    public final Labelled onClick;
    public final String label;

    public IndicatorContent(float scale, Icon icon, Labelled onIconClick, Labelled onClick, String label) {
        this.scale = scale;
        this.icon = icon;
        this.onIconClick = onIconClick;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public Object invoke(Object input, Object flags) {
        UiComposer composer = (UiComposer) input;
        int changed = (Integer) flags;
        // With changed = 2, bit 0 is clear and the low two bits equal 2, so both arguments are
        // false. The body is skipped and the tile's previous output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierBase base = ModifierBase.INSTANCE;
        UiModifier columnModifier = Paddings.padding(base, 12.0F * scale).then(LayoutModifiers.fillHorizontal).then(LayoutModifiers.fillVertical);
        ColumnPolicy policy = ColumnPolicy.measurePolicy(Arrangements.CENTER, JobKey.CENTER_HORIZONTALLY, composer, 54);
        // The long compound key is folded to an int for SET_KEY_HASH.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionScope locals = composer.currentLocals();
        UiModifier materialized = RangeUtils.materialize(composer, columnModifier);
        // inserting is true on first composition, so a fresh UiNode is created; later passes reuse
        // the existing node.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutKeys.SET_LOCALS, composer, locals);
        Updater.set(LayoutKeys.SET_KEY_HASH, composer, keyHash);
        Updater.initialize(composer);
        Updater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
        UiModifier iconModifier = LayoutModifiers.paddingAll(base, 24.0F * scale);
        // Without onIconClick the icon gets only its padding and takes no taps.
        if (onIconClick != null) {
            iconModifier = ClickableModifiers.clickable(iconModifier, false, null, onIconClick, 15);
        }
        IconPainter.icon(DeviceIconCatalog.iconFor(icon), null, iconModifier, 0L, composer, 48, 8);
        Spacers.spacer(composer, LayoutModifiers.paddingVertical(base, 8.0F * scale));
        String text = label;
        // The label is copied into a local so the text lambda captures the string rather than this
        // object.
        ConfirmDialogHost content = (scope, c, ch) -> {
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, (UiComposer) c, 0, 0, 233470);
            return Unit.INSTANCE;
        };
        // Material's 24 dp side padding leaves a 120 * scale tile's button almost no room for its label
        Buttons.button(onClick, null, true, null, null, null, null, new PaddingValuesImpl(8.0F * scale, 8.0F * scale, 8.0F * scale, 8.0F * scale), content, composer, 0, 126);
        // Closes the group opened with startReusableNode, after the node's last child.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
