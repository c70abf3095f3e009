/*
 * Lays out one device section as a column of rows of cards. It groups the section's entries, sorts
 * them within and across groups, and optionally drops whole groups that fail the warning filter
 * held in filterState. It then packs the groups greedily into rows that fit the usable width and
 * emits one node per row. Each group becomes a compact single-device card or a full group card.
 * The constructor only captures the inputs; invoke reads the shared MutableStateRef fields on each
 * call, and every derived value and callback is stored through
 * rememberedValue/updateRememberedValue so it is rebuilt only when its own inputs change.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields are final and set only by the constructor. The MutableStateRef and holder fields are
 * shared state: invoke reads their current values and passes them into the action objects and
 * cards it builds.
 */
public final class DeviceListContent implements ConfirmDialogHost {
    public final DeviceSection section;
    /**
     * Read as a Map of state strings. Entries are looked up with the broker id, a "|" separator
     * and the entry's state key, and the strings are read as JSON for last_seen.
     */
    public final Entry deviceStates;
    /**
     * Read as a Map of Long values, found with the same joined key as deviceStates. It is used
     * only when no entry in a group yields a parsable last_seen.
     */
    public final Entry lastUpdateTimes;
    /**
     * getLongValue is used as the current epoch-millisecond time in the staleness test.
     */
    public final LayoutSettings clock;
    /**
     * Width of a compact card and the unit for a full card, which is 3 * itemWidth + 32.
     */
    public final float itemWidth;
    /**
     * The usable row width is this minus 24, and minus a further 28 when reserveInset is true.
     */
    public final float availableWidth;
    public final boolean reserveInset;
    /**
     * Holds a SensorWarning or null. Null keeps every group; otherwise the constant's ordinal
     * picks the filter rule.
     */
    public final MutableStateRef filterState;
    public final Z2mDashApplication app;
    public final NavController style;
    public final float cardSize;
    public final Invokable onAction;
    /**
     * Passed, with the group id, into the per-group effect and modifier callbacks of full cards.
     */
    public final Map groupBounds;
    public final CoroutineScopeHolder scopeHolder;
    /**
     * Id of the card currently dragged, or null. It dims the matching compact card, enables drop
     * highlighting and selects the group that receives the drag index.
     */
    public final MutableStateRef draggedId;
    public final CoroutineScopeHolder requestHolder;
    public final CoroutineScopeHolder dragHolder;
    /**
     * Group id of the expanded full card, or null.
     */
    public final MutableStateRef expandedKey;
    /**
     * Group id currently under a drag, compared with each full card's group id to decide
     * highlighting.
     */
    public final MutableStateRef dropTargetKey;
    /**
     * Its value is passed only to the group that contains the dragged entry; every other group
     * gets -1.
     */
    public final DragIndexHolder dragIndex;
    public final MutableStateRef editing;
    public final MutableStateRef entryActionState;
    public final MutableStateRef groupActionState;
    public final MutableStateRef groupActionTarget;
    public final MutableStateRef groupActionExtra;
    public final MutableStateRef kindActionState;
    public final MutableStateRef kindActionTarget;
    public final MutableStateRef sectionActionState;

    /**
     * Stores every argument as given, with no checks, so a null here only fails later when invoke
     * uses it.
     */
    public DeviceListContent(DeviceSection section, Entry deviceStates, Entry lastUpdateTimes, LayoutSettings clock,
            float itemWidth, float availableWidth, boolean reserveInset, MutableStateRef filterState,
            Z2mDashApplication app, NavController style, float cardSize, Invokable onAction, Map groupBounds,
            CoroutineScopeHolder scopeHolder, MutableStateRef draggedId, CoroutineScopeHolder requestHolder,
            CoroutineScopeHolder dragHolder, MutableStateRef expandedKey, MutableStateRef dropTargetKey,
            DragIndexHolder dragIndex, MutableStateRef editing, MutableStateRef entryActionState,
            MutableStateRef groupActionState, MutableStateRef groupActionTarget, MutableStateRef groupActionExtra,
            MutableStateRef kindActionState, MutableStateRef kindActionTarget, MutableStateRef sectionActionState) {
        this.section = section;
        this.deviceStates = deviceStates;
        this.lastUpdateTimes = lastUpdateTimes;
        this.clock = clock;
        this.itemWidth = itemWidth;
        this.availableWidth = availableWidth;
        this.reserveInset = reserveInset;
        this.filterState = filterState;
        this.app = app;
        this.style = style;
        this.cardSize = cardSize;
        this.onAction = onAction;
        this.groupBounds = groupBounds;
        this.scopeHolder = scopeHolder;
        this.draggedId = draggedId;
        this.requestHolder = requestHolder;
        this.dragHolder = dragHolder;
        this.expandedKey = expandedKey;
        this.dropTargetKey = dropTargetKey;
        this.dragIndex = dragIndex;
        this.editing = editing;
        this.entryActionState = entryActionState;
        this.groupActionState = groupActionState;
        this.groupActionTarget = groupActionTarget;
        this.groupActionExtra = groupActionExtra;
        this.kindActionState = kindActionState;
        this.kindActionTarget = kindActionTarget;
        this.sectionActionState = sectionActionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These keys are fetched once and reused for the column node and for every row node.
        NodeSetter key = LayoutKeys.SET_MODIFIER;
        NodeSetter key2 = LayoutKeys.SET_KEY_HASH;
        NodeSetter key4 = LayoutKeys.SET_LOCALS;
        NodeSetter key5 = LayoutKeys.SET_MEASURE_POLICY;
        Scope scope = (Scope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // group the section's entries by their group key
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            DeviceSection section = this.section;
            for (DeviceEntry next : (List<DeviceEntry>) section.entries) {
                String groupKey = ErrorFactory.groupKey(next);
                Object obj4 = linkedHashMap.get(groupKey);
                if (obj4 == null) {
                    obj4 = new ArrayList<>();
                    linkedHashMap.put(groupKey, obj4);
                }
                ((List) obj4).add(next);
            }
            Collection collection = linkedHashMap.values();
            Iterable iterable = (Iterable) collection;
            // Capacity comes from the number of groups, with 10 as the fallback.
            ArrayList arrayList = new ArrayList<>(Iterables.sizeOrDefault(iterable, 10));
            for (List list2 : (Iterable<List>) iterable) {
                // Entries are sorted inside each group first, then the list of groups is sorted,
                // so row packing sees a stable order.
                arrayList.add(CollectionUtils.sortedWith(list2, new NodeComparator((byte) 24)));
            }
            Iterable iterable2 = CollectionUtils.sortedWith(arrayList, new NodeComparator((byte) 23));
            // The filter is read on every call, so changing filterState changes which groups reach
            // row packing.
            SensorWarning sensorWarning = (SensorWarning) this.filterState.getValue();
            Entry entry = this.deviceStates;
            Entry entry2 = this.lastUpdateTimes;
            LayoutSettings layoutSettings = this.clock;
            if (sensorWarning != null) {
                Map map2 = (Map) entry.getValue();
                Map map3 = (Map) entry2.getValue();
                // Current time in milliseconds, shared by every group's staleness check.
                long g = layoutSettings.getLongValue();
                ArrayList filtered = new ArrayList<>();
                // Each group is kept or dropped as a whole, and kept groups stay in their sorted
                // order.
                for (Object obj5 : iterable2) {
                    List list3 = (List) obj5;
                    int ordinal = sensorWarning.ordinal();
                    boolean matches;
                    // Ordinal 0 keeps stale groups. It collects each entry's last_seen, which must
                    // parse with Instant.parse, and keeps the newest one.
                    if (ordinal == 0) {
                        ArrayList arrayList2 = new ArrayList<>();
                        for (DeviceEntry itemEntry : (List<DeviceEntry>) list3) {
                            String k0 = Builders.stateKey(itemEntry);
                            Long l;
                            if (k0 != null) {
                                // A missing state key, missing state string or missing last_seen
                                // field each leaves that entry without a timestamp.
                                String str = (String) Strings.getJoined(itemEntry.getBrokerId(), "|", k0, map2);
                                if (str != null) {
                                    String a = JsonUtils.getString(str, "last_seen");
                                    if (a != null) {
                                        try {
                                            // A malformed timestamp is caught and treated as
                                            // absent, so one bad entry does not stop the rest of
                                            // the group being checked.
                                            l = Instant.parse(a).toEpochMilli();
                                        } catch (Exception unused) {
                                            l = null;
                                        }
                                    } else {
                                        l = null;
                                    }
                                } else {
                                    l = null;
                                }
                            } else {
                                l = null;
                            }
                            if (l != null) {
                                arrayList2.add(l);
                            }
                        }
                        Long lastSeen;
                        if (!arrayList2.isEmpty()) {
                            lastSeen = (Long) CollectionUtils.maxOrNull(arrayList2);
                        } else {
                            // fall back to the last update times when no device reports last_seen
                            ArrayList arrayList3 = new ArrayList<>();
                            for (DeviceEntry itemEntry : (List<DeviceEntry>) list3) {
                                String k0 = Builders.stateKey(itemEntry);
                                Long updated;
                                if (k0 == null) {
                                    updated = null;
                                } else {
                                    // The fallback uses the same broker-id, "|" and state-key
                                    // lookup, but reads a Long update time directly.
                                    updated = (Long) Strings.getJoined(itemEntry.getBrokerId(), "|", k0, map3);
                                }
                                if (updated != null) {
                                    arrayList3.add(updated);
                                }
                            }
                            lastSeen = (Long) CollectionUtils.maxOfOrNull(arrayList3);
                        }
                        // stale when nothing was heard for more than an hour
                        matches = lastSeen == null || g - lastSeen > 3600000L;
                    } else if (ordinal == 1) {
                        // Ordinal 1 looks up the pending panel by the cluster id of the group's
                        // first entry and lets matchesPendingFilter decide.
                        matches = Builders.matchesPendingFilter(list3, map2,
                                ErrorFactory.pendingFor(section, ((DeviceEntry) CollectionUtils.first(list3)).getClusterId()));
                    } else if (ordinal == 2) {
                        matches = Builders.matchesStateFilter(list3, map2);
                    } else if (ordinal == 3) {
                        matches = false;
                        // Ordinal 3 keeps a group as soon as one SensorConfig entry with limits
                        // reports BELOW. Ordinal 4 below is the same test with ABOVE. Other entry
                        // types never match.
                        for (DeviceEntry itemEntry : (List<DeviceEntry>) list3) {
                            if (itemEntry instanceof SensorConfig && Builders.hasLimits(itemEntry)
                                    && Builders.checkLimits((SensorConfig) itemEntry, map2) == RangeState.BELOW) {
                                matches = true;
                                break;
                            }
                        }
                    } else if (ordinal == 4) {
                        matches = false;
                        for (DeviceEntry itemEntry : (List<DeviceEntry>) list3) {
                            if (itemEntry instanceof SensorConfig && Builders.hasLimits(itemEntry)
                                    && Builders.checkLimits((SensorConfig) itemEntry, map2) == RangeState.ABOVE) {
                                matches = true;
                                break;
                            }
                        }
                    } else {
                        // Any other ordinal returns null from invoke without emitting the layout.
                        Debug.noWhenBranchMatched();
                        return null;
                    }
                    if (matches) {
                        filtered.add(obj5);
                    }
                }
                iterable2 = filtered;
            }
            float itemW = this.itemWidth;
            // Width of a full group card. For example, itemW = 100 gives 3 * 100 + 16 + 16 = 332.
            float dp = 3.0f * itemW + 16.0f + 16.0f;
            // Usable row width. For example, availableWidth = 400 with reserveInset true gives 400
            // - 24 - 28 = 348.
            float f = availableWidth - 24.0f - (this.reserveInset ? 28.0f : 0.0f);
            // The packed rows are rebuilt only when the groups, the item width or the usable width
            // change. The non-short-circuit | makes sure every changed check is evaluated.
            boolean a2 = composer.changed(iterable2) | composer.changedFloat(itemW) | composer.changedFloat(f);
            Object O = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (a2 || O == empty) {
                // pack the groups into rows that fit the available width
                ArrayList arrayList3 = new ArrayList<>();
                // The remembered value is the outer list itself, so filling it below fills what
                // gets stored at updateRememberedValue.
                O = arrayList3;
                ArrayList arrayList4 = new ArrayList<>();
                float f2 = 0.0f;
                for (List next2 : (Iterable<List>) iterable2) {
                    float width;
                    // Each group's width uses the same isCompact test that later chooses the card
                    // type, so packed widths match the cards drawn.
                    if (CardWithSettings.isCompact(((DeviceEntry) CollectionUtils.first(next2)).getClusterId())) {
                        width = itemW;
                    } else {
                        width = dp;
                    }
                    float gap = arrayList4.isEmpty() ? 0.0f : 8.0f;
                    // Greedy packing with f = 348, itemW = 100 and dp = 332. A compact card takes
                    // 100; a second one takes 100 + 8 + 100 = 208 and fits. A full card would
                    // reach 208 + 8 + 332 = 548 > 348, so it starts a new row. Because the test
                    // needs a non-empty row, a card wider than f still gets a row of its own.
                    if (!arrayList4.isEmpty() && Comparators.compare(f2 + gap + width, f) > 0) {
                        arrayList3.add(arrayList4);
                        arrayList4 = new ArrayList<>();
                        f2 = 0.0f;
                    }
                    if (!arrayList4.isEmpty()) {
                        // The 8 gap is added only between cards, matching the gap term in the fit
                        // test.
                        f2 += 8.0f;
                    }
                    arrayList4.add(next2);
                    f2 += width;
                }
                // Flushes the last partly filled row; no row is ever empty.
                if (!arrayList4.isEmpty()) {
                    arrayList3.add(arrayList4);
                }
                composer.updateRememberedValue(O);
            }
            Iterable list7 = (List) O;
            // The outer column gets horizontal padding of 12 and an 8 spacing between rows.
            UiModifier sh = Paddings.padding(LayoutModifiers.fillHorizontal, 12.0f, 0.0f, 2);
            ColumnPolicy d2 = ColumnPolicy.measurePolicy(new SpacedArrangement(8.0f, new ArrangementAlign((byte) 1)), JobKey.START,
                    composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScope l2 = composer.currentLocals();
            UiModifier O2 = RangeUtils.materialize(composer, sh);
            // The node is created on first insertion and reused afterwards. Measure policy,
            // locals, key hash and modifier are then set in this order, and the same sequence is
            // repeated for each row node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(key5, composer, d2);
            Updater.set(key4, composer, l2);
            Updater.setKeyHash(hashCode, composer, key2, composer);
            Updater.set(key, composer, O2);
            // This group wraps all rows. It is closed after the loop, just before the column node
            // is closed.
            composer.startReplaceGroup(1460170023);
            Iterator iterator = list7.iterator();
            while (iterator.hasNext()) {
                Iterable list8 = (List) iterator.next();
                // Each row is a node with 8 spacing between cards, aligned to the top.
                RowPolicy d3 = RowPolicy.measurePolicy(new SpacedArrangement(8.0f, new ArrangementAlign((byte) 1)), JobKey.TOP,
                        composer, 6);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionScope l3 = composer.currentLocals();
                ModifierBase base = ModifierBase.INSTANCE;
                UiModifier O3 = RangeUtils.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(key5, composer, d3);
                Updater.set(key4, composer, l3);
                Updater.setKeyHash(hashCode2, composer, key2, composer);
                Updater.set(key, composer, O3);
                // The per-row group of cards is closed before that row's node.
                composer.startReplaceGroup(-951422493);
                for (List list9 : (Iterable<List>) list8) {
                    String b = ((DeviceEntry) CollectionUtils.first(list9)).getClusterId();
                    String label = ErrorFactory.labelFor(section, b);
                    // The movable group is keyed by the first entry's id, so a card's remembered
                    // state follows its group when groups move between rows or reorder.
                    composer.startMovableGroup(-235203542, ((DeviceEntry) CollectionUtils.first(list9)).getId());
                    boolean compact = CardWithSettings.isCompact(b);
                    Z2mDashApplication z2mDashApplication = this.app;
                    NavController style = this.style;
                    float size = this.cardSize;
                    Invokable invokable = this.onAction;
                    CoroutineScopeHolder holder = this.scopeHolder;
                    MutableStateRef dragged = this.draggedId;
                    if (compact) {
                        composer.startReplaceGroup(1298406986);
                        DeviceEntry itemEntry2 = (DeviceEntry) CollectionUtils.first(list9);
                        String d4 = itemEntry2.getId();
                        boolean h0 = composer.changedInstance(itemEntry2);
                        Object O4 = composer.rememberedValue();
                        if (h0 || O4 == empty) {
                            // Both callback objects are rebuilt only when the entry instance
                            // changes. The effect is keyed by entry id, so it is disposed and
                            // restarted when a different entry occupies this slot.
                            O4 = new TypefaceCallbackHelper(holder, itemEntry2, (byte) 0);
                            composer.updateRememberedValue(O4);
                        }
                        Effects.disposableEffect(d4, (Invokable) O4, composer);
                        String name = section.id;
                        // the dragged card is drawn half transparent
                        UiModifier sized = AlphaModifiers.alpha(LayoutModifiers.paddingStart(base, itemW),
                                Objects2.areEqual((String) dragged.getValue(), itemEntry2.getId()) ? 0.5f : 1.0f);
                        boolean h1 = composer.changedInstance(itemEntry2);
                        Object O5 = composer.rememberedValue();
                        if (h1 || O5 == empty) {
                            O5 = new TypefaceCallbackHelper(holder, itemEntry2, (byte) 1);
                            composer.updateRememberedValue(O5);
                        }
                        UiModifier modifier = ModifierExtensions.withCallback(sized, (Invokable) O5);
                        DeviceEntryCompanion c3 = DeviceEntry.Companion;
                        int i2 = Z2mDashApplication.NO_FLAGS;
                        // The compact card receives section.id as its name, not section.name.
                        DeviceCards.deviceCard(itemEntry2, name, deviceStates, z2mDashApplication, style, modifier, size,
                                invokable, composer, 4104);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1300298513);
                        // Full cards are identified by section name plus cluster id. For example,
                        // a section named "Hall" with cluster "c1" gives "Hall::c1". This id keys
                        // the effect, expansion, drop target and the remembered callbacks.
                        String groupId = section.name + "::" + b;
                        boolean f4 = composer.changed(groupId);
                        Object O6 = composer.rememberedValue();
                        if (f4 || O6 == empty) {
                            // A fresh Setting is remembered for each groupId. The same instance
                            // goes into both the effect object and the card modifier, so they
                            // share it.
                            O6 = new Setting();
                            composer.updateRememberedValue(O6);
                        }
                        Setting setting = (Setting) O6;
                        boolean h = composer.changed(groupId) | composer.changedInstance(setting);
                        Map bounds = this.groupBounds;
                        boolean h2 = h | composer.changedInstance(bounds);
                        Object O7 = composer.rememberedValue();
                        CoroutineScopeHolder drag = this.dragHolder;
                        if (h2 || O7 == empty) {
                            O7 = new TaggedAction(this.requestHolder, groupId, setting, bounds, drag);
                            composer.updateRememberedValue(O7);
                        }
                        // The effect is keyed by groupId, so it restarts whenever the group id at
                        // this position changes.
                        Effects.disposableEffect(groupId, (Invokable) O7, composer);
                        String name = section.id;
                        PanelCluster pending = ErrorFactory.pendingFor(section, b);
                        MutableStateRef expanded = this.expandedKey;
                        boolean isExpanded = Objects2.areEqual((String) expanded.getValue(), groupId);
                        String str4 = (String) expanded.getValue();
                        MutableStateRef dropTarget = dropTargetKey;
                        boolean highlighted;
                        // A group is highlighted only when the drop target equals its groupId and
                        // either a card is being dragged or a different group is expanded. For
                        // example, with expanded "A::x", drop target "Hall::c1" and nothing
                        // dragged, the "Hall::c1" card is highlighted.
                        if ((str4 == null || (Objects2.areEqual((String) expanded.getValue(), groupId)
                                || !Objects2.areEqual((String) dropTarget.getValue(), groupId)))
                                && ((String) dragged.getValue() == null
                                        || !Objects2.areEqual((String) dropTarget.getValue(), groupId))) {
                            highlighted = false;
                        } else {
                            highlighted = true;
                        }
                        UiModifier sized = LayoutModifiers.paddingStart(base, dp);
                        boolean f7 = composer.changed(groupId);
                        Object O8 = composer.rememberedValue();
                        if (f7 || O8 == empty) {
                            O8 = new SectionMapLambda(drag, groupId, (byte) 2);
                            composer.updateRememberedValue(O8);
                        }
                        // The width modifier gets the drag callback keyed by groupId first, then
                        // the shared Setting.
                        UiModifier O9 = ModifierExtensions.withSetting(ModifierExtensions.withCallback(sized, (Invokable) O8), setting);
                        boolean f8 = composer.changedInstance(bounds) | composer.changed(groupId);
                        Object O10 = composer.rememberedValue();
                        if (f8 || O10 == empty) {
                            O10 = new SectionMapLambda(bounds, groupId, (byte) 16);
                            composer.updateRememberedValue(O10);
                        }
                        // A second modifier, built from groupBounds and groupId on a plain base,
                        // is passed to the card separately.
                        UiModifier O11 = ModifierExtensions.withCallback(base, (Invokable) O10);
                        String str5 = (String) dragged.getValue();
                        // the drag index only applies to the group holding the dragged card
                        int g2 = -1;
                        // The loop stops at the first entry whose id equals draggedId, so at most
                        // one group receives the drag index.
                        for (Object item : list9) {
                            if (Objects2.areEqual(((DeviceEntry) item).getId(), (String) dragged.getValue())) {
                                g2 = dragIndex.getValue();
                                break;
                            }
                        }
                        // Unboxing requires editing to hold a non-null Boolean.
                        boolean isEditing = (Boolean) editing.getValue();
                        // Each action object below is rebuilt only when something it captures
                        // changes. Object inputs use changedInstance and strings use changed.
                        boolean z7 = composer.changedInstance(section) | composer.changed(label)
                                | composer.changedInstance(list9);
                        Object O12 = composer.rememberedValue();
                        if (z7 || O12 == empty) {
                            O12 = new AppActionTask(section, label, list9, entryActionState, (byte) 6);
                            composer.updateRememberedValue(O12);
                        }
                        Labelled entryAction = (Labelled) O12;
                        boolean z8 = composer.changedInstance(list9) | composer.changedInstance(section)
                                | composer.changed(label) | composer.changedInstance(z2mDashApplication);
                        Object O13 = composer.rememberedValue();
                        if (z8 || O13 == empty) {
                            GroupAction groupAction = new GroupAction(list9, section, label, z2mDashApplication,
                                    groupActionState, groupActionTarget, groupActionExtra);
                            composer.updateRememberedValue(groupAction);
                            O13 = groupAction;
                        }
                        Action groupAction = (Action) O13;
                        boolean z9 = composer.changedInstance(list9) | composer.changedInstance(section)
                                | composer.changed(b) | composer.changed(label);
                        Object O14 = composer.rememberedValue();
                        if (z9 || O14 == empty) {
                            O14 = new KindAction(list9, section, b, label, kindActionState, kindActionTarget);
                            composer.updateRememberedValue(O14);
                        }
                        Action kindAction = (Action) O14;
                        boolean z10 = composer.changedInstance(section) | composer.changed(b)
                                | composer.changed(label);
                        Object O15 = composer.rememberedValue();
                        if (z10 || O15 == empty) {
                            O15 = new AppActionTask(section, b, label, sectionActionState, (byte) 7);
                            composer.updateRememberedValue(O15);
                        }
                        Labelled sectionAction = (Labelled) O15;
                        int i4 = Z2mDashApplication.NO_FLAGS;
                        // The full card receives every derived flag and action plus the shared
                        // state maps, the clock, the dragged id and the drag index.
                        DeviceCards.groupCard(label, list9, name, pending, deviceStates, lastUpdateTimes, layoutSettings,
                                z2mDashApplication, style, itemW, size, entryAction, groupAction, kindAction,
                                sectionAction, invokable, O9, O11, isExpanded, highlighted, holder, str5, g2,
                                isEditing, composer, 823656448);
                        composer.endGroup(false);
                    }
                    // Closes the movable group opened for this card, whichever card type was
                    // drawn.
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // Nothing was rebuilt, so the composer keeps the output from the previous call.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
