/*
 * Composes a scrollable form column whose inputs show, and pass edits for, the MutableStateRef
 * fields given to the constructor; invoke receives the padding, the composer and a change-flag
 * integer. When the broker list is empty it shows only a notice. Otherwise it shows a kind
 * selector, a broker dropdown, name, type and unit fields and an option dropdown, then a block
 * chosen by the kind state: "Sensor", "Toggle", or any other value. Each input's callback is
 * cached in the composer's remembered slots and rebuilt only when its bound state reports changed.
 * Every group and node opened here is closed in matching order.
 */
package unnamed;

import com.welberel.z2mdash.R;

import java.util.Iterator;

/**
 * All rendered state is held only by reference, and invoke re-reads each state with getValue on
 * every pass, so the form shows whatever the caller's states hold at that moment.
 */
public final class PanelContent implements ConfirmDialogHost {

  /**
   * These states back the basic and Sensor text inputs; invoke casts each value straight to
   * String, so each must hold a String whenever its field is shown.
   */
  public final MutableStateRef nameState;
  public final MutableStateRef typeState;
  public final MutableStateRef unitState;
  public final MutableStateRef minState;
  public final MutableStateRef maxState;
  public final MutableStateRef idealState;
  public final MutableStateRef extraState;
  /**
   * Read as a String in the Sensor block; while it is not blank, the min/max range row and its
   * help text appear under this field.
   */
  public final MutableStateRef enabledState;

  /**
   * Used by both the Toggle block and the fallback block, each wrapping it in a different callback
   * class and showing it with a different label.
   */
  public final MutableStateRef modeState;

  /**
   * Shown only in the fallback block, and formatted through StateText.displayOf instead of a
   * direct String cast.
   */
  public final MutableStateRef buttonState;

  /**
   * Holds the id of the chosen broker; invoke compares it with each broker's id to pick the label
   * shown in the broker dropdown.
   */
  public final MutableStateRef brokerName;
  /**
   * Holds a Boolean that drives the switch in the Sensor block's editable row.
   */
  public final MutableStateRef editableState;
  /**
   * Together with idealMaxState below, shown side by side in the range row, which exists only
   * while enabledState is not blank.
   */
  public final MutableStateRef minMaxState;
  public final MutableStateRef idealMaxState;
  /**
   * Together with toggleAltState, shown side by side in the Toggle block; this one goes through
   * StateText.stringOf while toggleAltState is cast directly.
   */
  public final MutableStateRef toggleState;
  public final MutableStateRef toggleAltState;
  /**
   * Read only as a null check: when non-null a remove button is added at the end of the form.
   */
  public final DeviceEntry existingEntry;
  /**
   * Captured by the remove button's click action.
   */
  public final MutableStateRef onRemoveAction;

  /**
   * Passed to the option dropdown content and also captured by the max field's callback, so a
   * change to it rebuilds that callback.
   */
  public final MutableStateRef helpState;

  /**
   * Holds a GroupsState; when its brokers collection is empty the whole form is replaced by the
   * no-broker notice.
   */
  public final MutableStateRef brokerList;
  /**
   * Kind string selecting the block under the option dropdown; it is given to the segmented row
   * content and compared exactly with "Sensor" and "Toggle".
   */
  public final MutableStateRef panelKindState;
  /**
   * Shown only in the Toggle block, as is targetState below.
   */
  public final MutableStateRef valueState;
  public final MutableStateRef targetState;

  /**
   * Stores every argument as given and creates no state of its own, so the caller keeps ownership
   * of each MutableStateRef.
   */
  public PanelContent(
      boolean locked, MutableStateRef nameState,
      MutableStateRef typeState, MutableStateRef unitState, MutableStateRef minState,
      MutableStateRef maxState, MutableStateRef idealState, MutableStateRef helpState,
      MutableStateRef extraState, MutableStateRef enabledState, MutableStateRef modeState,
      MutableStateRef valueState, MutableStateRef targetState, MutableStateRef buttonState,
      DeviceEntry existingEntry, MutableStateRef brokerList, MutableStateRef panelKindState,
      MutableStateRef brokerName, MutableStateRef editableState, MutableStateRef minMaxState,
      MutableStateRef idealMaxState, MutableStateRef toggleState,
      MutableStateRef toggleAltState, MutableStateRef onRemoveAction) {

    this.locked = locked;
    this.nameState = nameState;
    this.typeState = typeState;
    this.unitState = unitState;
    this.minState = minState;
    this.maxState = maxState;
    this.idealState = idealState;
    this.helpState = helpState;
    this.extraState = extraState;
    this.enabledState = enabledState;
    this.modeState = modeState;
    this.valueState = valueState;
    this.targetState = targetState;
    this.buttonState = buttonState;
    this.existingEntry = existingEntry;
    this.brokerList = brokerList;
    this.panelKindState = panelKindState;
    this.brokerName = brokerName;
    this.editableState = editableState;
    this.minMaxState = minMaxState;
    this.idealMaxState = idealMaxState;
    this.toggleState = toggleState;
    this.toggleAltState = toggleAltState;
    this.onRemoveAction = onRemoveAction;
  }

  /**
   * When true, the kind selector's content is told so and an explanatory line appears under it.
   */
  public final boolean locked;

  /**
   * Called with the padding as scopeArg, the composer, and the change flags boxed as an Integer;
   * all work is done through the composer and Unit.INSTANCE is returned in every case.
   */
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    // These four setters are applied to every layout node emitted below, always in the order
    // measure policy, locals, key hash, modifier.
    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
    NodeSetter setLocalMap = LayoutKeys.SET_LOCALS;
    NodeSetter setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
    PaddingValues padding = (PaddingValues) scopeArg;
    UiComposer composer = (UiComposer) composerArg;
    int changed = (Integer) changedArg;
    // Alignment and arrangement constants reused by the outer column and the inner rows.
    VerticalAlign topAlignment = JobKey.TOP;
    HorizontalArrangement startArrangement = Arrangements.START;
    HorizontalAlign startAlignment = JobKey.START;
    VerticalArrangement topArrangement = Arrangements.TOP;
    // Values 2 and 4 (mask 6) record whether padding is known to have changed; if neither is set
    // the composer is asked. Example: changed 0 with new padding becomes 4, with equal padding
    // becomes 2.
    if ((changed & 6) == 0) {
      changed |= composer.changed(padding) ? 4 : 2;
    }
    // Mask 0x13 keeps the values 1, 2 and 16; a result of exactly 18 passes false. Example:
    // changed 18 gives 18, so false; changed 20 gives 16, so true. When shouldExecute returns
    // false the whole body is skipped through skipToGroupEnd.
    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
      ModifierBase modifier = ModifierBase.INSTANCE;
      // Wraps the base modifier first with the incoming padding, then vertical scrolling with a
      // remembered scroll state, then 16 units on every side; the nesting fixes the chain order.
      UiModifier columnModifier = ModifierExtensions.paddingAll(
          ModifierExtensions.verticalScroll(ModifierExtensions.withContentPadding(modifier, padding),
              ModifierExtensions.rememberScroll(composer)), 16.0F);
      // Column policy stacks children from the top and aligns them to the start edge.
      ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(topArrangement, startAlignment, composer, 0);
      // Long.hashCode folds the 64-bit key into an int by XOR of its halves; for example
      // 0x100000002 becomes 1 ^ 2 = 3.
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      CompositionScope localMap = composer.currentLocals();
      // The materialized modifier, not columnModifier itself, is what gets stored on the node
      // below.
      UiModifier materialized = UiFunctions.materialize(composer, columnModifier);
      // Opens the outer column node, building one from UiNode.FACTORY while inserting and reusing
      // the existing one otherwise; it stays open until the endNode at the bottom, so every child
      // below lands inside it.
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeFactory layoutNode = UiNode.FACTORY;
      if (inserting) {
        composer.createNode(layoutNode);
      } else {
        composer.useNode();
      }
      Updaters.set(setMeasurePolicy, composer, columnPolicy);
      Updaters.set(setLocalMap, composer, localMap);
      KeyHashHelper.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
      Updaters.set(setModifier, composer, materialized);
      StateRef brokerListState = this.brokerList;
      // Every field of the form depends on having at least one broker; with none, only the notice
      // branch further down runs.
      if (!((GroupsState) brokerListState.getValue()).brokers.isEmpty()) {
        // Each conditional branch opens a replace group under its own fixed key and closes it, so
        // the composer can tell which branch ran on the previous pass.
        composer.startReplaceGroup(-1399055348);
        MutableStateRef kindState = this.panelKindState;
        boolean isLocked = this.locked;
        // The segmented row's content is cached by rememberLambda under a fixed key and captures
        // the kind state and the locked flag.
        Selectors.segmentedRow(Sizing.FILL_WIDTH, 0.0F,
            ComposableLambdas.rememberLambda(540191219, new TypeDropdownContent(kindState, isLocked), composer), composer, 390);
        // Locked mode adds one line of explanation in the small type style taken from the
        // TypeScale local.
        if (isLocked) {
          composer.startReplaceGroup(-1398491458);
          String lockedText = ResourceStrings.string(R.string.panel_type_locked, composer);
          TextStyleSpec lockedStyle = ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).small;
          Texts.text(lockedText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, lockedStyle, composer, 0, 0,
              131070);
          composer.endGroup(false);
        } else {
          // An empty group keeps the unlocked branch distinct from the locked one under its own
          // key.
          composer.startReplaceGroup(-1398297336);
          composer.endGroup(false);
        }
        Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
        // The broker menu's open flag starts false and is created only on first composition; with
        // no changed() check it survives every later pass.
        Object brokerExpandedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (brokerExpandedValue == empty) {
          brokerExpandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
          composer.updateRememberedValue(brokerExpandedValue);
        }
        MutableStateRef brokerMenuExpanded = (MutableStateRef) brokerExpandedValue;
        // Linear search for the broker whose id equals brokerName's value; candidate ends as the
        // first match, or null when the iterator runs out.
        Iterator iterator = ((GroupsState) brokerListState.getValue()).brokers.iterator();
        StateRef selectedBroker;
        Object candidate;
        do {
          boolean hasNext = iterator.hasNext();
          selectedBroker = this.brokerName;
          if (!hasNext) {
            candidate = null;
            break;
          }
          candidate = iterator.next();
        } while (!Checks.areEqual(((ClientOptions) candidate).id, (String) selectedBroker.getValue()));
        ClientOptions match = (ClientOptions) candidate;
        String brokerLabel;
        // An unmatched id or a broker with a null name both show an empty label.
        if (match == null || (brokerLabel = match.name) == null) {
          brokerLabel = "";
        }
        boolean brokerExpanded = (Boolean) brokerMenuExpanded.getValue();
        // Successive rememberedValue calls read successive slots, so this call gets the callback,
        // not the open flag read above; adding or reordering remember steps changes which cached
        // object each one returns.
        Object onBrokerExpandedChange = composer.rememberedValue();
        if (onBrokerExpandedChange == empty) {
          onBrokerExpandedChange = new StateAction(brokerMenuExpanded, (byte) 28);
          composer.updateRememberedValue(onBrokerExpandedChange);
        }
        // The dropdown's content captures the label, the open flag, the broker list and the
        // selected-broker state, and is cached under its own fixed key.
        DropdownBoxScope.box(brokerExpanded, (ValueCallback) onBrokerExpandedChange, null,
            ComposableLambdas.rememberLambda(-896919436,
                new ScreenLambda(brokerLabel, brokerMenuExpanded, brokerListState, selectedBroker, (byte) 0),
                composer),
            composer, 3120);
        Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
        // The name callback is rebuilt when composer.changed reports a different name state, so it
        // always wraps the state currently held.
        MutableStateRef name = this.nameState;
        String nameValue = (String) name.getValue();
        // Most fields pass options(null, composer, 1); the unit and extra fields pass a new
        // MutableTextFieldState(123) with 0 instead.
        MutableTextFieldState nameOptions = TextFieldHelpers.options(null, composer, 1);
        FillModifier fillWidth = Sizing.FILL_WIDTH;
        UiModifier nameModifier = TextFieldHelpers.decorate(fillWidth);
        boolean nameChanged = composer.changed(name);
        Object onNameChange = composer.rememberedValue();
        if (nameChanged || onNameChange == empty) {
          onNameChange = new StateUpdater(name, (byte) 2);
          composer.updateRememberedValue(onNameChange);
        }
        // The trailing numbers follow whether a hint is passed: every call with a hint uses
        // 14155776 and 8355640, every call without uses 1572864 and 8355768, so copy the pair from
        // a field of the same shape.
        Fields.textField(nameValue, (ValueCallback) onNameChange, nameModifier, false, false, null,
            PanelFieldTexts.nameLabel, null, null, null, null, false, null, nameOptions, null, false, 0, 0, null,
            null, composer, 1572864, 0, 8355768);
        Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
        MutableStateRef type = this.typeState;
        String typeValue = (String) type.getValue();
        MutableTextFieldState typeOptions = TextFieldHelpers.options(null, composer, 1);
        UiModifier typeModifier = TextFieldHelpers.decorate(fillWidth);
        boolean typeChanged = composer.changed(type);
        Object onTypeChange = composer.rememberedValue();
        if (typeChanged || onTypeChange == empty) {
          onTypeChange = new StateUpdater(type, (byte) 3);
          composer.updateRememberedValue(onTypeChange);
        }
        Fields.textField(typeValue, (ValueCallback) onTypeChange, typeModifier, false, false, null,
            PanelFieldTexts.typeLabel, PanelFieldTexts.typeHint, null, null, null, false, null, typeOptions, null,
            false, 0, 0, null, null, composer, 14155776, 0, 8355640);
        Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
        MutableStateRef unit = this.unitState;
        String unitValue = (String) unit.getValue();
        // One of the two fields built with a MutableTextFieldState(123) instead of null.
        MutableTextFieldState unitOptions = TextFieldHelpers.options(new MutableTextFieldState(123), composer, 0);
        UiModifier unitModifier = TextFieldHelpers.decorate(fillWidth);
        boolean unitChanged = composer.changed(unit);
        Object onUnitChange = composer.rememberedValue();
        if (unitChanged || onUnitChange == empty) {
          onUnitChange = new StateUpdater(unit, (byte) 4);
          composer.updateRememberedValue(onUnitChange);
        }
        Fields.textField(unitValue, (ValueCallback) onUnitChange, unitModifier, false, false, null,
            PanelFieldTexts.unitLabel, PanelFieldTexts.unitHint, null, null, null, false, null, unitOptions, null,
            false, 0, 0, null, null, composer, 14155776, 0, 8355640);
        Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
        // Second open flag, for the option dropdown, built the same way as the broker one and kept
        // in its own slot.
        Object optionExpandedValue = composer.rememberedValue();
        if (optionExpandedValue == empty) {
          optionExpandedValue = StateFactory.mutableStateOf(Boolean.FALSE);
          composer.updateRememberedValue(optionExpandedValue);
        }
        MutableStateRef optionMenuExpanded = (MutableStateRef) optionExpandedValue;
        boolean optionExpanded = (Boolean) optionMenuExpanded.getValue();
        Object onOptionExpandedChange = composer.rememberedValue();
        if (onOptionExpandedChange == empty) {
          onOptionExpandedChange = new StateUpdater(optionMenuExpanded, (byte) 5);
          composer.updateRememberedValue(onOptionExpandedChange);
        }
        // The option dropdown's content captures helpState and the open flag.
        MutableStateRef help = this.helpState;
        DropdownBoxScope.box(optionExpanded, (ValueCallback) onOptionExpandedChange, null,
            ComposableLambdas.rememberLambda(1402630891, new OptionDropdownContent(help, optionMenuExpanded, (byte) 0), composer),
            composer, 3120);
        // The kind is read once here; both later comparisons use this snapshot.
        String kind = (String) kindState.getValue();
        // Sensor block: min, max, ideal and extra fields, an editable switch row, the enabled
        // field, an optional range row and a closing help line.
        if (Checks.areEqual(kind, "Sensor")) {
          composer.startReplaceGroup(-1393872148);
          Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
          MutableStateRef min = this.minState;
          String minValue = (String) min.getValue();
          MutableTextFieldState minOptions = TextFieldHelpers.options(null, composer, 1);
          UiModifier minModifier = TextFieldHelpers.decorate(fillWidth);
          boolean minChanged = composer.changed(min);
          Object onMinChange = composer.rememberedValue();
          if (minChanged || onMinChange == empty) {
            onMinChange = new StateUpdater(min, (byte) 6);
            composer.updateRememberedValue(onMinChange);
          }
          Fields.textField(minValue, (ValueCallback) onMinChange, minModifier, false, false, null,
              PanelFieldTexts.minLabel, PanelFieldTexts.minHint, null, null, null, false, null, minOptions, null,
              false, 0, 0, null, null, composer, 14155776, 0, 8355640);
          Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
          MutableStateRef max = this.maxState;
          String maxValue = (String) max.getValue();
          MutableTextFieldState maxOptions = TextFieldHelpers.options(null, composer, 1);
          UiModifier maxModifier = TextFieldHelpers.decorate(fillWidth);
          // The max callback depends on five states, so it is rebuilt if any of them changes;
          // using | instead of || makes every changed() call run on every pass, so the composer
          // always sees the same sequence of comparisons.
          boolean linkedChanged = composer.changed(max) | composer.changed(name);
          MutableStateRef ideal = this.idealState;
          linkedChanged = linkedChanged | composer.changed(ideal) | composer.changed(help);
          MutableStateRef extra = this.extraState;
          linkedChanged = linkedChanged | composer.changed(extra);
          Object onMaxChange = composer.rememberedValue();
          if (linkedChanged || onMaxChange == empty) {
            // Among the fields, only max uses TaggedAction, which receives all five states at
            // once.
            onMaxChange = new TaggedAction(max, name, ideal, help, extra);
            composer.updateRememberedValue(onMaxChange);
          }
          Fields.textField(maxValue, (ValueCallback) onMaxChange, maxModifier, false, false, null,
              PanelFieldTexts.maxLabel, PanelFieldTexts.maxHint, null, null, null, false, null, maxOptions, null,
              false, 0, 0, null, null, composer, 14155776, 0, 8355640);
          Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
          // ideal and extra reuse the locals fetched for the max callback, so they refer to the
          // same states it captured.
          String idealValue = (String) ideal.getValue();
          MutableTextFieldState idealOptions = TextFieldHelpers.options(null, composer, 1);
          UiModifier idealModifier = TextFieldHelpers.decorate(fillWidth);
          boolean idealChanged = composer.changed(ideal);
          Object onIdealChange = composer.rememberedValue();
          if (idealChanged || onIdealChange == empty) {
            // Within each callback class the byte tags in this method are all distinct, one per
            // field.
            onIdealChange = new StateAction(ideal, (byte) 18);
            composer.updateRememberedValue(onIdealChange);
          }
          Fields.textField(idealValue, (ValueCallback) onIdealChange, idealModifier, false, false, null,
              PanelFieldTexts.idealLabel, null, null, null, null, false, null, idealOptions, null, false, 0, 0,
              null, null, composer, 1572864, 0, 8355768);
          Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
          String extraValue = (String) extra.getValue();
          MutableTextFieldState extraOptions = TextFieldHelpers.options(new MutableTextFieldState(123), composer, 0);
          UiModifier extraModifier = TextFieldHelpers.decorate(fillWidth);
          boolean extraChanged = composer.changed(extra);
          Object onExtraChange = composer.rememberedValue();
          if (extraChanged || onExtraChange == empty) {
            onExtraChange = new StateAction(extra, (byte) 19);
            composer.updateRememberedValue(onExtraChange);
          }
          Fields.textField(extraValue, (ValueCallback) onExtraChange, extraModifier, false, false, null,
              PanelFieldTexts.extraLabel, PanelFieldTexts.extraHint, null, null, null, false, null, extraOptions,
              null, false, 0, 0, null, null, composer, 14155776, 0, 8355640);
          Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
          // Row with children centered vertically, holding the explanatory texts and the editable
          // switch.
          RowPolicy editableRowPolicy = RowPolicy.measurePolicy(startArrangement, JobKey.CENTER_VERTICALLY,
              composer, 48);
          int editableRowHash = Long.hashCode(composer.compoundKeyHash);
          CompositionScope editableRowLocals = composer.currentLocals();
          UiModifier editableRowModifier = UiFunctions.materialize(composer, fillWidth);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(layoutNode);
          } else {
            composer.useNode();
          }
          Updaters.set(setMeasurePolicy, composer, editableRowPolicy);
          Updaters.set(setLocalMap, composer, editableRowLocals);
          KeyHashHelper.setCompositeKeyHash(editableRowHash, composer, setKeyHash, composer);
          Updaters.set(setModifier, composer, editableRowModifier);
          // Weight 1 makes the text column take all width the switch leaves over, pushing the
          // switch to the row's end.
          WeightModifier textWeight = new WeightModifier(1.0F, true);
          ColumnPolicy textColumnPolicy = ColumnPolicy.measurePolicy(topArrangement, startAlignment, composer, 0);
          int textColumnHash = Long.hashCode(composer.compoundKeyHash);
          CompositionScope textColumnLocals = composer.currentLocals();
          UiModifier textColumnModifier = UiFunctions.materialize(composer, textWeight);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(layoutNode);
          } else {
            composer.useNode();
          }
          Updaters.set(setMeasurePolicy, composer, textColumnPolicy);
          Updaters.set(setLocalMap, composer, textColumnLocals);
          KeyHashHelper.setCompositeKeyHash(textColumnHash, composer, setKeyHash, composer);
          Updaters.set(setModifier, composer, textColumnModifier);
          // Title text in the default style, then a detail line in the small type style.
          Texts.text(ResourceStrings.string(R.string.panel_editable, composer), null, 0L, 0L, null, null, 0L, null, 0L,
              0, false, 0, 0, null, composer, 0, 0, 262142);
          String editableDetail = ResourceStrings.string(R.string.panel_editable_detail, composer);
          LocalKey typeScaleKey = TypeScaleLocals.LOCAL;
          Texts.text(editableDetail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
              ((TypeScale) composer.consume(typeScaleKey)).small, composer, 0, 0, 131070);
          // Closes the text column node; the switch that follows becomes the row's second child.
          composer.endGroup(true);
          MutableStateRef editable = this.editableState;
          boolean isEditable = (Boolean) editable.getValue();
          boolean editableChanged = composer.changed(editable);
          Object onEditableChange = composer.rememberedValue();
          if (editableChanged || onEditableChange == empty) {
            onEditableChange = new StateAction(editable, (byte) 20);
            composer.updateRememberedValue(onEditableChange);
          }
          // The switch shows the Boolean from editableState and reports changes to its cached
          // callback.
          Switches.toggle(isEditable, (ValueCallback) onEditableChange, null, false, null, composer, 0, 124);
          // Closes the editable row node.
          composer.endGroup(true);
          Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
          MutableStateRef enabled = this.enabledState;
          String enabledValue = (String) enabled.getValue();
          MutableTextFieldState enabledOptions = TextFieldHelpers.options(null, composer, 1);
          UiModifier enabledModifier = TextFieldHelpers.decorate(fillWidth);
          boolean enabledChanged = composer.changed(enabled);
          Object onEnabledChange = composer.rememberedValue();
          if (enabledChanged || onEnabledChange == empty) {
            onEnabledChange = new StateAction(enabled, (byte) 21);
            composer.updateRememberedValue(onEnabledChange);
          }
          Fields.textField(enabledValue, (ValueCallback) onEnabledChange, enabledModifier, false, false, null,
              PanelFieldTexts.enabledLabel, PanelFieldTexts.enabledHint, null, null, null, false, null,
              enabledOptions, null, false, 0, 0, null, null, composer, 14155776, 0, 8355640);
          // Re-reads enabledState rather than reusing enabledValue; both come from the same state
          // in this pass.
          if (!Strings.isBlank((String) enabled.getValue())) {
            composer.startReplaceGroup(-1389125862);
            Spacers.spacer(composer, Sizing.height(modifier, 8.0F));
            // Row aligned to the top, holding the two range fields.
            RowPolicy rangeRowPolicy = RowPolicy.measurePolicy(startArrangement, topAlignment, composer, 0);
            int rangeRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionScope rangeRowLocals = composer.currentLocals();
            UiModifier rangeRowModifier = UiFunctions.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(layoutNode);
            } else {
              composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rangeRowPolicy);
            Updaters.set(setLocalMap, composer, rangeRowLocals);
            KeyHashHelper.setCompositeKeyHash(rangeRowHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, rangeRowModifier);
            MutableStateRef minMax = this.minMaxState;
            String minMaxValue = (String) minMax.getValue();
            MutableTextFieldState minMaxOptions = TextFieldHelpers.options(null, composer, 1);
            // Both range fields carry weight 1, so they split the row width evenly around the
            // 8-unit spacer.
            UiModifier minMaxModifier = TextFieldHelpers.decorate(new WeightModifier(1.0F, true));
            boolean minMaxChanged = composer.changed(minMax);
            Object onMinMaxChange = composer.rememberedValue();
            if (minMaxChanged || onMinMaxChange == empty) {
              onMinMaxChange = new StateAction(minMax, (byte) 22);
              composer.updateRememberedValue(onMinMaxChange);
            }
            Fields.textField(minMaxValue, (ValueCallback) onMinMaxChange, minMaxModifier, false, false, null,
                PanelFieldTexts.minMaxLabel, null, null, null, null, false, null, minMaxOptions, null, false, 0, 0,
                null, null, composer, 1572864, 0, 8355768);
            Spacers.spacer(composer, Sizing.width(modifier, 8.0F));
            MutableStateRef idealMax = this.idealMaxState;
            String idealMaxValue = (String) idealMax.getValue();
            MutableTextFieldState idealMaxOptions = TextFieldHelpers.options(null, composer, 1);
            UiModifier idealMaxModifier = TextFieldHelpers.decorate(new WeightModifier(1.0F, true));
            boolean idealMaxChanged = composer.changed(idealMax);
            Object onIdealMaxChange = composer.rememberedValue();
            if (idealMaxChanged || onIdealMaxChange == empty) {
              onIdealMaxChange = new StateAction(idealMax, (byte) 23);
              composer.updateRememberedValue(onIdealMaxChange);
            }
            Fields.textField(idealMaxValue, (ValueCallback) onIdealMaxChange, idealMaxModifier, false, false, null,
                PanelFieldTexts.idealMaxLabel, null, null, null, null, false, null, idealMaxOptions, null, false, 0,
                0, null, null, composer, 1572864, 0, 8355768);
            // Closes the range row node; the help line after it sits below the row but still
            // inside this branch's group.
            composer.endGroup(true);
            Texts.text(ResourceStrings.string(R.string.panel_min_max_help, composer), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).small, composer, 0, 0, 131070);
            // Closes the non-blank branch's group, whose empty counterpart is in the else branch.
            composer.endGroup(false);
          } else {
            composer.startReplaceGroup(-1387759320);
            composer.endGroup(false);
          }
          // The ideal help line is shown for every Sensor kind, whether or not the range row is
          // present.
          Texts.text(ResourceStrings.string(R.string.panel_ideal_help, composer), null, 0L, 0L, null, null, 0L, null,
              0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).small, composer, 0, 0, 131070);
          composer.endGroup(false);
        } else {
          // Any kind other than "Sensor" falls here; "Toggle" gets the toggle block and every
          // other value gets the fallback block.
          boolean isToggle = Checks.areEqual(kind, "Toggle");
          MutableStateRef mode = this.modeState;
          if (isToggle) {
            composer.startReplaceGroup(-1387418723);
            Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
            String modeValue = (String) mode.getValue();
            MutableTextFieldState modeOptions = TextFieldHelpers.options(null, composer, 1);
            UiModifier modeModifier = TextFieldHelpers.decorate(fillWidth);
            boolean modeChanged = composer.changed(mode);
            Object onModeChange = composer.rememberedValue();
            if (modeChanged || onModeChange == empty) {
              onModeChange = new StateAction(mode, (byte) 24);
              composer.updateRememberedValue(onModeChange);
            }
            Fields.textField(modeValue, (ValueCallback) onModeChange, modeModifier, false, false, null,
                PanelFieldTexts.modeLabel, PanelFieldTexts.modeHint, null, null, null, false, null, modeOptions,
                null, false, 0, 0, null, null, composer, 14155776, 0, 8355640);
            Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
            // Unlike the other rows, this one builds its fill-width modifier from the base
            // modifier and takes its key hash through RuntimeHelpers.
            UiModifier toggleRowBase = Sizing.fillWidth(modifier);
            RowPolicy toggleRowPolicy = RowPolicy.measurePolicy(startArrangement, topAlignment, composer, 0);
            int toggleRowHash = Long.hashCode(RuntimeHelpers.compoundKeyHash(composer));
            CompositionScope toggleRowLocals = composer.currentLocals();
            UiModifier toggleRowModifier = UiFunctions.materialize(composer, toggleRowBase);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(layoutNode);
            } else {
              composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, toggleRowPolicy);
            Updaters.set(setLocalMap, composer, toggleRowLocals);
            KeyHashHelper.setCompositeKeyHash(toggleRowHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, toggleRowModifier);
            MutableStateRef toggle = this.toggleState;
            String toggleValue = StateText.stringOf(toggle);
            MutableTextFieldState toggleOptions = TextFieldHelpers.options(null, composer, 1);
            // Both toggle fields carry weight 1 and share the row equally around an 8-unit spacer.
            UiModifier toggleModifier = TextFieldHelpers.decorate(new WeightModifier(1.0F, true));
            boolean toggleChanged = composer.changed(toggle);
            Object onToggleChange = composer.rememberedValue();
            if (toggleChanged || onToggleChange == empty) {
              onToggleChange = new StateAction(toggle, (byte) 25);
              composer.updateRememberedValue(onToggleChange);
            }
            Fields.textField(toggleValue, (ValueCallback) onToggleChange, toggleModifier, false, false, null,
                PanelFieldTexts.toggleLabel, null, null, null, null, false, null, toggleOptions, null, false, 0, 0,
                null, null, composer, 1572864, 0, 8355768);
            Spacers.spacer(composer, Sizing.width(modifier, 8.0F));
            MutableStateRef toggleAlt = this.toggleAltState;
            String toggleAltValue = (String) toggleAlt.getValue();
            MutableTextFieldState toggleAltOptions = TextFieldHelpers.options(null, composer, 1);
            UiModifier toggleAltModifier = TextFieldHelpers.decorate(new WeightModifier(1.0F, true));
            boolean toggleAltChanged = composer.changed(toggleAlt);
            Object onToggleAltChange = composer.rememberedValue();
            if (toggleAltChanged || onToggleAltChange == empty) {
              onToggleAltChange = new StateAction(toggleAlt, (byte) 26);
              composer.updateRememberedValue(onToggleAltChange);
            }
            Fields.textField(toggleAltValue, (ValueCallback) onToggleAltChange, toggleAltModifier, false, false,
                null, PanelFieldTexts.toggleAltLabel, null, null, null, null, false, null, toggleAltOptions, null,
                false, 0, 0, null, null, composer, 1572864, 0, 8355768);
            // Closes the toggle row node before the value and target fields, which sit in the
            // outer column.
            composer.endNode();
            Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
            MutableStateRef value = this.valueState;
            String valueText = (String) value.getValue();
            MutableTextFieldState valueOptions = TextFieldHelpers.options(null, composer, 1);
            UiModifier valueModifier = TextFieldHelpers.decorate(Sizing.fillWidth(modifier));
            boolean valueChanged = composer.changed(value);
            Object onValueChange = composer.rememberedValue();
            if (valueChanged || onValueChange == empty) {
              onValueChange = new StateAction(value, (byte) 27);
              composer.updateRememberedValue(onValueChange);
            }
            Fields.textField(valueText, (ValueCallback) onValueChange, valueModifier, false, false, null,
                PanelFieldTexts.valueLabel, PanelFieldTexts.valueHint, null, null, null, false, null, valueOptions,
                null, false, 0, 0, null, null, composer, 14155776, 0, 8355640);
            Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
            MutableStateRef target = this.targetState;
            String targetValue = (String) target.getValue();
            MutableTextFieldState targetOptions = TextFieldHelpers.options(null, composer, 1);
            UiModifier targetModifier = TextFieldHelpers.decorate(Sizing.fillWidth(modifier));
            boolean targetChanged = composer.changed(target);
            Object onTargetChange = composer.rememberedValue();
            if (targetChanged || onTargetChange == empty) {
              onTargetChange = new StateAction(target, (byte) 29);
              composer.updateRememberedValue(onTargetChange);
            }
            Fields.textField(targetValue, (ValueCallback) onTargetChange, targetModifier, false, false, null,
                PanelFieldTexts.targetLabel, PanelFieldTexts.targetHint, null, null, null, false, null,
                targetOptions, null, false, 0, 0, null, null, composer, 14155776, 0, 8355640);
            composer.endGroup();
          } else {
            composer.startReplaceGroup(-1384567281);
            Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
            String modeValue = (String) mode.getValue();
            MutableTextFieldState modeOptions = TextFieldHelpers.options(null, composer, 1);
            UiModifier modeModifier = TextFieldHelpers.decorate(Sizing.fillWidth(modifier));
            boolean modeChanged = composer.changed(mode);
            Object onModeChange = composer.rememberedValue();
            if (modeChanged || onModeChange == empty) {
              // Wraps the same mode state as the Toggle block, but with a StateUpdater instead of
              // a StateAction.
              onModeChange = new StateUpdater(mode, (byte) 0);
              composer.updateRememberedValue(onModeChange);
            }
            Fields.textField(modeValue, (ValueCallback) onModeChange, modeModifier, false, false, null,
                PanelFieldTexts.buttonModeLabel, PanelFieldTexts.buttonModeHint, null, null, null, false, null,
                modeOptions, null, false, 0, 0, null, null, composer, 14155776, 0, 8355640);
            Spacers.spacer(composer, Sizing.height(modifier, 16.0F));
            MutableStateRef button = this.buttonState;
            String buttonValue = StateText.displayOf(button);
            MutableTextFieldState buttonOptions = TextFieldHelpers.options(null, composer, 1);
            UiModifier buttonModifier = TextFieldHelpers.decorate(Sizing.fillWidth(modifier));
            boolean buttonChanged = composer.changed(button);
            Object onButtonChange = composer.rememberedValue();
            if (buttonChanged || onButtonChange == empty) {
              onButtonChange = new StateUpdater(button, (byte) 1);
              composer.updateRememberedValue(onButtonChange);
            }
            Fields.textField(buttonValue, (ValueCallback) onButtonChange, buttonModifier, false, false, null,
                PanelFieldTexts.buttonLabel, PanelFieldTexts.buttonHint, null, null, null, false, null,
                buttonOptions, null, false, 0, 0, null, null, composer, 14155776, 0, 8355640);
            Texts.text(ResourceStrings.string(R.string.panel_button_help, composer), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).small, composer, 0,
                0, 131070);
            composer.endGroup();
          }
        }
        // The remove button appears only when an existing entry was given.
        if (existingEntry != null) {
          composer.startReplaceGroup(-1383123363);
          Spacers.spacer(composer, Sizing.height(modifier, 24.0F));
          // The click action is cached with no changed() check, so it is built only on first
          // composition.
          Object onRemoveClick = composer.rememberedValue();
          if (onRemoveClick == empty) {
            onRemoveClick = new RefAction(onRemoveAction, (byte) 8);
            composer.updateRememberedValue(onRemoveClick);
          }
          // Full-width filled button whose content comes from PanelFieldTexts.removeButtonContent.
          UiFunctions.filledButton((Action) onRemoveClick, Sizing.fillWidth(modifier), false, null, null, null, null,
              PanelFieldTexts.removeButtonContent, composer, 805306422, 508);
          composer.endGroup();
        } else {
          composer.startReplaceGroup(-1382836024);
          composer.endGroup();
        }
        // Closes the broker-present group opened at the top of this branch.
        composer.endGroup();
      } else {
        // No brokers: a single notice text replaces the whole form.
        composer.startReplaceGroup(-1399659910);
        Texts.text(ResourceStrings.string(R.string.panel_no_broker, composer), null, 0L, 0L, null, null, 0L, null, 0L,
            0, false, 0, 0, null, composer, 0, 0, 262142);
        composer.endGroup(false);
      }
      // Bottom spacer, then endNode closes the outer column opened at the start of the body.
      Spacers.spacer(composer, Sizing.height(modifier, 32.0F));
      composer.endNode();
    } else {
      // Nothing changed, so the composer keeps what it emitted last time for this group.
      composer.skipToGroupEnd();
    }
    // Returned in every case; the caller receives no other result.
    return Unit.INSTANCE;
  }
}
