/*
 * Builds a screen body for a given content padding each time the composer invokes it. It turns the
 * brokers in groupsState into (broker id, bridge) pairs, picks one by selectedBrokerIndex, derives
 * a status state for it and chooses a label from that status. It then emits a column holding a
 * banner, shown only when brokers exist and the status is open. Below that is a weighted box with
 * a centred no-groups or loading message when there are no sections, a list with drag-and-drop
 * pointer input, and an optional index scroll indicator. Most captured states are only handed on
 * to DragDropHandler and DashboardScreen, each remembered and rebuilt when its key values change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds every state and setting the body needs; all work happens in invoke.
 */
public final class PermitJoinScreen implements ConfirmDialogHost {
    /**
     * Read as GroupsState: its brokers feed the pairs and the banner check, and its sections feed
     * the empty message.
     */
    public final MutableStateRef groupsState;
    /**
     * Index into the pair list; an index past the end selects the first pair instead.
     */
    public final DragIndexHolder selectedBrokerIndex;
    public final StateRef permitJoinState;
    /**
     * Handed to the status derivation and the list content; not read directly here.
     */
    public final LayoutSettings tickState;
    public final Z2mDashApplication application;
    public final MutableStateRef bannerState;
    public final Map cardInfoMap;
    public final Map groupRowInfoMap;
    /**
     * Part of the drag handler's key, so a new value rebuilds the handler.
     */
    public final float cardPadding;
    public final UndoSnackbar dialogHost;
    public final Item scope;
    /**
     * When true, the list gets 28 of start padding and the index scroll indicator is drawn.
     */
    public final boolean showIndexBar;
    /**
     * Added to the list's 96 of padding; an inset of 24 gives 120.
     */
    public final float bottomInset;
    public final ListScrollState listState;
    public final Context context;
    public final NavController navigator;
    public final MutableStateRef dragHolder;
    public final StateRef dragTargetState;
    public final float itemSpacing;
    public final float itemCorner;
    public final float itemElevation;
    /**
     * Passed to the list content and part of its key.
     */
    public final Invokable onItemClick;
    public final float indexItemSpacing;
    /**
     * Only its size is read, to compute the indicator's padding.
     */
    public final List indexEntries;
    /**
     * Boolean state: with no sections, true shows the no-groups text and false shows the loading
     * text.
     */
    public final MutableStateRef groupsLoaded;
    public final MutableStateRef listSize;
    public final MutableStateRef listOffset;
    /**
     * Its int value is the pointer input key for the gesture handler.
     */
    public final DragIndexHolder pointerKey;
    /**
     * Shared by both the drag handler and the list content, but a key of neither.
     */
    public final CoroutineScopeHolder cardOrder;
    public final MutableStateRef draggedKey;
    public final MutableStateRef dragStartOffset;
    public final DragIndexHolder draggedIndex;
    public final MutableStateRef dragOffset;
    public final MutableStateRef hoverTarget;
    public final MutableStateRef autoScrollSpeed;
    public final LayoutSettings dragElevation;
    public final MutableStateRef dropTarget;
    public final MutableStateRef dropPosition;
    public final MutableStateRef dragActive;
    public final CoroutineScopeHolder groupOrder;
    public final MutableStateRef pendingMove;
    public final CoroutineScopeHolder collapsedGroups;
    public final MutableStateRef editingCard;
    public final MutableStateRef renameTarget;
    public final MutableStateRef menuTarget;
    public final CoroutineScopeHolder selectedCards;
    public final MutableStateRef dialogState;
    public final MutableStateRef deleteTarget;
    public final MutableStateRef moveTarget;
    public final MutableStateRef colorTarget;
    public final MutableStateRef iconTarget;
    public final MutableStateRef infoTarget;
    public final MutableStateRef settingsTarget;

    /**
     * Stores each argument as given; permitJoinState and dragTargetState are kept as read-only
     * StateRef.
     */
    public PermitJoinScreen(MutableStateRef groupsState,
                            DragIndexHolder selectedBrokerIndex,
                            MutableStateRef permitJoinState,
                            LayoutSettings tickState,
                            Z2mDashApplication application,
                            MutableStateRef bannerState,
                            Map cardInfoMap,
                            Map groupRowInfoMap,
                            float cardPadding,
                            UndoSnackbar dialogHost,
                            Item scope,
                            boolean showIndexBar,
                            float bottomInset,
                            ListScrollState listState,
                            Context context,
                            NavController navigator,
                            MutableStateRef dragHolder,
                            MutableStateRef dragTargetState,
                            float itemSpacing,
                            float itemCorner,
                            float itemElevation,
                            Invokable onItemClick,
                            float indexItemSpacing,
                            List indexEntries,
                            MutableStateRef groupsLoaded,
                            MutableStateRef listSize,
                            MutableStateRef listOffset,
                            DragIndexHolder pointerKey,
                            CoroutineScopeHolder cardOrder,
                            MutableStateRef draggedKey,
                            MutableStateRef dragStartOffset,
                            DragIndexHolder draggedIndex,
                            MutableStateRef dragOffset,
                            MutableStateRef hoverTarget,
                            MutableStateRef autoScrollSpeed,
                            LayoutSettings dragElevation,
                            MutableStateRef dropTarget,
                            MutableStateRef dropPosition,
                            MutableStateRef dragActive,
                            CoroutineScopeHolder groupOrder,
                            MutableStateRef pendingMove,
                            CoroutineScopeHolder collapsedGroups,
                            MutableStateRef editingCard,
                            MutableStateRef renameTarget,
                            MutableStateRef menuTarget,
                            CoroutineScopeHolder selectedCards,
                            MutableStateRef dialogState,
                            MutableStateRef deleteTarget,
                            MutableStateRef moveTarget,
                            MutableStateRef colorTarget,
                            MutableStateRef iconTarget,
                            MutableStateRef infoTarget,
                            MutableStateRef settingsTarget) {
        this.groupsState = groupsState;
        this.selectedBrokerIndex = selectedBrokerIndex;
        this.permitJoinState = permitJoinState;
        this.tickState = tickState;
        this.application = application;
        this.bannerState = bannerState;
        this.cardInfoMap = cardInfoMap;
        this.groupRowInfoMap = groupRowInfoMap;
        this.cardPadding = cardPadding;
        this.dialogHost = dialogHost;
        this.scope = scope;
        this.showIndexBar = showIndexBar;
        this.bottomInset = bottomInset;
        this.listState = listState;
        this.context = context;
        this.navigator = navigator;
        this.dragHolder = dragHolder;
        this.dragTargetState = dragTargetState;
        this.itemSpacing = itemSpacing;
        this.itemCorner = itemCorner;
        this.itemElevation = itemElevation;
        this.onItemClick = onItemClick;
        this.indexItemSpacing = indexItemSpacing;
        this.indexEntries = indexEntries;
        this.groupsLoaded = groupsLoaded;
        this.listSize = listSize;
        this.listOffset = listOffset;
        this.pointerKey = pointerKey;
        this.cardOrder = cardOrder;
        this.draggedKey = draggedKey;
        this.dragStartOffset = dragStartOffset;
        this.draggedIndex = draggedIndex;
        this.dragOffset = dragOffset;
        this.hoverTarget = hoverTarget;
        this.autoScrollSpeed = autoScrollSpeed;
        this.dragElevation = dragElevation;
        this.dropTarget = dropTarget;
        this.dropPosition = dropPosition;
        this.dragActive = dragActive;
        this.groupOrder = groupOrder;
        this.pendingMove = pendingMove;
        this.collapsedGroups = collapsedGroups;
        this.editingCard = editingCard;
        this.renameTarget = renameTarget;
        this.menuTarget = menuTarget;
        this.selectedCards = selectedCards;
        this.dialogState = dialogState;
        this.deleteTarget = deleteTarget;
        this.moveTarget = moveTarget;
        this.colorTarget = colorTarget;
        this.iconTarget = iconTarget;
        this.infoTarget = infoTarget;
        this.settingsTarget = settingsTarget;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The three untyped arguments are the content padding, the composer and the changed flags,
        // in that order.
        PaddingValues contentPadding = (PaddingValues) o;
        UiComposer comp = (UiComposer) o1;
        int intValue = (Integer) o2;
        // Mask 6 holds the padding's change state; when it is unset, the composer is asked, giving
        // 4 for changed and 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= comp.changed(contentPadding) ? 4 : 2;
        }
        // The second argument is false only when the flags masked by 0x13 equal 18, for example 22
        // & 0x13 = 18; then the composer may skip the whole body.
        if (comp.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            MutableStateRef groups = this.groupsState;
            boolean groupsChanged = comp.changed(((GroupsState) groups.getValue()).brokers);
            Object cachedPairs = comp.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The pair list is rebuilt only on first composition or when the brokers value
            // changed; brokers A with bridges x, y and B with z give (A,x), (A,y), (B,z).
            if (groupsChanged || cachedPairs == empty) {
                // one (broker id, bridge) pair per bridge of every broker
                Iterable brokers = ((GroupsState) groups.getValue()).brokers;
                ArrayList pairs = new ArrayList<>();
                cachedPairs = pairs;
                for (ClientOptions broker : (Iterable<ClientOptions>) brokers) {
                    Iterable bridges = IterableOps.toIterable(broker.bridges);
                    // Sized from the bridges' count when it is known, else 10; a broker with no
                    // bridges adds nothing.
                    ArrayList brokerPairs = new ArrayList<>(Iterables.sizeOrDefault(bridges, 10));
                    for (String bridge : (Iterable<String>) bridges) {
                        String brokerId = broker.id;
                        brokerPairs.add(new ValuePair(brokerId, bridge));
                    }
                    MutableCollections.addAll(pairs, brokerPairs);
                }
                comp.updateRememberedValue(cachedPairs);
            }
            List pairList = (List) cachedPairs;
            // The index may point past the end after brokers shrink: the first pair is shown then,
            // and the no-brokers label only when there is none.
            ValuePair selected = (ValuePair) ListAccess.getOrNull(this.selectedBrokerIndex.getIntValue(), pairList);
            if (selected == null && !pairList.isEmpty()) {
                selected = (ValuePair) pairList.get(0);
            }
            boolean selectedChanged = comp.changed(selected);
            Object cachedStatus = comp.rememberedValue();
            StateRef permitJoin = this.permitJoinState;
            LayoutSettings tick = this.tickState;
            // The derived status is remembered per selected pair, so choosing another pair
            // replaces it; permitJoin and tick are captured but are not keys.
            if (selectedChanged || cachedStatus == empty) {
                cachedStatus = DerivedStates.derive(new DispatchTask(selected, permitJoin, tick, (byte) 7));
                comp.updateRememberedValue(cachedStatus);
            }
            StateRef statusState = (StateRef) cachedStatus;
            String viaName;
            // Finds a readable bridge name: the first broker whose id equals the pair's id, then
            // that broker's bridgeNames entry for the bridge.
            if (selected != null) {
                String brokerId = (String) selected.first;
                String bridge = (String) selected.second;
                Iterator iterator = ((GroupsState) groups.getValue()).brokers.iterator();
                Object match;
                // Linear search; if the iterator runs out first, match stays null.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Objects2.areEqual(((ClientOptions) match).id, brokerId));
                ClientOptions matchedBroker = (ClientOptions) match;
                Map names;
                if (matchedBroker != null && (names = matchedBroker.bridgeNames) != null) {
                    viaName = (String) names.get(bridge);
                } else {
                    viaName = null;
                }
                // Missing, null and blank names all become null, so the open label falls back to
                // the template without a name.
                if (viaName == null || StringExt.isBlank(viaName)) {
                    viaName = null;
                }
            } else {
                viaName = null;
            }
            PermitJoinStatus status = (PermitJoinStatus) statusState.getValue();
            boolean open;
            // A null status counts as closed.
            if (status != null && status.open) {
                open = true;
            } else {
                open = false;
            }
            String label;
            // Three labels: the no-brokers text when nothing is selected, a countdown when open,
            // and otherwise the off text.
            if (selected == null) {
                comp.startReplaceGroup(-1720192165);
                label = StringResources.get(com.welberel.z2mdash.R.string.permit_join_no_brokers, comp);
                comp.endGroup(false);
            } else if (open) {
                comp.startReplaceGroup(-1786264776);
                Object[] args = new Object[2];
                PermitJoinStatus current = (PermitJoinStatus) statusState.getValue();
                // Splits the seconds into minutes and zero-padded seconds: 125 gives 2 and 5,
                // formatted as 2:05.
                int seconds = current.secondsLeft;
                int minutes = seconds / 60;
                int remainder = seconds % 60;
                args[0] = minutes;
                args[1] = remainder;
                String countdown = String.format("%d:%02d", Arrays.copyOf(args, 2));
                // Both name paths start and end their own group, so the group structure matches
                // whichever path runs.
                if (viaName == null) {
                    comp.startReplaceGroup(-1786144559);
                    comp.endGroup(false);
                    label = null;
                } else {
                    comp.startReplaceGroup(-1786144558);
                    label = StringResources.format(com.welberel.z2mdash.R.string.permit_join_open_via,
                            new Object[]{countdown, viaName}, comp);
                    comp.endGroup(false);
                }
                // Without a via name, the countdown-only template is used; each branch opens a
                // group that the next endGroup closes, and the one after closes the open-case
                // group.
                if (label == null) {
                    comp.startReplaceGroup(-1720182624);
                    label = StringResources.format(com.welberel.z2mdash.R.string.permit_join_open,
                            new Object[]{countdown}, comp);
                } else {
                    comp.startReplaceGroup(-1720186034);
                }
                comp.endGroup(false);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(-1720179852);
                label = StringResources.get(com.welberel.z2mdash.R.string.permit_join_off, comp);
                comp.endGroup(false);
            }
            Z2mDashApplication app = this.application;
            // The banner lambda is remembered under its key and receives the pair list, the
            // selection, the label and the open flag computed above.
            ComposeLambda banner = ComposableLambdas.rememberLambda(1215663548,
                    new PermitJoinBanner(pairList, selected, label, open, groups, app, bannerState, this.selectedBrokerIndex), comp);
            ModifierBase root = ModifierBase.INSTANCE;
            UiModifier padded = Paddings.padding(root, contentPadding);
            FillModifier fillMaxSize = LayoutModifiers.fillBoth;
            UiModifier rootModifier = padded.then(fillMaxSize);
            ColumnPolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, comp, 0);
            int hashCode = Long.hashCode(comp.compoundKeyHash);
            CompositionScope locals = comp.currentLocals();
            UiModifier materialized = RangeUtils.materialize(comp, rootModifier);
            // Each layout node follows the same steps: start a reusable node, create it while
            // inserting or reuse it otherwise, then set the policy, locals, key hash and modifier;
            // a matching endGroup(true) closes it.
            comp.startReusableNode();
            boolean inserting = comp.inserting;
            NodeFactory nodeFactory = UiNode.FACTORY;
            if (inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            Updater.set(setPolicy, comp, columnPolicy);
            NodeSetter setLocals = LayoutKeys.SET_LOCALS;
            Updater.set(setLocals, comp, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
            Updater.set(setKeyHash, comp, keyHash);
            Updater.initialize(comp);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            Updater.set(setModifier, comp, materialized);
            // The banner needs at least one broker and an open status; the empty group keeps both
            // paths balanced.
            if (!((GroupsState) groups.getValue()).brokers.isEmpty() && open) {
                comp.startReplaceGroup(-622487577);
                banner.invoke(comp, 6);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(-622432800);
                comp.endGroup(false);
            }
            // The box takes weight 1.0 with fill enabled within the column.
            WeightModifier weight = new WeightModifier(1.0F, true);
            BoxLayoutPolicy boxPolicy = BoxLayoutPolicy.measurePolicy(JobKey.TOP_START, false);
            int boxHash = Long.hashCode(comp.compoundKeyHash);
            CompositionScope boxLocals = comp.currentLocals();
            UiModifier boxModifier = RangeUtils.materialize(comp, weight);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Updater.set(setPolicy, comp, boxPolicy);
            Updater.set(setLocals, comp, boxLocals);
            Updater.setKeyHash(boxHash, comp, setKeyHash, comp);
            Updater.set(setModifier, comp, boxModifier);
            // With no sections, a centred column padded by 24 shows a title and a detail line; the
            // list below is emitted either way.
            if (((GroupsState) groups.getValue()).sections.isEmpty()) {
                comp.startReplaceGroup(-673095017);
                UiModifier emptyPadding = Paddings.padding(fillMaxSize, 24.0F);
                HorizontalAlign center = JobKey.CENTER_HORIZONTALLY;
                ColumnPolicy emptyPolicy = ColumnPolicy.measurePolicy(Arrangements.CENTER, center, comp, 54);
                int emptyHash = Long.hashCode(comp.compoundKeyHash);
                CompositionScope emptyLocals = comp.currentLocals();
                UiModifier emptyModifier = RangeUtils.materialize(comp, emptyPadding);
                comp.startReusableNode();
                if (comp.inserting) {
                    comp.createNode(nodeFactory);
                } else {
                    comp.useNode();
                }
                Updater.set(setPolicy, comp, emptyPolicy);
                Updater.set(setLocals, comp, emptyLocals);
                Updater.setKeyHash(emptyHash, comp, setKeyHash, comp);
                Updater.set(setModifier, comp, emptyModifier);
                if ((Boolean) groupsLoaded.getValue()) {
                    comp.startReplaceGroup(-532501013);
                    TextComposable.text(StringResources.get(com.welberel.z2mdash.R.string.home_no_groups, comp), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) comp.consume(TypeScaleLocals.LOCAL)).titleStyle, comp, 0, 0, 131070);
                    Spacers.spacer(comp, LayoutModifiers.paddingVertical(root, 8.0F));
                    TextComposable.text(StringResources.get(com.welberel.z2mdash.R.string.home_no_groups_detail, comp),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                    comp.endGroup(false);
                } else {
                    comp.startReplaceGroup(-532235405);
                    TextComposable.text(StringResources.get(com.welberel.z2mdash.R.string.home_loading, comp), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) comp.consume(TypeScaleLocals.LOCAL)).titleStyle, comp, 0, 0, 131070);
                    Spacers.spacer(comp, LayoutModifiers.paddingVertical(root, 8.0F));
                    TextComposable.text(StringResources.get(com.welberel.z2mdash.R.string.home_loading_detail, comp),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                    comp.endGroup(false);
                }
                // First closes the centred column node, then the replace group.
                comp.endGroup(true);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(-672098150);
                comp.endGroup(false);
            }
            Object sizeCallback = comp.rememberedValue();
            MutableStateRef size = listSize;
            MutableStateRef offset = listOffset;
            // Remembered once with no keys; it captures listSize and listOffset.
            if (sizeCallback == empty) {
                sizeCallback = new SizeTrackerLambda(size, offset, (byte) 2);
                comp.updateRememberedValue(sizeCallback);
            }
            UiModifier trackedModifier = ModifierExtensions.withCallback(fillMaxSize, (Invokable) sizeCallback);
            Integer gestureKey = pointerKey.getIntValue();
            boolean handlerChanged = comp.changedInstance(app);
            Map cardInfo = this.cardInfoMap;
            handlerChanged |= comp.changedInstance(cardInfo);
            Map rowInfo = this.groupRowInfoMap;
            handlerChanged |= comp.changedInstance(rowInfo);
            float padding = this.cardPadding;
            handlerChanged |= comp.changedFloat(padding);
            UndoSnackbar host = this.dialogHost;
            handlerChanged |= comp.changed(host);
            Item scopeHolder = this.scope;
            handlerChanged |= comp.changedInstance(scopeHolder);
            Object handler = comp.rememberedValue();
            // The handler is rebuilt when the app, either info map, the padding, the host or the
            // scope changes; the drag states it captures are not keys.
            if (handlerChanged || handler == empty) {
                handler = new DragDropHandler(app, cardInfo, rowInfo, cardOrder, size, draggedKey, dragStartOffset,
                        draggedIndex, dragOffset, hoverTarget, autoScrollSpeed, dragElevation, dropTarget, dropPosition,
                        dragActive, host, scopeHolder, groupOrder, padding, offset, pendingMove, collapsedGroups);
                comp.updateRememberedValue(handler);
            }
            // The gesture input sits on the size-tracking fill modifier and is keyed on
            // pointerKey's value.
            UiModifier gestureModifier = PointerInputs.pointerInput(trackedModifier, gestureKey,
                    (PointerInputEventHandler) handler);
            boolean showIndex = this.showIndexBar;
            // The first value is 28 or 0 depending on showIndex, and the second is 96 plus
            // bottomInset.
            PaddingValues listPadding = Paddings.paddingValues(showIndex ? 28.0F : 0.0F, 96.0F + bottomInset, 3);
            // Uses | rather than || so every changed call runs on each composition, keeping the
            // composer's stored comparisons in the same order.
            boolean contentChanged = comp.changed(groups) | comp.changedBoolean(open) | comp.changedInstance(app)
                    | comp.changed(permitJoin);
            Context ctx = this.context;
            contentChanged = contentChanged | comp.changedInstance(ctx) | comp.changedInstance(cardInfo)
                    | comp.changedInstance(scopeHolder);
            NavController nav = this.navigator;
            contentChanged |= comp.changedInstance(nav);
            MutableStateRef holder = this.dragHolder;
            contentChanged |= comp.changed(holder);
            StateRef dragTarget = this.dragTargetState;
            contentChanged |= comp.changed(dragTarget);
            float spacing = itemSpacing;
            contentChanged |= comp.changedFloat(spacing);
            float corner = itemCorner;
            contentChanged = contentChanged | comp.changedFloat(corner) | comp.changedBoolean(showIndex);
            float elevation = itemElevation;
            contentChanged |= comp.changedFloat(elevation);
            Invokable clickHandler = onItemClick;
            contentChanged = contentChanged | comp.changed(clickHandler) | comp.changedInstance(rowInfo);
            Object listContent = comp.rememberedValue();
            // The list content is rebuilt only when a keyed value changed; it also captures the
            // banner lambda and the drag and dialog states.
            if (contentChanged || listContent == empty) {
                DashboardScreen homeContent = new DashboardScreen(open, groups, banner, app, permitJoin, ctx,
                        dropPosition, dragActive, dropTarget, hoverTarget, cardInfo, collapsedGroups, groupOrder, nav,
                        scopeHolder, editingCard, renameTarget, menuTarget, dragTarget, tick, spacing, corner, showIndex,
                        holder, elevation, clickHandler, rowInfo, cardOrder, draggedKey, selectedCards, draggedIndex,
                        dragOffset, dialogState, deleteTarget, moveTarget, colorTarget, iconTarget, infoTarget,
                        settingsTarget);
                comp.updateRememberedValue(homeContent);
                listContent = homeContent;
            }
            Invokable content = (Invokable) listContent;
            ListScrollState scroll = this.listState;
            // The scroll state passed here is shared with the index indicator below.
            ListLayouts.lazyColumn(0, 504, null, null, null, null, content, comp, scroll, gestureModifier, listPadding,
                    false);
            if (showIndex) {
                // index bar beside the list, as tall as its entries
                comp.startReplaceGroup(-610077473);
                // The fourth padding value grows with the entries: spacing 4 and 5 entries give
                // (56 + 4) * 5 + 16 = 316, and start padding 28 is then added.
                Arrangements.scrollIndicator(scroll, LayoutModifiers.paddingStart(Paddings.padding(
                        BoxChildElement.align(JobKey.TOP_END).then(LayoutModifiers.fillVertical), 0.0F, 8.0F,
                        0.0F, (56.0F + indexItemSpacing) * indexEntries.size() + 16.0F, 5), 28.0F), comp, 0);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(-609744006);
                comp.endGroup(false);
            }
            // Closes the box node, then the column node.
            comp.endGroup(true);
            comp.endGroup(true);
        } else {
            // Nothing relevant changed, so the composer keeps the previous output.
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
