package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.Map;

/**
 * Composable content for one device section card: a full-width padded column with a title row and
 * four action buttons. Remembered values are read in a fixed order, so the call sequence must stay
 * stable between recompositions.
 */
public final class DeviceCardContent implements ComposeContent {
    public final DeviceSection section;
    public final String itemKey;
    public final boolean dimmed;
    public final boolean highlighted;
    public final boolean selected;
    public final OttoBus primaryBus;
    public final OttoBus secondaryBus;
    public final Map valueMap;
    public final DateFormatter dateFormatter;
    public final Z2mDashApplication app;
    public final Item item;
    public final MutableStateRef firstState;
    public final MutableStateRef secondState;
    public final MutableStateRef thirdState;

    public DeviceCardContent(MutableStateRef firstState, MutableStateRef secondState, MutableStateRef thirdState, Item item,
            DateFormatter dateFormatter, DeviceSection section, OttoBus primaryBus, OttoBus secondaryBus,
            Z2mDashApplication app, String itemKey, Map valueMap, boolean dimmed, boolean highlighted, boolean selected) {
        this.section = section;
        this.itemKey = itemKey;
        this.dimmed = dimmed;
        this.highlighted = highlighted;
        this.selected = selected;
        this.primaryBus = primaryBus;
        this.secondaryBus = secondaryBus;
        this.valueMap = valueMap;
        this.dateFormatter = dateFormatter;
        this.app = app;
        this.item = item;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed tells whether to force work. The value 2 in the low two bits means the
        // parameters are unchanged, in which case the composer may skip the whole body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillWidth = Sizes.fillMaxWidth;
            UiModifier paddedModifier = Paddings.padding(fillWidth, 0.0F, 8.0F, 1);
            DeviceSection section = this.section;
            boolean sectionChanged = composer.changedInstance(section);
            String itemKey = this.itemKey;
            // The click handler captures both section and itemKey, so it is rebuilt whenever
            // either one changes.
            boolean clickInvalid = sectionChanged | composer.changed(itemKey);
            Object clickHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Composers.EMPTY marks a slot that has never been written, so the first composition
            // always creates the handler.
            if (clickInvalid || clickHandler == empty) {
                clickHandler = new DispatchLambda(primaryBus, section, this.secondaryBus, itemKey, (byte) 5);
                composer.updateRememberedValue(clickHandler);
            }
            // Dimmed cards are drawn at half opacity. Otherwise the alpha is 1.0.
            UiModifier cardModifier = AlphaModifiers.alpha(ModifierExtensions.withCallback(paddedModifier, (Invokable) clickHandler), dimmed ? 0.5F : 1.0F);
            boolean highlighted = this.highlighted;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier borderModifier;
            // Both branches open a replace group with their own key. This keeps the slot layout
            // distinct when the border switches on and off.
            if (!highlighted && !selected) {
                composer.startReplaceGroup(1268707030);
                composer.endGroup(false);
                borderModifier = base;
            } else {
                // Highlighted or selected cards get a rounded border in the theme's primary colour
                composer.startReplaceGroup(1268557579);
                borderModifier = Widgets.border(base, 2.0F, ((ThemeColors) composer.consume(ThemeColorLocals.local)).primary, CornerShapes.rounded(12.0F));
                composer.endGroup(false);
            }
            // The border is applied after the alpha and the click callback.
            UiModifier columnModifier = cardModifier.then(borderModifier);

            // Outer column node
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Each layout node is reused on recomposition and created only while inserting. The
            // setters that follow then update the node in place.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiConstants.setLocals;
            Updaters.set(setLocals, composer, columnLocals);
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            Updaters.set(setKeyHash, composer, columnKeyHash);
            // The key hash is synced right after it is set and before the modifier is applied.
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            Updaters.set(setModifier, composer, columnMaterialized);

            // Row holding the title and the action buttons
            UiModifier rowModifier = Paddings.padding(fillWidth, 12.0F, 0.0F, 2);
            HorizontalArrangement start = Arrangements.start;
            VerticalAlignment centerVertically = UiConstants.alignCenterVertically;
            // The value 54 is the changed-flags argument passed through to the measure policy.
            RowPolicy rowPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rowMaterialized);

            // Weighted inner row with the section title
            WeightModifier weight = new WeightModifier(1.0F, true);
            Map valueMap = this.valueMap;
            // The weight callback captures valueMap and section, so a change to either one
            // invalidates it.
            boolean weightInvalid = composer.changedInstance(valueMap) | composer.changedInstance(section);
            Object weightHandler = composer.rememberedValue();
            if (weightInvalid || weightHandler == empty) {
                weightHandler = new SectionMapLambda(valueMap, section, (byte) 17);
                composer.updateRememberedValue(weightHandler);
            }
            UiModifier innerModifier = ModifierExtensions.withCallback(weight, (Invokable) weightHandler);
            RowPolicy innerPolicy = RowPolicies.measurePolicy(start, centerVertically, composer, 54);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentLocals();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, innerPolicy);
            Updaters.set(setLocals, composer, innerLocals);
            NodeHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, innerMaterialized);
            TextWidgets.text(section.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.local)).bodyStyle, composer, 0, 0, 131070);
            // A 4-unit spacer separates the title from the first action button.
            Spacers.spacer(composer, Sizes.width(base, 4.0F));
            boolean firstInvalid = composer.changedInstance(section);
            Z2mDashApplication app = this.app;
            boolean secondInvalid = firstInvalid | composer.changedInstance(app);
            Item item = this.item;
            // The first action depends on section, app and item, and is rebuilt if any of them
            // changes.
            boolean firstButtonInvalid = secondInvalid | composer.changedInstance(item);
            Object firstAction = composer.rememberedValue();
            if (firstButtonInvalid || firstAction == empty) {
                firstAction = new DispatchTask(section, app, item, (byte) 12);
                composer.updateRememberedValue(firstAction);
            }
            Widgets.iconButton((Labelled) firstAction, null, false, null, null, ComposableLambdas.rememberLambda(-971222168, new SectionIconContent(section, (byte) 1), composer), composer, 1572864, 62);
            // Closes the inner weighted row. The remaining buttons are placed in the outer row.
            composer.endGroup(true);

            boolean secondButtonInvalid = composer.changedInstance(section);
            Object secondAction = composer.rememberedValue();
            if (secondButtonInvalid || secondAction == empty) {
                // Only section is checked here, although firstState and secondState are captured
                // too.
                secondAction = new SectionStatesLambda(section, this.firstState, secondState, (byte) 2);
                composer.updateRememberedValue(secondAction);
            }
            Widgets.iconButton((Labelled) secondAction, null, false, null, null, ComposableLambdas.rememberLambda(1999086028, new SectionIconContent(section, (byte) 2), composer), composer, 1572864, 62);
            DateFormatter dateFormatter = this.dateFormatter;
            boolean thirdButtonInvalid = composer.changedInstance(dateFormatter) | composer.changedInstance(section);
            Object thirdAction = composer.rememberedValue();
            if (thirdButtonInvalid || thirdAction == empty) {
                thirdAction = new PairAction(dateFormatter, section, (byte) 21);
                composer.updateRememberedValue(thirdAction);
            }
            Widgets.iconButton((Labelled) thirdAction, null, false, null, null, ComposableLambdas.rememberLambda(-1555192523, new SectionIconContent(section, (byte) 3), composer), composer, 1572864, 62);
            boolean fourthButtonInvalid = composer.changedInstance(section);
            Object fourthAction = composer.rememberedValue();
            if (fourthButtonInvalid || fourthAction == empty) {
                // Only section is checked for invalidation, even though thirdState is captured.
                fourthAction = new PairAction(section, thirdState, (byte) 22);
                composer.updateRememberedValue(fourthAction);
            }
            Widgets.iconButton((Labelled) fourthAction, null, false, null, null, ComposableLambdas.rememberLambda(-1473751852, new SectionIconContent(section, (byte) 4), composer), composer, 1572864, 62);
            // Closes the outer row and then the column, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the recorded group is skipped unchanged.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
