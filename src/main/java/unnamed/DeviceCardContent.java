/*
 * Composes one device section card: a padded full-width column whose click handler, opacity and
 * border follow the section, the item key and the dimmed, highlighted and selected flags. The
 * column holds a row with the section name and four icon buttons. Every callback is kept in a
 * remembered slot and replaced only when the composer reports that an input it captures has
 * changed. Nodes are emitted nested, column then row then weighted inner row, and the endGroup
 * calls close them in reverse. When the composer allows skipping, nothing is rebuilt.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.Map;

public final class DeviceCardContent implements ComposeContent {
    public final DeviceSection section;
    public final String itemKey;
    public final boolean dimmed;
    public final boolean highlighted;
    public final boolean selected;
    public final CoroutineScopeHolder primaryBus;
    public final CoroutineScopeHolder secondaryBus;
    public final Map valueMap;
    public final NavController dateFormatter;
    public final Z2mDashApplication app;
    public final Item item;
    public final MutableStateRef firstState;
    public final MutableStateRef secondState;
    public final MutableStateRef thirdState;

    public DeviceCardContent(MutableStateRef firstState, MutableStateRef secondState, MutableStateRef thirdState, Item item,
            NavController dateFormatter, DeviceSection section, CoroutineScopeHolder primaryBus, CoroutineScopeHolder secondaryBus,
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
        // Composition runs only when shouldExecute accepts these flags taken from the low bits of
        // changed; otherwise the else branch skips to the group's end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillWidth = LayoutModifiers.fillHorizontal;
            UiModifier paddedModifier = Paddings.padding(fillWidth, 0.0F, 8.0F, 1);
            DeviceSection section = this.section;
            boolean sectionChanged = composer.changedInstance(section);
            String itemKey = this.itemKey;
            boolean clickInvalid = sectionChanged | composer.changed(itemKey);
            Object clickHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The click handler is rebuilt when the section instance or item key changed, or when
            // the slot still holds the EMPTY marker on first composition; it captures both buses,
            // the section and the key.
            if (clickInvalid || clickHandler == empty) {
                clickHandler = new DispatchLambda(primaryBus, section, this.secondaryBus, itemKey, (byte) 5);
                composer.updateRememberedValue(clickHandler);
            }
            // Dimmed cards are drawn at half opacity; the click callback is attached to the padded
            // modifier before alpha is applied.
            UiModifier cardModifier = AlphaModifiers.alpha(ModifierExtensions.withCallback(paddedModifier, (Invokable) clickHandler), dimmed ? 0.5F : 1.0F);
            boolean highlighted = this.highlighted;
            ModifierBase base = ModifierBase.INSTANCE;
            UiModifier borderModifier;
            // The plain branch still opens and closes a replace group with its own key, so each
            // branch keeps a distinct group and switching between them replaces the earlier
            // content.
            if (!highlighted && !selected) {
                composer.startReplaceGroup(1268707030);
                composer.endGroup(false);
                borderModifier = base;
            } else {
                // Highlighted or selected cards get a rounded border in the theme's primary colour
                composer.startReplaceGroup(1268557579);
                borderModifier = BorderElement.border(base, 2.0F, ((ThemeColors) composer.consume(ThemeColorLocals.local)).primary, ShapeSpec.rounded(12.0F));
                composer.endGroup(false);
            }
            UiModifier columnModifier = cardModifier.then(borderModifier);

            // Outer column node
            ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0);
            // Each node records the compound key hash, current locals and materialized modifier
            // taken at the composer position where it is emitted.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScope columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = RangeUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNode.FACTORY;
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused and the setters below update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutKeys.SET_LOCALS;
            Updater.set(setLocals, composer, columnLocals);
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, columnKeyHash);
            // initialize is called for the column node only, after its key hash and before its
            // modifier; the two inner nodes use setKeyHash instead.
            Updater.initialize(composer);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            Updater.set(setModifier, composer, columnMaterialized);

            // Row holding the title and the action buttons
            UiModifier rowModifier = Paddings.padding(fillWidth, 12.0F, 0.0F, 2);
            HorizontalArrangement start = Arrangements.START;
            VerticalAlign centerVertically = JobKey.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicy.measurePolicy(start, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScope rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = RangeUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Updater.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);

            // Weighted inner row with the section title
            WeightModifier weight = new WeightModifier(1.0F, true);
            Map valueMap = this.valueMap;
            // The inner row is weighted 1 with fill enabled and carries a SectionMapLambda
            // callback, rebuilt when the value map or section instance changes.
            boolean weightInvalid = composer.changedInstance(valueMap) | composer.changedInstance(section);
            Object weightHandler = composer.rememberedValue();
            if (weightInvalid || weightHandler == empty) {
                weightHandler = new SectionMapLambda(valueMap, section, (byte) 17);
                composer.updateRememberedValue(weightHandler);
            }
            UiModifier innerModifier = ModifierExtensions.withCallback(weight, (Invokable) weightHandler);
            RowPolicy innerPolicy = RowPolicy.measurePolicy(start, centerVertically, composer, 54);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScope innerLocals = composer.currentLocals();
            UiModifier innerMaterialized = RangeUtils.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocals, composer, innerLocals);
            Updater.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerMaterialized);
            // Shows the section name in the theme's body style; the spacer after it adds 4 units
            // of start padding before the first button.
            TextComposable.text(section.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodyStyle, composer, 0, 0, 131070);
            Spacers.spacer(composer, LayoutModifiers.paddingStart(base, 4.0F));
            boolean firstInvalid = composer.changedInstance(section);
            Z2mDashApplication app = this.app;
            boolean secondInvalid = firstInvalid | composer.changedInstance(app);
            Item item = this.item;
            // The first button's action is rebuilt when any of section, app or item changes.
            boolean firstButtonInvalid = secondInvalid | composer.changedInstance(item);
            Object firstAction = composer.rememberedValue();
            if (firstButtonInvalid || firstAction == empty) {
                firstAction = new DispatchTask(section, app, item, (byte) 12);
                composer.updateRememberedValue(firstAction);
            }
            Buttons.iconButton((Labelled) firstAction, null, false, null, null, ComposableLambdas.rememberLambda(-971222168, new GroupActionContent(section, (byte) 1), composer), composer, 1572864, 62);
            // Closes the weighted inner row, so the remaining three buttons are emitted directly
            // in the outer row.
            composer.endGroup(true);

            boolean secondButtonInvalid = composer.changedInstance(section);
            Object secondAction = composer.rememberedValue();
            if (secondButtonInvalid || secondAction == empty) {
                // Only a section change rebuilds this action, although it also captures firstState
                // and secondState.
                secondAction = new SectionStatesLambda(section, this.firstState, secondState, (byte) 2);
                composer.updateRememberedValue(secondAction);
            }
            // Each button's icon is a remembered lambda with a fixed key, built from the section
            // and that button's number from 1 to 4.
            Buttons.iconButton((Labelled) secondAction, null, false, null, null, ComposableLambdas.rememberLambda(1999086028, new GroupActionContent(section, (byte) 2), composer), composer, 1572864, 62);
            NavController dateFormatter = this.dateFormatter;
            boolean thirdButtonInvalid = composer.changedInstance(dateFormatter) | composer.changedInstance(section);
            Object thirdAction = composer.rememberedValue();
            if (thirdButtonInvalid || thirdAction == empty) {
                // Rebuilt when the controller or section instance changes.
                thirdAction = new PairAction(dateFormatter, section, (byte) 21);
                composer.updateRememberedValue(thirdAction);
            }
            Buttons.iconButton((Labelled) thirdAction, null, false, null, null, ComposableLambdas.rememberLambda(-1555192523, new GroupActionContent(section, (byte) 3), composer), composer, 1572864, 62);
            boolean fourthButtonInvalid = composer.changedInstance(section);
            Object fourthAction = composer.rememberedValue();
            if (fourthButtonInvalid || fourthAction == empty) {
                // Captures thirdState but, like the second action, is keyed only on the section.
                fourthAction = new PairAction(section, thirdState, (byte) 22);
                composer.updateRememberedValue(fourthAction);
            }
            Buttons.iconButton((Labelled) fourthAction, null, false, null, null, ComposableLambdas.rememberLambda(-1473751852, new GroupActionContent(section, (byte) 4), composer), composer, 1572864, 62);
            // This endGroup closes the title-and-buttons row and the next one closes the outer
            // column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
