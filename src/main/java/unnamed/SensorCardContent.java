/*
 * Composable body that shows a button whose action is an EntitySaveAction. When the entities state
 * has no sections, only an empty replaceable group is emitted. Otherwise it works out whether the
 * button is enabled and remembers an action built from every captured state holder, the app and
 * the navigation controller. The action is rebuilt whenever the composer reports that any captured
 * input changed.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

public final class SensorCardContent implements ComposeContent {
    /**
     * isDemo goes into both the remembered action and the SensorContentBody content.
     */
    public final boolean isDemo;
    public final DeviceEntry settingsStore;
    public final NavController viewModel;
    public final MutableStateRef connectionState;
    public final MutableStateRef titleState;
    public final MutableStateRef sensorName;
    public final MutableStateRef searchQuery;
    public final MutableStateRef unitText;
    public final MutableStateRef stateTopic;
    public final MutableStateRef valueText;
    public final MutableStateRef rangeText;
    public final MutableStateRef minState;
    public final MutableStateRef maxState;
    public final MutableStateRef unitState;
    public final MutableStateRef stepState;
    public final MutableStateRef iconState;
    public final MutableStateRef colorState;
    public final MutableStateRef typeText;
    public final MutableStateRef deviceState;
    public final MutableStateRef stateFlow;
    public final MutableStateRef availability;
    public final MutableStateRef lastSeen;
    public final MutableStateRef historyState;
    public final MutableStateRef entitiesState;
    public final String topic;
    public final String subtitle;
    public final String labelText;
    public final Z2mDashApplication app;

    public SensorCardContent(MutableStateRef connectionState, MutableStateRef titleState, MutableStateRef sensorName, MutableStateRef searchQuery, MutableStateRef unitText, MutableStateRef stateTopic, MutableStateRef valueText, MutableStateRef rangeText, MutableStateRef minState, MutableStateRef maxState, MutableStateRef unitState, MutableStateRef stepState, MutableStateRef iconState, MutableStateRef colorState, MutableStateRef typeText, MutableStateRef deviceState, MutableStateRef stateFlow, MutableStateRef availability, MutableStateRef lastSeen, MutableStateRef historyState, MutableStateRef entitiesState, NavController viewModel, DeviceEntry settingsStore, Z2mDashApplication app, String topic, String subtitle, String labelText, boolean isDemo) {
        this.connectionState = connectionState;
        this.isDemo = isDemo;
        this.settingsStore = settingsStore;
        this.titleState = titleState;
        this.topic = topic;
        this.subtitle = subtitle;
        this.app = app;
        this.labelText = labelText;
        this.sensorName = sensorName;
        this.searchQuery = searchQuery;
        this.unitText = unitText;
        this.stateTopic = stateTopic;
        this.valueText = valueText;
        this.rangeText = rangeText;
        this.minState = minState;
        this.maxState = maxState;
        this.unitState = unitState;
        this.stepState = stepState;
        this.iconState = iconState;
        this.colorState = colorState;
        this.typeText = typeText;
        this.deviceState = deviceState;
        this.stateFlow = stateFlow;
        this.availability = availability;
        this.lastSeen = lastSeen;
        this.historyState = historyState;
        this.entitiesState = entitiesState;
        this.viewModel = viewModel;
    }

    @Override // unnamed.ComposeContent
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        boolean enabled = true;
        // shouldExecute decides from the low two bits of the change flags. When it declines,
        // skipToGroupEnd keeps the previously emitted content.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            MutableStateRef entitiesState = this.entitiesState;
            // The two branches use distinct group keys, so the composer does not confuse them
            // across recompositions.
            if (!((GroupsState) entitiesState.getValue()).sections.isEmpty()) {
                composer.startReplaceGroup(750188042);
                MutableStateRef searchQuery = this.searchQuery;
                boolean queryBlank = StringExt.isBlank((String) searchQuery.getValue());
                MutableStateRef sensorName = this.sensorName;
                MutableStateRef unitText = this.unitText;
                MutableStateRef typeText = this.typeText;
                // The button is disabled when the search query is blank, or when the relevant
                // field is blank. That field is unitText if sensorName is exactly "Sensor", and
                // typeText otherwise. For example, name "Sensor", query "temp" and unit "" give a
                // disabled button.
                if (queryBlank || (Objects2.areEqual((String) sensorName.getValue(), "Sensor") ? StringExt.isBlank((String) unitText.getValue()) : StringExt.isBlank((String) typeText.getValue()))) {
                    enabled = false;
                }
                UiModifier modifier = Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F);
                MutableStateRef connectionState = this.connectionState;
                // Each captured value is checked with changed or changedInstance, and the results
                // are OR-ed together. |= does not short-circuit, so every check runs on each
                // composition, and any single difference rebuilds the action.
                boolean changed = composer.changed(connectionState);
                boolean isDemo = this.isDemo;
                changed |= composer.changed(isDemo);
                DeviceEntry settingsStore = this.settingsStore;
                changed |= composer.changedInstance(settingsStore);
                MutableStateRef titleState = this.titleState;
                changed |= composer.changed(titleState);
                String topic = this.topic;
                changed |= composer.changed(topic);
                String subtitle = this.subtitle;
                changed |= composer.changed(subtitle);
                Z2mDashApplication z2mDashApplication = this.app;
                changed |= composer.changedInstance(z2mDashApplication);
                String labelText = this.labelText;
                changed |= composer.changed(labelText);
                changed |= composer.changed(sensorName);
                changed |= composer.changed(searchQuery);
                changed |= composer.changed(unitText);
                MutableStateRef stateTopic = this.stateTopic;
                changed |= composer.changed(stateTopic);
                MutableStateRef valueText = this.valueText;
                changed |= composer.changed(valueText);
                MutableStateRef rangeText = this.rangeText;
                changed |= composer.changed(rangeText);
                MutableStateRef minState = this.minState;
                changed |= composer.changed(minState);
                MutableStateRef maxState = this.maxState;
                changed |= composer.changed(maxState);
                MutableStateRef unitState = this.unitState;
                changed |= composer.changed(unitState);
                MutableStateRef stepState = this.stepState;
                changed |= composer.changed(stepState);
                MutableStateRef iconState = this.iconState;
                changed |= composer.changed(iconState);
                MutableStateRef colorState = this.colorState;
                changed |= composer.changed(colorState);
                changed |= composer.changed(typeText);
                MutableStateRef deviceState = this.deviceState;
                changed |= composer.changed(deviceState);
                MutableStateRef stateFlow = this.stateFlow;
                changed |= composer.changed(stateFlow);
                MutableStateRef availability = this.availability;
                changed |= composer.changed(availability);
                MutableStateRef lastSeen = this.lastSeen;
                changed |= composer.changed(lastSeen);
                MutableStateRef historyState = this.historyState;
                changed |= composer.changed(historyState);
                changed |= composer.changed(entitiesState);
                NavController viewModel = this.viewModel;
                changed |= composer.changedInstance(viewModel);
                Object rememberedValue = composer.rememberedValue();
                // The action is also created on first composition, when nothing is remembered yet
                // and the composer returns its EMPTY marker.
                if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                    rememberedValue = new EntitySaveAction(connectionState, titleState, sensorName, searchQuery, unitText, stateTopic, valueText, rangeText, minState, maxState, unitState, stepState, iconState, colorState, typeText, deviceState, stateFlow, availability, lastSeen, historyState, entitiesState, viewModel, settingsStore, z2mDashApplication, topic, subtitle, labelText, isDemo);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The remembered action is cast to Labelled for Buttons.button. The
                // SensorContentBody built from isDemo is wrapped by
                // ComposableLambdas.rememberLambda under its own key.
                Buttons.button((Labelled) rememberedValue, modifier, enabled, null, null, null, null, null, ComposableLambdas.rememberLambda(-1182920477, new SensorContentBody(isDemo), composer), composer, 805306416, 504);
                // This closes the group opened above. Each branch opens and closes exactly one
                // group, which keeps the composer's group structure balanced.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(756607956);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
