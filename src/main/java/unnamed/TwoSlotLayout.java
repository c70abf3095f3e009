/*
 * Composes a padded column with an optional leading slot, an optional trailing slot and an
 * end-aligned box holding the main content. Each part runs under its own resolved text style
 * through TextStyleProvider.provideContent, with startPadding, endPadding or spacing passed as the
 * first argument. When the composer reports nothing to redo, the whole body is skipped.
 */
package unnamed;

public final class TwoSlotLayout implements ComposeContent {
    public final ComposeContent first;
    public final ComposeContent second;
    public final long startPadding;
    public final long endPadding;
    public final long spacing;
    public final ComposeContent content;

    public TwoSlotLayout(ComposeContent first, ComposeContent second, long unused, long startPadding, long endPadding, long spacing, ComposeContent content) {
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
        // Bit 0 of changed and whether its low two bits differ from 2 tell the composer whether to
        // run. For example, changed = 2 passes (0, false), which lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier rootModifier = Paddings.padding(ModifierBase.INSTANCE, AlertDialogs.DIALOG_PADDING);
            ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0);
            int keyHash = JsonUtils.compositeKeyHash(composer);
            CompositionScope locals = composer.currentLocals();
            UiModifier columnModifier = RangeUtils.materialize(composer, rootModifier);
            UiNode.FACTORY.getClass();
            // When inserting, a new node is built from UiNode.FACTORY. On recomposition, the
            // existing node at this position is reused instead.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Labelled nodeConstructor = UiNode.FACTORY;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutKeys.SET_LOCALS;
            Updater.set(setLocals, composer, locals);
            NodeSetter setCompositeHash = LayoutKeys.SET_KEY_HASH;
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids a redundant node update on each pass.
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Strings.applyCompositeHash(keyHash, composer, keyHash, setCompositeHash);
            }
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            Updater.set(setModifier, composer, columnModifier);
            // An empty group, opened and closed at once, so later groups keep their positions in
            // the slot table.
            composer.startGroup(346092326);
            composer.endGroup(false);
            ComposeContent function2 = this.first;
            // A null slot and a present slot use different group keys. Composition therefore stays
            // matched when the slot appears or disappears between passes.
            if (function2 == null) {
                composer.startGroup(346396529);
            } else {
                composer.startGroup(346396530);
                long startPadding = this.startPadding;
                TextStyleSpec leadingStyle = TypeScale.resolve(TextRole.LEADING, composer);
                // Wraps the leading slot in a remembered lambda under a fixed key, so the same
                // instance is reused across recompositions.
                ComposeContent leadingBlock = ComposableLambdas.rememberLambda(71284337, new SlotContent(function2, (byte) 0), composer);
                TextStyleProvider.provideContent(startPadding, leadingStyle, leadingBlock, composer, 384);
            }
            composer.endGroup(false);
            ComposeContent function22 = this.second;
            if (function22 == null) {
                composer.startGroup(347174009);
            } else {
                composer.startGroup(347174010);
                long endPadding = this.endPadding;
                TextStyleSpec trailingStyle = TypeScale.resolve(TextRole.TRAILING, composer);
                ComposeContent trailingBlock = ComposableLambdas.rememberLambda(705583346, new SlotContent(function22, (byte) 1), composer);
                TextStyleProvider.provideContent(endPadding, trailingStyle, trailingBlock, composer, 384);
            }
            composer.endGroup(false);
            // The main content sits in a box aligned to the end of the column.
            HorizontalAlign boxAlignment = JobKey.END;
            AlignmentModifier alignmentModifier = new AlignmentModifier(boxAlignment);
            BoxLayoutPolicy boxPolicy = BoxLayoutPolicy.measurePolicy(JobKey.TOP_START, false);
            int boxKeyHash = JsonUtils.compositeKeyHash(composer);
            CompositionScope boxLocals = composer.currentLocals();
            UiModifier boxModifier = RangeUtils.materialize(composer, alignmentModifier);
            // The box node reuses the node factory and setters taken for the column, and it
            // follows the same create-or-reuse and hash rules.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            if (composer.inserting || !Objects2.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                Strings.applyCompositeHash(boxKeyHash, composer, boxKeyHash, setCompositeHash);
            }
            Updater.set(setModifier, composer, boxModifier);
            long spacing = this.spacing;
            TextStyleSpec mainStyle = TypeScale.resolve(TextRole.MAIN, composer);
            TextStyleProvider.provideContent(spacing, mainStyle, this.content, composer, 0);
            // Closes the box node first and then the column node. The close order must mirror the
            // open order for the composer to stay balanced.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the composer keeps its previous output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
