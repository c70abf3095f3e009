package unnamed;

/**
 * A column with optional leading and trailing slots, followed by a box holding the main content.
 * Each slot is given its own padding and text style.
 */
public final class TwoSlotLayout implements Function2 {
    public final Function2 first;
    public final Function2 second;
    public final long startPadding;
    public final long endPadding;
    public final long spacing;
    public final ComposableBlock content;

    /**
     * The third argument is accepted but not stored.
     */
    public TwoSlotLayout(Function2 first, Function2 second, long unused, long startPadding, long endPadding, long spacing, ComposableBlock content) {
        this.first = first;
        this.second = second;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.spacing = spacing;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // When shouldRender says no, the rest of the group is skipped instead of rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier rootModifier = ModifierFunctions.withDefaults(ModifierRoot.INSTANCE, LayoutInsets.DEFAULT);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.DEFAULT, LayoutConstants.columnAlignment, composer, 0);
            int keyHash = JsonUtils.compositeKeyHash(composer);
            CompositionLocals locals = composer.currentLocals();
            Modifier columnModifier = ComposeHelpers.materialize(composer, rootModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;
            // A new layout node is created only while inserting. Otherwise the existing one is
            // reused.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.setLocals;
            NodeUpdates.set(setLocals, composer, locals);
            NodeSetter setCompositeHash = LayoutConstants.setCompositeHash;
            // The composite hash is applied only on insert or when it differs from the remembered
            // value.
            if (composer.inserting || !AppHelpers.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Strings.applyCompositeHash(keyHash, composer, keyHash, setCompositeHash);
            }
            NodeSetter setModifier = LayoutConstants.setModifier;
            NodeUpdates.set(setModifier, composer, columnModifier);
            // An empty group, opened and closed at once.
            composer.startGroup(346092326);
            composer.endGroup(false);
            Function2 function2 = this.first;
            // A null and a non-null slot open groups with different keys, so the composer keeps
            // the two shapes apart. Each branch closes with the endGroup(false) that follows.
            if (function2 == null) {
                composer.startGroup(346396529);
            } else {
                composer.startGroup(346396530);
                long startPadding = this.startPadding;
                TypographyStyle leadingStyle = Typography.resolve(TextRole.LEADING, composer);
                // The slot lambda is remembered under a fixed key. The byte passed to SlotContent
                // tells the leading slot from the trailing one.
                ComposableBlock leadingBlock = ComposableBlocks.rememberBlock(71284337, new SlotContent(function2, (byte) 0), composer);
                ComposeHelpers.provideContent(startPadding, leadingStyle, leadingBlock, composer, 384);
            }
            composer.endGroup(false);
            Function2 function22 = this.second;
            if (function22 == null) {
                composer.startGroup(347174009);
            } else {
                composer.startGroup(347174010);
                long endPadding = this.endPadding;
                TypographyStyle trailingStyle = Typography.resolve(TextRole.TRAILING, composer);
                ComposableBlock trailingBlock = ComposableBlocks.rememberBlock(705583346, new SlotContent(function22, (byte) 1), composer);
                ComposeHelpers.provideContent(endPadding, trailingStyle, trailingBlock, composer, 384);
            }
            composer.endGroup(false);
            Alignment boxAlignment = LayoutConstants.boxAlignment;
            AlignmentModifier alignmentModifier = new AlignmentModifier(boxAlignment);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(LayoutConstants.contentAlignment, false);
            int boxKeyHash = JsonUtils.compositeKeyHash(composer);
            CompositionLocals boxLocals = composer.currentLocals();
            Modifier boxModifier = ComposeHelpers.materialize(composer, alignmentModifier);
            composer.startReusableNode();
            // The box reuses the column's node constructor and setters.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.set(setLocals, composer, boxLocals);
            if (composer.inserting || !AppHelpers.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                Strings.applyCompositeHash(boxKeyHash, composer, boxKeyHash, setCompositeHash);
            }
            NodeUpdates.set(setModifier, composer, boxModifier);
            long spacing = this.spacing;
            TypographyStyle mainStyle = Typography.resolve(TextRole.MAIN, composer);
            ComposeHelpers.provideContent(spacing, mainStyle, this.content, composer, 0);
            // The first close ends the box node and the second ends the column node. They must
            // stay in this order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
