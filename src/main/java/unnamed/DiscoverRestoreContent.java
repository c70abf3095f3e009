package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Content of the Discover screen (mode 0) and of the MQTT backup/restore screen (mode 1). */
public final class DiscoverRestoreContent implements jp0 {
    /**
     * The meaning of each field depends on mode. A mode-0 object stores an ArrayList, a Map and
     * jw2 values in discoveredGroups, descriptions and the three map fields. Mode 1 stores a
     * String topic and mt1 values there. The casts in each render method only hold for objects
     * built by the matching constructor.
     */
    public final byte mode;
    public final Serializable discoveredGroups;
    public final Z2mDashApplication application;
    public final List items;
    public final ky2 groupsState;
    public final mt1 selectedTopic;
    public final mt1 selectedGroup;
    public final mt1 groupNameInput;
    public final mt1 autoCount;
    public final Object descriptions;
    public final Object selectedMap;
    public final Object enabledMap;
    public final Object fieldMap;

    /**
     * Builds the backup/restore content (mode 1). In this mode discoveredGroups is the topic and
     * selectedTopic holds the tab. groupNameInput holds the chosen client id, and autoCount holds
     * a Boolean for whether a scan was run. selectedGroup holds a status line, and descriptions
     * holds the name input. selectedMap, enabledMap and fieldMap hold the result, busy item and
     * item awaiting confirmation.
     */
    public DiscoverRestoreContent(String discoveredGroups, Z2mDashApplication application, List items, mt1 groupsState,
                                  mt1 selectedTopic, mt1 selectedGroup, mt1 groupNameInput, mt1 autoCount,
                                  mt1 descriptions, mt1 selectedMap, mt1 enabledMap, mt1 fieldMap) {
        this.mode = 1;
        this.discoveredGroups = discoveredGroups;
        this.application = application;
        this.items = items;
        this.groupsState = groupsState;
        this.selectedTopic = selectedTopic;
        this.selectedGroup = selectedGroup;
        this.groupNameInput = groupNameInput;
        this.autoCount = autoCount;
        this.descriptions = descriptions;
        this.selectedMap = selectedMap;
        this.enabledMap = enabledMap;
        this.fieldMap = fieldMap;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        // Only the two constructors set mode, to 0 or 1, so any value other than 0 renders
        // backup/restore.
        switch (this.mode) {
            case 0:
                return renderDiscover(scope, composer, changed);
            default:
                return renderBackupRestore(scope, composer, changed);
        }
    }

    @SuppressWarnings("unchecked")
    private Object renderDiscover(Object scopeArg, Object composerArg, Object changedArg) {
        // These four setters are applied to every node in the same order: measure policy, local
        // map, key hash, then modifier.
        dy setModifier = af0.G;
        dy setCompositeKeyHash = af0.J;
        dy setLocalMap = af0.H;
        dy setMeasurePolicy = af0.I;
        ArrayList groups = (ArrayList) this.discoveredGroups;
        Map descriptions = (Map) this.descriptions;
        jw2 expanded = (jw2) this.selectedMap;
        jw2 checkedFields = (jw2) this.enabledMap;
        jw2 rangeFields = (jw2) this.fieldMap;
        p32 scope = (p32) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        zh rowAlignment = j11.l;
        ul rowArrangement = af0.t;
        tl columnAlignment = af0.v;
        ai columnArrangement = j11.n;
        // Bits 1-2 are filled in only when the caller left both clear: 4 if composer.f(scope) is
        // true, else 2. For example, changed = 0 with f true gives dirty = 4.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed;
        // The second argument is false only when bits 0x13 equal exactly 18 (bits 1 and 4 set, bit
        // 0 clear). For example, dirty 18 gives false and dirty 19 gives true.
        if (com.welberel.z2mdash.R(dirty & 1, (dirty & 0x13) != 18)) {
            ph1 modifierCompanion = ph1.a;
            sh1 columnModifier = bs.x(bs.I(bs.w(modifierCompanion, scope), bs.B(composer)), 16.0F);
            xv columnPolicy = vv.a(columnArrangement, columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            x62 localMap = composer.l();
            sh1 materialized = ip.O(composer, columnModifier);
            composer.d0();
            boolean inserting = composer.S;
            rm0 nodeFactory = z61.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            zf2.D(setMeasurePolicy, composer, columnPolicy);
            zf2.D(setLocalMap, composer, localMap);
            sj0.q(keyHash, composer, setCompositeKeyHash, composer);
            zf2.D(setModifier, composer, materialized);
            composer.a0(1965014954);
            ky2 groupsState = this.groupsState;
            // With no client options, only the no-broker text is shown. That else branch issues
            // two p(false) calls because it also closes the a0 opened just above. Every a0 in this
            // method is matched by exactly one p(false) on each path, so adding or removing a
            // branch must keep the pairs balanced.
            if (!((Options) groupsState.getValue()).options.isEmpty()) {
                composer.a0(1964820397);
                composer.p(false);
                Object remembered = composer.O();
                rp empty = dz.a;
                // The broker menu flag starts as FALSE and is created only once. Later passes
                // reuse the stored holder.
                if (remembered == empty) {
                    remembered = de2.l(Boolean.FALSE);
                    composer.j0(remembered);
                }
                mt1 brokerMenuOpen = (mt1) remembered;
                mt1 selectedTopic = this.selectedTopic;
                ClientOptions selectedClient = null;
                for (Object option : ((Options) groupsState.getValue()).options) {
                    // Mode 0 matches clients against selectedTopic. Mode 1 matches against
                    // groupNameInput, because the fields swap roles between modes.
                    if (y11.i(((ClientOptions) option).id, (String) selectedTopic.getValue())) {
                        selectedClient = (ClientOptions) option;
                        break;
                    }
                }
                String clientLabel;
                // An unmatched id or a null label both show an empty string rather than failing.
                if (selectedClient == null || (clientLabel = selectedClient.label) == null) {
                    clientLabel = "";
                }
                boolean brokerExpanded = (Boolean) brokerMenuOpen.getValue();
                Object onBrokerExpand = composer.O();
                if (onBrokerExpand == empty) {
                    onBrokerExpand = new StateLambda(brokerMenuOpen, (byte) 11);
                    composer.j0(onBrokerExpand);
                }
                iq.d(brokerExpanded, (ep0) onBrokerExpand, null,
                        qq.b0(-1816568833, new BrokerMenuContent(clientLabel, brokerMenuOpen, groupsState, selectedTopic), composer),
                        composer, 3120);
                hq2.e(composer, ft2.d(modifierCompanion, 16.0F));
                Object groupMenuState = composer.O();
                if (groupMenuState == empty) {
                    groupMenuState = de2.l(Boolean.FALSE);
                    composer.j0(groupMenuState);
                }
                mt1 groupMenuOpen = (mt1) groupMenuState;
                String newGroupLabel = of2.u(R.string.discover_new_group, composer);
                mt1 selectedGroup = this.selectedGroup;
                String groupLabel = newGroupLabel;
                // "__new_group__" in selectedGroup means a new group is being created. The button
                // then shows discover_new_group instead of a section label, and the name field
                // below appears. The same literal is checked again further down, so both checks
                // must change together.
                if (!y11.i((String) selectedGroup.getValue(), "__new_group__")) {
                    DeviceSection match = null;
                    for (Object section : ((Options) groupsState.getValue()).entryList) {
                        if (y11.i(((DeviceSection) section).id, (String) selectedGroup.getValue())) {
                            match = (DeviceSection) section;
                            break;
                        }
                    }
                    // The stored label is used only when a section with the selected id exists and
                    // has a non-null label. Otherwise the new-group text stays, even for an
                    // unknown id.
                    if (match != null && match.label != null) {
                        groupLabel = match.label;
                    }
                }
                boolean groupExpanded = (Boolean) groupMenuOpen.getValue();
                Object onGroupExpand = composer.O();
                if (onGroupExpand == empty) {
                    onGroupExpand = new StateLambda(groupMenuOpen, (byte) 12);
                    composer.j0(onGroupExpand);
                }
                iq.d(groupExpanded, (ep0) onGroupExpand, null,
                        qq.b0(1838432872, new DropdownContent(groupLabel, groupMenuOpen, groupsState, selectedGroup, newGroupLabel, (byte) 0), composer),
                        composer, 3120);
                boolean creatingGroup = y11.i((String) selectedGroup.getValue(), "__new_group__");
                mt1 groupNameInput = this.groupNameInput;
                if (creatingGroup) {
                    composer.a0(1967675156);
                    hq2.e(composer, ft2.d(modifierCompanion, 8.0F));
                    String name = (String) groupNameInput.getValue();
                    t51 keyboardOptions = ia3.e(null, composer, 1);
                    sh1 fieldModifier = ia3.a(ft2.a);
                    Object onNameChange = composer.O();
                    if (onNameChange == empty) {
                        onNameChange = new StateLambda(groupNameInput, (byte) 13);
                        composer.j0(onNameChange);
                    }
                    kr.j(name, (ep0) onNameChange, fieldModifier, false, false, null, DiscoverSingletons.groupNameLabel, null,
                            null, null, null, false, null, keyboardOptions, null, false, 0, 0, null, null, composer,
                            1572912, 0, 8355768);
                    composer.p(false);
                } else {
                    composer.a0(1968098957);
                    composer.p(false);
                }
                hq2.e(composer, ft2.d(modifierCompanion, 24.0F));
                // Order matters. An empty items list shows "none found" even when groups is also
                // empty. "All applied" is shown only when items exist but no group is left to
                // configure.
                if (items.isEmpty()) {
                    composer.a0(1968183835);
                    // This text and the next use a default style, while the instructions and
                    // result texts take a style from gb3.a.
                    x53.b(of2.u(R.string.discover_none_found, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(false);
                } else if (groups.isEmpty()) {
                    composer.a0(1968300922);
                    x53.b(of2.u(R.string.discover_all_applied, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 262142);
                    composer.p(false);
                } else {
                    composer.a0(1968603916);
                    x53.b(of2.u(R.string.discover_instructions, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((db3) composer.j(gb3.a)).l, composer, 0, 0, 131070);
                    Z2mDashApplication application = this.application;
                    // The auto-apply button is only offered when some group has a known configuration
                    boolean anyConfigured = false;
                    if (!groups.isEmpty()) {
                        int count = groups.size();
                        // The loop stops at the first group with a non-null configKey. One
                        // configured group is enough to show the auto-apply button.
                        for (int index = 0; index < count; index++) {
                            if (((GroupEntry) groups.get(index)).configKey != null) {
                                anyConfigured = true;
                                break;
                            }
                        }
                    }
                    if (anyConfigured) {
                        composer.a0(1968656492);
                        hq2.e(composer, ft2.d(modifierCompanion, 12.0F));
                        // The auto-apply handler is rebuilt only when groups, descriptions or
                        // application change. The mt1 values it also captures are not part of this
                        // test.
                        boolean invalid = composer.h(groups) | composer.h(descriptions) | composer.h(application);
                        Object onAutoApply = composer.O();
                        mt1 autoCount = this.autoCount;
                        if (invalid || onAutoApply == empty) {
                            onAutoApply = new ClickHandler(groups, descriptions, application, selectedGroup, groupNameInput,
                                    selectedTopic, autoCount);
                            composer.j0(onAutoApply);
                        }
                        ip.a((to0) onAutoApply, ft2.a, false, null, null, null, null, null,
                                DiscoverSingletons.autoApplyContent, composer, 805306416, 508);
                        // null means auto-apply has not run, so nothing is shown. 0 shows the
                        // "none applied" text. Any other count picks the plural form by that same
                        // number, so 3 passes 3 as both the quantity and the argument.
                        Integer autoApplied = (Integer) autoCount.getValue();
                        if (autoApplied == null) {
                            composer.a0(1969098954);
                            composer.p(false);
                        } else {
                            composer.a0(1969098955);
                            int appliedCount = autoApplied.intValue();
                            String resultText;
                            if (appliedCount == 0) {
                                composer.a0(-1651012445);
                                resultText = of2.u(R.string.discover_auto_none, composer);
                                composer.p(false);
                            } else {
                                composer.a0(-1650899698);
                                resultText = of2.n(R.plurals.discover_auto_done, appliedCount, new Object[]{appliedCount}, composer);
                                composer.p(false);
                            }
                            x53.b(resultText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((db3) composer.j(gb3.a)).l, composer, 0, 0, 131070);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.a0(1969549261);
                        composer.p(false);
                    }
                    int groupCount = groups.size();
                    int groupIndex = 0;
                    // The index is incremented before the row is built, and the loop runs over the
                    // size taken once at the start.
                    while (groupIndex < groupCount) {
                        GroupEntry group = (GroupEntry) groups.get(groupIndex);
                        groupIndex++;
                        hq2.e(composer, ft2.d(modifierCompanion, 16.0F));
                        String groupName = group.name;
                        List fields = group.fields;
                        // Groups with no entry in selectedMap start collapsed.
                        Boolean expandedValue = (Boolean) expanded.get(groupName);
                        boolean isExpanded;
                        if (expandedValue != null) {
                            isExpanded = expandedValue;
                        } else {
                            isExpanded = false;
                        }
                        int selectedCount;
                        if (fields.isEmpty()) {
                            selectedCount = 0;
                        } else {
                            Iterator fieldIterator = fields.iterator();
                            selectedCount = 0;
                            while (fieldIterator.hasNext()) {
                                // Checked state is read from enabledMap under the key group name,
                                // "|", field name. For example, group "Soil" and field "moisture"
                                // give "Soil|moisture". Only a stored TRUE counts, so a missing
                                // entry counts as unchecked. The branch inside the condition runs
                                // only if the int count wraps past Integer.MAX_VALUE.
                                if (y11.i(checkedFields.get(groupName + "|" + ((FieldEntry) fieldIterator.next()).name), Boolean.TRUE)
                                        && ++selectedCount < 0) {
                                    ar.q0();
                                    throw null;
                                }
                            }
                        }
                        uj0 fillWidth = ft2.a;
                        // ExpandToggle captures the current isExpanded. It must therefore be
                        // rebuilt when that value flips, not only when the group changes.
                        boolean invalid = composer.h(group) | composer.g(isExpanded);
                        Object onToggle = composer.O();
                        if (invalid || onToggle == empty) {
                            onToggle = new ExpandToggle(expanded, group, isExpanded);
                            composer.j0(onToggle);
                        }
                        sh1 headerModifier = x11.o(fillWidth, false, null, (to0) onToggle, 15);
                        ti2 rowPolicy = si2.a(rowAlignment, rowArrangement, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        x62 rowLocalMap = composer.l();
                        sh1 rowMaterialized = ip.O(composer, headerModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        zf2.D(setMeasurePolicy, composer, rowPolicy);
                        zf2.D(setLocalMap, composer, rowLocalMap);
                        sj0.q(rowKeyHash, composer, setCompositeKeyHash, composer);
                        zf2.D(setModifier, composer, rowMaterialized);
                        o71 headerWeight = new o71(1.0F, true);
                        xv titlePolicy = vv.a(columnArrangement, columnAlignment, composer, 0);
                        int titleKeyHash = Long.hashCode(composer.T);
                        x62 titleLocalMap = composer.l();
                        sh1 titleMaterialized = ip.O(composer, headerWeight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        zf2.D(setMeasurePolicy, composer, titlePolicy);
                        zf2.D(setLocalMap, composer, titleLocalMap);
                        sj0.q(titleKeyHash, composer, setCompositeKeyHash, composer);
                        zf2.D(setModifier, composer, titleMaterialized);
                        String title = group.name;
                        te0 typography = gb3.a;
                        x53.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((db3) composer.j(typography)).i, composer, 0, 0, 131070);
                        // A collapsed group shows how many of its fields are selected
                        if (!isExpanded && selectedCount > 0) {
                            composer.a0(-1113106518);
                            x53.b(of2.n(R.plurals.discover_selected, fields.size(), new Object[]{selectedCount, fields.size()}, composer),
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((db3) composer.j(typography)).l, composer, 0, 0, 131070);
                            composer.p(false);
                        } else {
                            composer.a0(-1112793232);
                            composer.p(false);
                        }
                        // The p(true) here closes the title column started above, and the next one
                        // closes the header row. Each d0 in this method ends with one p(true).
                        composer.p(true);
                        pw0.a(isExpanded ? ip.F() : yo.J(),
                                of2.u(isExpanded ? R.string.common_collapse : R.string.common_expand, composer), null, 0L,
                                composer, 0, 12);
                        composer.p(true);
                        String configKey = group.configKey;
                        String description;
                        // The description is looked up only for a configured group. The config is
                        // parsed only when a description exists, so config is null for both "no
                        // description" and "unparseable".
                        if (configKey != null) {
                            description = (String) descriptions.get(configKey);
                        } else {
                            description = null;
                        }
                        ParsedConfig config;
                        if (description != null) {
                            config = ConfigParser.parse(description);
                        } else {
                            config = null;
                        }
                        if (isExpanded) {
                            composer.a0(-1485410136);
                            // With a parsed config, an apply button and a detail line are shown.
                            // With text that did not parse, the bad-config message is shown. A
                            // group with no config key or no stored text shows nothing here.
                            if (configKey != null && description != null && config != null) {
                                List configFields = config.fields;
                                composer.a0(-1485381027);
                                hq2.e(composer, ft2.d(modifierCompanion, 4.0F));
                                // The apply handler is rebuilt when descriptions, application or
                                // group change, since it captures all three.
                                boolean applyInvalid = composer.h(descriptions) | composer.h(application) | composer.h(group);
                                Object onApply = composer.O();
                                if (applyInvalid || onApply == empty) {
                                    onApply = new ApplyConfigAction(group, descriptions, application, selectedGroup,
                                            groupNameInput, selectedTopic, (byte) 0);
                                    composer.j0(onApply);
                                }
                                ip.g((to0) onApply, fillWidth, false, null, null, null, null,
                                        qq.b0(496243936, new ConfigButtonContent(config, (byte) 3), composer), composer,
                                        805306416, 508);
                                String targetGroup = config.groupName;
                                String detail;
                                // A config that names a target group uses the longer detail text
                                // with that group name. Otherwise the plain detail text is used.
                                // Both take the field count as quantity and first argument.
                                if (targetGroup == null) {
                                    composer.a0(-1484622706);
                                    composer.p(false);
                                    detail = null;
                                } else {
                                    composer.a0(-1484622705);
                                    detail = of2.n(R.plurals.discover_apply_detail_group, configFields.size(),
                                            new Object[]{configFields.size(), configKey, targetGroup}, composer);
                                    composer.p(false);
                                }
                                if (detail == null) {
                                    composer.a0(-2126089915);
                                    detail = of2.n(R.plurals.discover_apply_detail, configFields.size(),
                                            new Object[]{configFields.size(), configKey}, composer);
                                    composer.p(false);
                                } else {
                                    composer.a0(-2126101416);
                                    composer.p(false);
                                }
                                x53.b(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((db3) composer.j(typography)).l, composer, 0, 0, 131070);
                                hq2.e(composer, ft2.d(modifierCompanion, 8.0F));
                                composer.p(false);
                            } else if (configKey != null && description != null) {
                                // A stored description exists but could not be parsed
                                composer.a0(-1483786263);
                                hq2.e(composer, ft2.d(modifierCompanion, 4.0F));
                                String badConfig = of2.v(R.string.discover_bad_config, new Object[]{configKey}, composer);
                                o63 errorStyle = ((db3) composer.j(typography)).l;
                                x53.b(badConfig, null, ((lv) composer.j(ov.a)).w, 0L, null, null, 0L, null, 0L, 0, false,
                                        0, 0, errorStyle, composer, 0, 0, 131066);
                                hq2.e(composer, ft2.d(modifierCompanion, 8.0F));
                                composer.p(false);
                            } else {
                                composer.a0(-1483354774);
                                composer.p(false);
                            }
                            for (FieldEntry field : (List<FieldEntry>) fields) {
                                String fieldName = field.name;
                                // Same key format as the selected-count loop above. The checkbox
                                // and the range toggle for a field both use it, so a change to the
                                // format must be made in all three places.
                                String key = groupName + "|" + fieldName;
                                uj0 fieldRowModifier = ft2.a;
                                ti2 fieldRowPolicy = si2.a(rowAlignment, rowArrangement, composer, 48);
                                int fieldKeyHash = Long.hashCode(composer.T);
                                x62 fieldLocalMap = composer.l();
                                sh1 fieldMaterialized = ip.O(composer, fieldRowModifier);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                zf2.D(setMeasurePolicy, composer, fieldRowPolicy);
                                zf2.D(setLocalMap, composer, fieldLocalMap);
                                sj0.q(fieldKeyHash, composer, setCompositeKeyHash, composer);
                                zf2.D(setModifier, composer, fieldMaterialized);
                                Boolean checkedValue = (Boolean) checkedFields.get(key);
                                boolean isChecked = checkedValue != null ? checkedValue.booleanValue() : false;
                                // Each checkbox handler is tied to its key and is rebuilt when the
                                // key differs on a later pass.
                                boolean keyChanged = composer.f(key);
                                Object onCheck = composer.O();
                                if (keyChanged || onCheck == empty) {
                                    onCheck = new MapToggle(checkedFields, key, (byte) 1);
                                    composer.j0(onCheck);
                                }
                                iq.a(isChecked, (ep0) onCheck, null, false, null, composer, 0, 60);
                                o71 fieldWeight = new o71(1.0F, true);
                                xv fieldColumnPolicy = vv.a(columnArrangement, columnAlignment, composer, 0);
                                int fieldColumnKeyHash = Long.hashCode(composer.T);
                                x62 fieldColumnLocalMap = composer.l();
                                sh1 fieldColumnMaterialized = ip.O(composer, fieldWeight);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.m0();
                                }
                                zf2.D(setMeasurePolicy, composer, fieldColumnPolicy);
                                zf2.D(setLocalMap, composer, fieldColumnLocalMap);
                                sj0.q(fieldColumnKeyHash, composer, setCompositeKeyHash, composer);
                                zf2.D(setModifier, composer, fieldColumnMaterialized);
                                x53.b(of2.v(R.string.discover_field, new Object[]{ConfigParser.fieldLabel(fieldName), fieldName}, composer),
                                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                String sample = of2.v(R.string.discover_sample, new Object[]{String.valueOf(field.sample)}, composer);
                                te0 fieldTypography = gb3.a;
                                x53.b(sample, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((db3) composer.j(fieldTypography)).l, composer, 0, 0, 131070);
                                composer.p(true);
                                // The ideal-range controls appear only for groups whose idealRange
                                // is non-null. Fields of other groups show only the checkbox and
                                // the texts.
                                if (group.idealRange != null) {
                                    composer.a0(-867119014);
                                    xv rangePolicy = vv.a(columnArrangement, af0.w, composer, 48);
                                    int rangeKeyHash = Long.hashCode(composer.T);
                                    x62 rangeLocalMap = composer.l();
                                    sh1 rangeMaterialized = ip.O(composer, modifierCompanion);
                                    composer.d0();
                                    if (composer.S) {
                                        composer.k(nodeFactory);
                                    } else {
                                        composer.m0();
                                    }
                                    zf2.D(setMeasurePolicy, composer, rangePolicy);
                                    zf2.D(setLocalMap, composer, rangeLocalMap);
                                    sj0.q(rangeKeyHash, composer, setCompositeKeyHash, composer);
                                    zf2.D(setModifier, composer, rangeMaterialized);
                                    x53.b(of2.u(R.string.discover_ideal_range, composer), null, 0L, 0L, null, null, 0L,
                                            null, 0L, 0, false, 0, 0, ((db3) composer.j(fieldTypography)).o, composer, 0,
                                            0, 131070);
                                    // Moisture fields use the ideal range by default
                                    Boolean rangeValue = (Boolean) rangeFields.get(key);
                                    // An explicit entry in fieldMap always wins over the default,
                                    // even when it is false.
                                    boolean useRange = rangeValue != null ? rangeValue.booleanValue() : hz2.S(fieldName, "moisture", true);
                                    boolean rangeKeyChanged = composer.f(key);
                                    Object onRange = composer.O();
                                    if (rangeKeyChanged || onRange == empty) {
                                        onRange = new MapToggle(rangeFields, key, (byte) 0);
                                        composer.j0(onRange);
                                    }
                                    // The range toggle takes the field's own checkbox state from
                                    // enabledMap under the same key.
                                    iq.a(useRange, (ep0) onRange, null, y11.i(checkedFields.get(key), Boolean.TRUE), null,
                                            composer, 0, 52);
                                    composer.p(true);
                                    composer.p(false);
                                } else {
                                    composer.a0(-866452080);
                                    composer.p(false);
                                }
                                composer.p(true);
                            }
                            composer.p(false);
                        } else {
                            composer.a0(-1481533462);
                            composer.p(false);
                        }
                    }
                    composer.p(false);
                }
                hq2.e(composer, ft2.d(modifierCompanion, 32.0F));
                composer.p(false);
            } else {
                composer.a0(1964713726);
                x53.b(of2.u(R.string.discover_no_broker, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142);
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        return kc3.a;
    }

    @SuppressWarnings("unchecked")
    private Object renderBackupRestore(Object scopeArg, Object composerArg, Object changedArg) {
        // These casts reuse the mode-0 fields with mode-1 types, and they only hold for objects
        // built by the String constructor.
        String topic = (String) this.discoveredGroups;
        mt1 nameInput = (mt1) this.descriptions;
        mt1 itemResult = (mt1) this.selectedMap;
        mt1 busyItem = (mt1) this.enabledMap;
        mt1 confirmItem = (mt1) this.fieldMap;
        p32 scope = (p32) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if (com.welberel.z2mdash.R(changed & 1, (changed & 0x13) != 18)) {
            ph1 modifierCompanion = ph1.a;
            sh1 columnModifier = bs.x(bs.I(bs.w(modifierCompanion, scope), bs.B(composer)), 16.0F);
            xv columnPolicy = vv.a(j11.n, af0.v, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            x62 localMap = composer.l();
            sh1 materialized = ip.O(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(z61.X);
            } else {
                composer.m0();
            }
            zf2.D(af0.I, composer, columnPolicy);
            zf2.D(af0.H, composer, localMap);
            Integer keyHashValue = keyHash;
            zf2.D(af0.J, composer, keyHashValue);
            zf2.w(composer);
            zf2.D(af0.G, composer, materialized);
            composer.a0(-1020573233);
            ky2 groupsState = this.groupsState;
            // Same balance rule as in renderDiscover. The no-broker branch closes both this a0 and
            // the one before it.
            if (!((Options) groupsState.getValue()).options.isEmpty()) {
                composer.a0(-1020713912);
                composer.p(false);
                mt1 selectedTopic = this.selectedTopic;
                mt1 selectedGroup = this.selectedGroup;
                uh2.d(ft2.a, 0.0F, qq.b0(1189075471, new TabsContent(selectedTopic, selectedGroup, (byte) 2), composer),
                        composer, 390);
                hq2.e(composer, ft2.d(modifierCompanion, 16.0F));
                Object remembered = composer.O();
                rp empty = dz.a;
                if (remembered == empty) {
                    remembered = de2.l(Boolean.FALSE);
                    composer.j0(remembered);
                }
                mt1 brokerMenuOpen = (mt1) remembered;
                mt1 groupNameInput = this.groupNameInput;
                ClientOptions selectedClient = null;
                for (Object option : ((Options) groupsState.getValue()).options) {
                    // In this mode the chosen client id lives in groupNameInput, not
                    // selectedTopic.
                    if (y11.i(((ClientOptions) option).id, (String) groupNameInput.getValue())) {
                        selectedClient = (ClientOptions) option;
                        break;
                    }
                }
                String clientLabel;
                if (selectedClient == null || (clientLabel = selectedClient.label) == null) {
                    clientLabel = "";
                }
                boolean brokerExpanded = (Boolean) brokerMenuOpen.getValue();
                Object onBrokerExpand = composer.O();
                if (onBrokerExpand == empty) {
                    onBrokerExpand = new StateLambda(brokerMenuOpen, (byte) 24);
                    composer.j0(onBrokerExpand);
                }
                mt1 autoCount = this.autoCount;
                iq.d(brokerExpanded, (ep0) onBrokerExpand, null,
                        qq.b0(-1233479984, new DropdownContent(clientLabel, brokerMenuOpen, groupsState, groupNameInput, autoCount, (byte) 2), composer),
                        composer, 3120);
                hq2.e(composer, ft2.d(modifierCompanion, 16.0F));
                String name = (String) nameInput.getValue();
                t51 keyboardOptions = ia3.e(null, composer, 1);
                uj0 fillWidth = ft2.a;
                sh1 fieldModifier = ia3.a(fillWidth);
                Object onNameChange = composer.O();
                if (onNameChange == empty) {
                    // TextChange captures both the name input and autoCount, so editing the name
                    // can also affect the scanned flag.
                    onNameChange = new TextChange(nameInput, autoCount, (byte) 4);
                    composer.j0(onNameChange);
                }
                kr.j(name, (ep0) onNameChange, fieldModifier, false, false, null, j11.Y, j11.Z, null, null, null, false,
                        null, keyboardOptions, null, false, 0, 0, null, null, composer, 14155824, 0, 8355640);
                hq2.e(composer, ft2.d(modifierCompanion, 24.0F));
                // Only the exact string "Backup" in selectedTopic selects the backup view. Any
                // other value, including null, shows restore.
                boolean backupMode = y11.i((String) selectedTopic.getValue(), "Backup");
                Z2mDashApplication application = this.application;
                if (backupMode) {
                    composer.a0(-1018181243);
                    x53.b(of2.v(R.string.mqtt_backup_explain, new Object[]{topic}, composer), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ((db3) composer.j(gb3.a)).l, composer, 0, 0, 131070);
                    hq2.e(composer, ft2.d(modifierCompanion, 16.0F));
                    // The backup button's enabled state follows hz2.a0(topic). The restore scan
                    // button below uses the same test.
                    boolean enabled = !hz2.a0(topic);
                    // BackupClick captures the topic and application, so a change to either
                    // rebuilds it.
                    boolean invalid = composer.f(topic) | composer.h(application);
                    Object onBackup = composer.O();
                    if (invalid || onBackup == empty) {
                        BackupClick backupClick = new BackupClick(topic, application, groupNameInput, selectedGroup, (byte) 11);
                        composer.j0(backupClick);
                        onBackup = backupClick;
                    }
                    ip.a((to0) onBackup, fillWidth, enabled, null, null, null, null, null, j11.a0, composer, 805306416, 504);
                    composer.p(false);
                } else {
                    Object[] restoreArgs = new Object[1];
                    restoreArgs[0] = topic;
                    composer.a0(-1017126995);
                    String restoreText = of2.v(R.string.mqtt_restore_explain, restoreArgs, composer);
                    te0 typography = gb3.a;
                    x53.b(restoreText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((db3) composer.j(typography)).l, composer, 0, 0, 131070);
                    hq2.e(composer, ft2.d(modifierCompanion, 16.0F));
                    boolean enabled = !hz2.a0(topic);
                    boolean invalid = composer.h(application) | composer.f(topic);
                    Object onScan = composer.O();
                    if (invalid || onScan == empty) {
                        // ScanClick captures the application and topic, and it is rebuilt when
                        // either changes.
                        ScanClick scanClick = new ScanClick(application, topic, groupNameInput, autoCount, selectedGroup);
                        composer.j0(scanClick);
                        onScan = scanClick;
                    }
                    ip.g((to0) onScan, fillWidth, enabled, null, null, null, null, j11.b0, composer, 805306416, 504);
                    hq2.e(composer, ft2.d(modifierCompanion, 16.0F));
                    // In this mode autoCount holds a Boolean, not the Integer read in
                    // renderDiscover. Until it is true, a hint is shown instead of the list. After
                    // that, an empty items list shows the "none" text for the topic.
                    if (!(Boolean) autoCount.getValue()) {
                        composer.a0(-1016503399);
                        x53.b(of2.u(R.string.mqtt_restore_scan_hint, composer), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ((db3) composer.j(typography)).l, composer, 0, 0, 131070);
                        composer.p(false);
                    } else {
                        List items = this.items;
                        if (items.isEmpty()) {
                            composer.a0(-1016259274);
                            x53.b(of2.v(R.string.mqtt_restore_none, new Object[]{topic}, composer), null, 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, ((db3) composer.j(typography)).l, composer,
                                    0, 0, 131070);
                            composer.p(false);
                        } else {
                            composer.a0(-1015966541);
                            for (String item : (List<String>) items) {
                                // When BackupLabels.format returns null, the raw item string is
                                // shown as the label. The confirmation dialog uses the same
                                // fallback.
                                String label = BackupLabels.format(item);
                                if (label == null) {
                                    label = item;
                                }
                                ni2 shape = oi2.a(8.0F);
                                sh1 itemModifier = bs.z(ft2.a, 0.0F, 4.0F, 1);
                                // Items are only clickable while nothing is being loaded
                                boolean clickable;
                                if ((String) busyItem.getValue() == null) {
                                    clickable = true;
                                } else {
                                    clickable = false;
                                }
                                // The item handler is rebuilt when the item, the result holder,
                                // the application or the label changes.
                                boolean itemInvalid = composer.f(item) | composer.f(itemResult) | composer.h(application) | composer.f(label);
                                Object onItemClick = composer.O();
                                if (itemInvalid || onItemClick == empty) {
                                    onItemClick = new ClickHandler(item, application, label, busyItem, itemResult,
                                            groupNameInput, selectedGroup);
                                    composer.j0(onItemClick);
                                }
                                u03.a(x11.o(itemModifier, clickable, null, (to0) onItemClick, 14), shape, 0L, 0L, 1.0F,
                                        0.0F, qq.b0(-1431756722, new BackupRow(label, item, busyItem, confirmItem, (byte) 1), composer),
                                        composer, 12607488, 108);
                            }
                            composer.p(false);
                        }
                    }
                    composer.p(false);
                }
                // The confirmation dialog is shown only while fieldMap holds a pending item. A
                // null value shows nothing.
                String pendingItem = (String) confirmItem.getValue();
                if (pendingItem == null) {
                    composer.a0(-1013244401);
                    composer.p(false);
                } else {
                    composer.a0(-1013244400);
                    String pendingLabel = BackupLabels.format(pendingItem);
                    if (pendingLabel == null) {
                        pendingLabel = pendingItem;
                    }
                    Object onDismiss = composer.O();
                    if (onDismiss == empty) {
                        onDismiss = new ClearState(confirmItem, (byte) 27);
                        composer.j0(onDismiss);
                    }
                    to0 dismiss = (to0) onDismiss;
                    RestoreConfirm confirm = new RestoreConfirm(application, pendingItem, pendingLabel, groupNameInput,
                            selectedGroup, confirmItem);
                    la3.a(dismiss, qq.b0(381953284, confirm, composer), null,
                            qq.b0(-1461682426, new RestoreDismiss(confirmItem, (byte) 5), composer), j11.e0,
                            qq.b0(-2079652343, new LabelText(pendingLabel, (byte) 8), composer), null, 0L, 0L, 0L, 0L,
                            null, composer, 1772598, 16276);
                    composer.p(false);
                }
                // In this mode selectedGroup holds the status text shown under the controls, and
                // null shows nothing.
                String statusText = (String) selectedGroup.getValue();
                if (statusText == null) {
                    composer.a0(-1011958273);
                    composer.p(false);
                } else {
                    composer.a0(-1011958272);
                    hq2.e(composer, ft2.d(modifierCompanion, 16.0F));
                    x53.b(statusText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((db3) composer.j(gb3.a)).k, composer, 0, 0, 131070);
                    composer.p(false);
                }
                hq2.e(composer, ft2.d(modifierCompanion, 32.0F));
                composer.p(false);
            } else {
                composer.a0(-1020823466);
                x53.b(of2.u(R.string.mqtt_backup_no_broker, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        return kc3.a;
    }

    /**
     * Builds the Discover content (mode 0). Here discoveredGroups lists the groups still to
     * configure, and descriptions maps a config key to its stored text. The three jw2 maps are
     * keyed as described below, and autoCount holds an Integer that is null until auto-apply has
     * run.
     */
    public DiscoverRestoreContent(List items, ArrayList discoveredGroups, Map descriptions, Z2mDashApplication application,
                                  mt1 groupsState, mt1 selectedTopic, mt1 selectedGroup, mt1 groupNameInput,
                                  mt1 autoCount, jw2 selectedMap, jw2 enabledMap, jw2 fieldMap) {
        this.mode = 0;
        this.items = items;
        this.discoveredGroups = discoveredGroups;
        this.descriptions = descriptions;
        this.application = application;
        this.groupsState = groupsState;
        this.selectedTopic = selectedTopic;
        this.selectedGroup = selectedGroup;
        this.groupNameInput = groupNameInput;
        this.autoCount = autoCount;
        this.selectedMap = selectedMap;
        this.enabledMap = enabledMap;
        this.fieldMap = fieldMap;
    }
}
