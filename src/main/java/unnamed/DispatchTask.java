/*
 * Runs one deferred action, picked by taskKind, over three untyped slots that each case casts to
 * the types its kind expects. Kinds 0 to 20 each have a case, and any other kind falls to the
 * default, which detaches a view listener. Most cases update state refs, the config repository or
 * navigation and return Unit. A few return a computed value instead, such as a rect, a device-name
 * list, an ItemProvider, an EventPage or Boolean.TRUE, or null when an input is missing. All four
 * fields are final, so each invoke repeats its action on the same objects.
 */
package unnamed;

import android.view.View;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchTask implements Labelled {
    /**
     * Branch selector for invoke. The engine constructor fixes it at 6, and the other two
     * constructors take it from the caller.
     */
    public final byte taskKind;
    /**
     * The three slots carry different objects for each kind. A kind paired with objects of other
     * types fails with ClassCastException at the first cast in its case.
     */
    public final Object cursor;
    public final Object context;
    public final Object payload;

    /**
     * Builds a kind-6 task in which the engine, change list and slot reader fill cursor, context
     * and payload.
     */
    public DispatchTask(UiComposer engine, ChangeList frame, SlotReader slots, InvalidationSet invalidations) {
        this.taskKind = (byte) 6;
        this.cursor = engine;
        this.context = frame;
        this.payload = slots;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (taskKind) {
            case 0: {
                TransportProtocol entry = (TransportProtocol) cursor;
                MutableStateRef mutableStateRef3 = (MutableStateRef) context;
                MutableStateRef mutableStateRef2 = (MutableStateRef) payload;
                ClientOptions currentConnection = (ClientOptions) mutableStateRef3.getValue();
                // Ordinals 0, 1, 2 and 3 give ports 1883, 8883, 80 and 443, so for example ordinal
                // 1 picks 8883. Any other ordinal reports the unmatched branch and returns null
                // without touching either state.
                int ordinal = entry.ordinal();
                int port;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Debug.noWhenBranchMatched();
                                return null;
                            }
                            port = 443;
                        } else {
                            port = 80;
                        }
                    } else {
                        port = 8883;
                    }
                } else {
                    port = 1883;
                }
                // Replaces the stored options with a copy that carries the chosen protocol entry
                // and its port, then sets the second state to false.
                mutableStateRef3.setValue(ClientOptions.copy(currentConnection, null, null, entry, port, false, null, null, false, null, null, null, false, 0, 0, false, false, null, false, null, 1048551));
                mutableStateRef2.setValue(false);
                return unit;
            }
            case 1: {
                IconCategory category = (IconCategory) cursor;
                MutableStateRef mutableStateRef4 = (MutableStateRef) context;
                MutableStateRef mutableStateRef2 = (MutableStateRef) payload;
                // Stores the chosen category and sets the second state to false.
                mutableStateRef4.setValue(category);
                mutableStateRef2.setValue(false);
                return unit;
            }
            case 2: {
                TaskHandle query = (TaskHandle) cursor;
                StateHolder atomicReference = (StateHolder) context;
                Index index = (Index) payload;
                // The handle is disposed first, and only then is the packed counter in the shared
                // state adjusted.
                query.dispose();
                AtomicInteger state = (AtomicFlag) atomicReference.state;
                int i2 = index.value;
                int updated;
                int nextState;
                // Decrement only while the index stored in bits 27..30 still matches
                do {
                    // Retries until compareAndSet succeeds. On a mismatch it writes back the same
                    // value, so the loop only confirms there was no concurrent change. Example:
                    // index.value 3 with field 3 lowers the whole int by one, while field 5 leaves
                    // it unchanged.
                    updated = state.get();
                    nextState = (updated >>> 27) & 15;
                } while (!state.compareAndSet(updated, nextState == i2 ? updated - 1 : updated));
                return unit;
            }
            case 3: {
                ScrollIntoViewNode obj = (ScrollIntoViewNode) cursor;
                LayoutCoordinator focusedRect = (LayoutCoordinator) context;
                Thunk rectSource = (Thunk) payload;
                // A null target rect means there is nothing to bring into view, so the case
                // returns null.
                CardState contentRect = ScrollIntoViewNode.computeTargetRect(obj, focusedRect, rectSource);
                if (contentRect == null) {
                    return null;
                }
                ScrollableContainer scrollContainer = obj.container;
                // A measured size equal to the packed -1 marker means the container is not placed
                // yet. That is reported as an illegal state before any offset is computed.
                if (PackedSize.equal(scrollContainer.measuredSize, -1L)) {
                    Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Offset that brings the rect into the viewport. The returned rect is shifted by a
                // value built from this offset and a fixed bit mask.
                long childRect = scrollContainer.computeOffset(contentRect, scrollContainer.viewportSize(), 0L);
                return contentRect.translate(childRect ^ (-9223372034707292160L));
            }
            case 4: {
                ScrollableContainer cachePolicy = (ScrollableContainer) cursor;
                ValueRef expirationCallback = (ValueRef) context;
                ScrollerScope offset = (ScrollerScope) payload;
                RequestQueue itemWindow = cachePolicy.requests;
                // Resume every pending request whose rect is already visible, newest first
                while (true) {
                    NodeVector a = itemWindow.requests;
                    int i3 = a.size;
                    if (i3 == 0) {
                        break;
                    }
                    if (i3 == 0) {
                        Preconditions.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    i3--;
                    // Only the newest request is checked. A null rect counts as visible, so that
                    // request resumes at once.
                    CardState cardState = (CardState) ((ScrollRequest) a.content[i3]).rectProvider.invoke();
                    boolean visible;
                    if (cardState == null) {
                        visible = true;
                    } else {
                        visible = ScrollableContainer.isRectVisible(cachePolicy, cardState, 0L, 0L, 3);
                    }
                    // The first request still out of view ends the loop, leaving it and every
                    // older request queued.
                    if (!visible) {
                        break;
                    }
                    // Removes the request just checked from the end of the queue and resumes its
                    // continuation with Unit.
                    NodeVector a2 = itemWindow.requests;
                    ((ScrollRequest) a2.removeAt(a2.size - 1)).continuation.resume(unit);
                }
                // Pending focus is cleared only once the focused rect exists and is visible. A
                // null rect keeps it pending.
                if (cachePolicy.pendingFocus) {
                    CardState cardState2 = (CardState) cachePolicy.focusedRectProvider.invoke();
                    if (cardState2 != null && ScrollableContainer.isRectVisible(cachePolicy, cardState2, 0L, 0L, 3)) {
                        cachePolicy.pendingFocus = false;
                    }
                }
                // The scroll amount computed for this pass is handed back through the shared ref.
                expirationCallback.value = cachePolicy.computeScroll(offset, 0L);
                return unit;
            }
            case 5: {
                Action obj2 = (Action) cursor;
                String anchorType = (String) context;
                Keyboard keyboard = (Keyboard) payload;
                // The action always runs. The keyboard is shown only for the PrimaryEditable
                // anchor when a keyboard exists, and TRUE is returned on every path.
                obj2.run();
                if (anchorType.equals("PrimaryEditable") && keyboard != null) {
                    ((KeyboardImpl) keyboard).show();
                }
                return Boolean.TRUE;
            }
            case 6: {
                UiComposer interpreter = (UiComposer) cursor;
                ChangeList newCursor = (ChangeList) context;
                SlotReader newSlotCursor = (SlotReader) payload;
                ChangeWriter writer = interpreter.changeWriter;
                ChangeList snapshotCursor = writer.changes;
                // Compose against the given change list and reader, then restore the previous state
                try {
                    writer.changes = newCursor;
                    SlotReader slotCursor = interpreter.reader;
                    int[] groupLocalIndex = interpreter.nodeCounts;
                    ProviderMap objectCacheSlot = interpreter.providerCache;
                    // Clearing node counts and the provider cache makes the nested compose start
                    // without the outer ones. The finally blocks restore the reader, counts,
                    // cache, rootPending and change list even if compose throws, so the outer
                    // composition resumes with its own state.
                    interpreter.nodeCounts = null;
                    interpreter.providerCache = null;
                    try {
                        interpreter.reader = newSlotCursor;
                        boolean applyRequired = writer.rootPending;
                        try {
                            // rootPending is held false during the nested compose, and its earlier
                            // value is put back afterwards.
                            writer.rootPending = false;
                            interpreter.compose(null, null);
                        } finally {
                            writer.rootPending = applyRequired;
                        }
                    } finally {
                        interpreter.reader = slotCursor;
                        interpreter.nodeCounts = groupLocalIndex;
                        interpreter.providerCache = objectCacheSlot;
                    }
                } finally {
                    writer.changes = snapshotCursor;
                }
                return unit;
            }
            case 7: {
                ValuePair attrPair = (ValuePair) cursor;
                StateRef subscription = (StateRef) context;
                LayoutSettings prefixMatcher = (LayoutSettings) payload;
                // A missing pair gives a null result. Otherwise both parts are used as strings,
                // along with the settings' long value.
                if (attrPair == null) {
                    return null;
                }
                return TopicLookup.find((Map) subscription.getValue(), (String) attrPair.first, (String) attrPair.second, prefixMatcher.getLongValue());
            }
            case 8: {
                Z2mDashApplication appController = (Z2mDashApplication) cursor;
                MutableStateRef mutableStateRef5 = (MutableStateRef) context;
                String groupId = (String) payload;
                // The section list is read before updateConfig, and that same reference is what
                // syncGroups receives afterwards. The state is then cleared to null.
                List groups = ((GroupsState) ((StateRefHolder) appController.getConfigRepository().configState).getValue()).sections;
                appController.getConfigRepository().updateConfig(new GroupAction(groupId, (byte) 0));
                Objects2.syncGroups(appController, groups);
                mutableStateRef5.setValue(null);
                return unit;
            }
            case 9: {
                Z2mDashApplication obj3 = (Z2mDashApplication) cursor;
                MutableStateRef mutableStateRef6 = (MutableStateRef) context;
                GroupOrder groupId2 = (GroupOrder) payload;
                List groups2 = ((GroupsState) ((StateRefHolder) obj3.getConfigRepository().configState).getValue()).sections;
                AppController repository = obj3.getConfigRepository();
                String groupId3 = groupId2.id;
                ArrayList groups3 = groupId2.items;
                // getClass() only null-checks the id, so a null id throws NullPointerException
                // before the repository is changed.
                groupId3.getClass();
                repository.updateConfig(new GroupOrderUpdate(groupId3, groups3));
                Objects2.syncGroups(obj3, groups2);
                mutableStateRef6.setValue(null);
                return unit;
            }
            case 10: {
                StateRef subscription2 = (StateRef) cursor;
                String brokerId = (String) context;
                String str = (String) payload;
                Map sfMap = (Map) subscription2.getValue();
                // The raw JSON is looked up under brokerId, a pipe, the second string and
                // /bridge/devices; for example, b1 and home give the key b1|home/bridge/devices. A
                // missing entry yields the empty list.
                String json = (String) sfMap.get(brokerId + "|" + str + "/bridge/devices");
                if (json == null) {
                    return EmptyList.INSTANCE;
                }
                try {
                    JsonElement devicesElement = JsonCodec.json.parseElement(json);
                    // Anything other than a JSON array is a type mismatch. The throw lands in the
                    // catch below, as does any parse error, and both give the empty list.
                    JsonArray devicesArray = devicesElement instanceof JsonArray ? (JsonArray) devicesElement : null;
                    if (devicesArray == null) {
                        JsonValues.typeMismatch(devicesElement, "JsonArray");
                        throw null;
                    }
                    ArrayList devices = new ArrayList();
                    // Collect the friendly names of routers and coordinators
                    for (JsonElement element : (List<JsonElement>) devicesArray.items) {
                        JsonMap device = element instanceof JsonMap ? (JsonMap) element : null;
                        String deviceStr = null;
                        if (device != null) {
                            JsonElement deviceType = (JsonElement) device.get("type");
                            String type = deviceType != null ? JsonValues.contentOrNull(JsonValues.asPrimitive(deviceType)) : null;
                            // Only entries whose type is Router or Coordinator and that carry a
                            // friendly_name contribute. Non-objects and other types are skipped.
                            if (Objects2.areEqual(type, "Router") || Objects2.areEqual(type, "Coordinator")) {
                                JsonElement friendlyName = (JsonElement) device.get("friendly_name");
                                if (friendlyName != null) {
                                    deviceStr = JsonValues.contentOrNull(JsonValues.asPrimitive(friendlyName));
                                }
                            }
                        }
                        if (deviceStr != null) {
                            devices.add(deviceStr);
                        }
                    }
                    // Zero or one name is returned as is. Longer lists are sorted in natural
                    // string order, so [lamp, hub] becomes [hub, lamp].
                    if (devices.size() <= 1) {
                        return CollectionUtils.toList(devices);
                    }
                    Object[] comparables = devices.toArray(new Comparable[0]);
                    Comparable[] objects = (Comparable[]) comparables;
                    if (objects.length > 1) {
                        Arrays.sort(objects);
                    }
                    List devices2 = Arrays.asList(comparables);
                    return devices2;
                } catch (Exception e) {
                    return EmptyList.INSTANCE;
                }
            }
            case 11: {
                String token = (String) cursor;
                MutableStateRef mutableStateRef7 = (MutableStateRef) context;
                MutableStateRef mutableStateRef8 = (MutableStateRef) payload;
                mutableStateRef7.setValue(token);
                mutableStateRef8.setValue(false);
                return unit;
            }
            case 12: {
                DeviceSection group = (DeviceSection) cursor;
                Z2mDashApplication appController2 = (Z2mDashApplication) context;
                Item actions = (Item) payload;
                // Flips headerOnly and stores the new value through a ScrollTarget update for this
                // group.
                boolean newState = !group.headerOnly;
                AppController repository = appController2.getConfigRepository();
                String groupId4 = group.id;
                groupId4.getClass();
                repository.updateConfig(new ScrollTarget(groupId4, newState, (byte) 1));
                // The group id is saved under scrollToGroupId only when the new state is true.
                if (newState) {
                    actions.savedState().put("scrollToGroupId", groupId4);
                }
                return unit;
            }
            case 13: {
                List selectedWeeks = (List) cursor;
                StateRef callback = (StateRef) context;
                ItemContext context2 = (ItemContext) payload;
                return Builders.buildItems(selectedWeeks, (Map) callback.getValue(), context2);
            }
            case 14: {
                final NavController value = (NavController) cursor;
                final List protocols = (List) context;
                final String safeGroupId = (String) payload;
                // Presets go into the saved state of the current back stack entry. Without an
                // entry nothing is stored, but navigation still happens.
                Item closableActions = (Item) value.backStackState.currentEntry.getValue();
                SavedValues bundle = closableActions != null ? closableActions.savedState() : null;
                if (bundle != null) {
                    // The cluster preset comes from the first entry in the list.
                    bundle.put("presetClusterId", ((DeviceEntry) CollectionUtils.first(protocols)).getClusterId());
                    bundle.put("presetBrokerId", null); // none is left from another card
                    bundle.put("presetTopic", null);
                }
                DeviceEntry firstEntry = (DeviceEntry) CollectionUtils.firstOrNull(protocols);
                if (firstEntry != null) {
                    // The broker preset is written only when a first entry exists and has a broker
                    // id.
                    String brokerId2 = firstEntry.getBrokerId();
                    if (brokerId2 != null && bundle != null) {
                        bundle.put("presetBrokerId", brokerId2);
                    }
                }
                String topic = Modes.commonTopic(protocols);
                // A blank common topic leaves presetTopic null.
                String presetTopic = !StringExt.isBlank(topic) ? topic : null;
                if (presetTopic != null && bundle != null) {
                    bundle.put("presetTopic", presetTopic);
                }
                // The route is built from the group id, so g1 gives group/g1/panel/new.
                value.navigate("group/" + safeGroupId + "/panel/new");
                return unit;
            }
            case 15: {
                Z2mDashApplication appController3 = (Z2mDashApplication) cursor;
                ArrayList newValue = (ArrayList) context;
                DeviceSection deviceSection = (DeviceSection) payload;
                Builders.savePanels(appController3, newValue, deviceSection.entries);
                return unit;
            }
            case 16: {
                DerivedValue tree = (DerivedValue) cursor;
                ListScrollState state = (ListScrollState) context;
                MeasureScopeRef measureScope = (MeasureScopeRef) payload;
                MeasuredLayout measuredLayout = (MeasuredLayout) tree.getValue();
                // Keys are built for the visible range, clipped to the item count. Example: range
                // 5..20 with 12 items gives last 11, size 7, segment.number 5, and slots for
                // indexes 5 to 11. A range lying past the end gives an empty segment.
                IntSpan nearestRange = (IntSpan) ((StateRef) state.layoutCache.rangeState).getValue();
                Segment segment = new Segment();
                Segment nearestRange2 = measuredLayout.intervals;
                int start = nearestRange.first;
                if (start < 0) {
                    Errors.illegalState("negative nearestRange.first");
                }
                int last = Math.min(nearestRange.last, nearestRange2.number - 1);
                if (last < start) {
                    segment.first = IntObjectMaps.EMPTY;
                    segment.second = new Object[0];
                    segment.number = 0;
                } else {
                    int size = last - start + 1;
                    segment.second = new Object[size];
                    segment.number = start;
                    IntObjectMap updatedNearestLayouts = new IntObjectMap(size);
                    NodeVector nodeVector = (NodeVector) nearestRange2.first;
                    // Both ends must lie within the item count, and last must not precede start.
                    // Violations are reported as errors.
                    if (start < 0 || start >= nearestRange2.number) {
                        Errors.indexOutOfBounds("Index " + start + ", size " + nearestRange2.number);
                    }
                    if (last < 0 || last >= nearestRange2.number) {
                        Errors.indexOutOfBounds("Index " + last + ", size " + nearestRange2.number);
                    }
                    if (last < start) {
                        Errors.illegalArgument("toIndex (" + last + ") should be not smaller than fromIndex (" + start + ")");
                    }
                    // Binary search finds the interval that holds start. The loop then walks the
                    // following intervals until their starts pass last.
                    int foundIndex = RangeUtils.binarySearch(start, nodeVector);
                    int start2 = ((IntervalEntry) nodeVector.content[foundIndex]).start;
                    // Walk the intervals covering [start, last] and record a key for every index
                    while (start2 <= last) {
                        IntervalEntry nearestLayout = (IntervalEntry) nodeVector.content[foundIndex];
                        Callable1 nearestLayoutNode = (Callable1) nearestLayout.holder.content;
                        int nodeStart = nearestLayout.start;
                        // Each interval is clipped to [start, last]. For example, an interval
                        // starting at 4 with size 3, given start 5, covers indexes 5 and 6.
                        int start3 = Math.max(start, nodeStart);
                        int end = Math.min(last, nearestLayout.size + nodeStart - 1);
                        if (start3 <= end) {
                            int nodeIndex = start3;
                            while (true) {
                                Object coordinates = null;
                                if (nearestLayoutNode != null) {
                                    // The interval's key function receives the index relative to
                                    // the interval start. A missing function or a null key falls
                                    // back to a DefaultKey of the absolute index.
                                    coordinates = nearestLayoutNode.call(nodeIndex - nodeStart);
                                }
                                if (coordinates == null) {
                                    coordinates = new DefaultKey(nodeIndex);
                                }
                                // Each key goes both into the index map and into the array slot
                                // offset by segment.number.
                                updatedNearestLayouts.put(nodeIndex, coordinates);
                                ((Object[]) segment.second)[nodeIndex - segment.number] = coordinates;
                                if (nodeIndex == end) {
                                    break;
                                }
                                nodeIndex++;
                            }
                        }
                        start2 += nearestLayout.size;
                        foundIndex++;
                    }
                    segment.first = updatedNearestLayouts;
                }
                return new ItemProvider(state, measuredLayout, measureScope, segment);
            }
            case 17: {
                ComposeContent colorScheme = (ComposeContent) cursor;
                ObjectHolder colorScheme2 = (ObjectHolder) context;
                ScopeKey metadataFactory = (ScopeKey) payload;
                // The owner's scope map and the entry for this key are created on first use and
                // reused afterwards.
                ScopeOwner owner = (ScopeOwner) colorScheme2.value;
                ScopeMap modifierInfo = owner.scopes;
                if (modifierInfo == null) {
                    modifierInfo = new ScopeMap();
                    owner.scopes = modifierInfo;
                }
                Object obj4 = modifierInfo.get(metadataFactory);
                if (obj4 == null) {
                    obj4 = new ScopeEntry(owner);
                    modifierInfo.set(metadataFactory, obj4);
                }
                ScopeEntry modifierInfo2 = (ScopeEntry) obj4;
                // The entry is marked live before the content runs with it and the key.
                modifierInfo2.stale = false;
                colorScheme.invoke(modifierInfo2, metadataFactory);
                return unit;
            }
            case 18: {
                Callable1 nodeCoordinator = (Callable1) cursor;
                LayoutCoordinator node = (LayoutCoordinator) context;
                Flag shouldInvalidate = (Flag) payload;
                LayerScope modifier = LayoutCoordinator.sharedScope;
                // The callable fills the shared layer scope, which every node reuses, before the
                // outline is built from it.
                nodeCoordinator.call(modifier);
                // The three flags record whether the shape is unchanged, the clip changed and the
                // bounds are unchanged. shouldInvalidate is set when the new outline bounds differ
                // from the cached ones.
                boolean oldPathSet = Objects2.areEqual(node.lastShape, modifier.shape);
                boolean oldInputDepth = node.lastClip != modifier.clip;
                Outline rawPath = modifier.outline = modifier.shape.createOutline(modifier.size, modifier.direction, modifier.density);
                boolean pathSet = Objects2.areEqual(node.lastBounds, rawPath.bounds());
                shouldInvalidate.element = !pathSet;
                // The cache is refreshed only when shape, clip or bounds changed. A missing
                // outline or missing bounds stores EMPTY.
                if (!oldPathSet || oldInputDepth || !pathSet) {
                    node.lastShape = modifier.shape;
                    node.lastClip = modifier.clip;
                    Outline rawPath2 = modifier.outline;
                    CardState empty = CardState.EMPTY;
                    CardState rawPathBounds;
                    if (rawPath2 == null || (rawPathBounds = rawPath2.bounds()) == null) {
                        rawPathBounds = empty;
                    }
                    node.lastBounds = rawPathBounds;
                    Outline rawPath3 = modifier.outline;
                    CardState roundedBounds = empty;
                    if (rawPath3 != null) {
                        CardState pathBounds = rawPath3.bounds();
                        if (pathBounds != null) {
                            // Bounds are rounded outward to whole values before being stored as
                            // roundedBounds.
                            IntBox rounded = Support.roundOut(pathBounds);
                            roundedBounds = new CardState(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    node.roundedBounds = roundedBounds;
                    boolean oldOwnerWindowFocused = node.attached;
                    // Draw is invalidated only for a node that is already attached, and only when
                    // the clip changed or clipping is on with a new shape.
                    if (oldOwnerWindowFocused && (oldInputDepth || (node.lastClip && !oldPathSet))) {
                        node.owner.invalidateDraw();
                    }
                }
                // Marks the node attached, so later calls can invalidate draw.
                node.attached = true;
                return unit;
            }
            case 19: {
                LogItem currentItem = (LogItem) cursor;
                EventLog infoQueue = (EventLog) context;
                PendingEvents connPool = (PendingEvents) payload;
                if (currentItem != null) {
                    // A current item trims the log at its index relative to the log offset.
                    infoQueue.trim(infoQueue.indexOf(currentItem) - infoQueue.offset);
                }
                List events = ErrorFactory.collect(infoQueue, null, infoQueue.offset, null);
                EventEntry lastEntry = (EventEntry) CollectionUtils.lastOrNull(events);
                Integer lastIndex = lastEntry != null ? lastEntry.index : null;
                // Pending events after the last logged index are fetched; a null index is passed
                // through as null.
                List vpList = connPool.after(lastIndex);
                // When both exist, the first pending entry is replaced by a new entry built from
                // its id and the last logged index. The rest follow unchanged.
                if (lastIndex != null && !vpList.isEmpty()) {
                    EventEntry lastIndexVp = (EventEntry) CollectionUtils.first(vpList);
                    List others = CollectionUtils.dropFirst(vpList);
                    int lastIndexVpIndex = lastIndexVp.id;
                    vpList = CollectionUtils.concat(ErrorFactory.listOf(new EventEntry(lastIndexVpIndex, null, lastIndex)), others);
                }
                ArrayList vps = CollectionUtils.concat(events, vpList);
                // The page holds the logged events followed by the pending ones, with the more
                // flag taken from the pending source.
                return new EventPage(vps, connPool.hasMore());
            }
            case 20: {
                List indexes = (List) cursor;
                ListScrollState row = (ListScrollState) payload;
                ((MutableStateRef) context).setValue(false);
                // After the flag is cleared, a non-empty list scrolls to its last index, so five
                // indexes scroll to 4.
                if (!indexes.isEmpty()) {
                    ListScrollState.scrollTo(row, indexes.size() - 1);
                }
                return unit;
            }
            default: {
                View view = (View) cursor;
                AttachListener listener = (AttachListener) context;
                Preconditions provider = (Preconditions) payload;
                // Detaches the attach listener from the view and removes the provider from the
                // view's holder listeners.
                view.removeOnAttachStateChangeListener(listener);
                NodeUtils.holderOf(view).listeners.remove(provider);
                return unit;
            }
        }
    }

    /**
     * In this constructor the second argument goes to payload and the state ref goes to context,
     * unlike the generic constructor.
     */
    public DispatchTask(Object obj, Object obj2, MutableStateRef mutableStateRef, byte b) {
        this.taskKind = b;
        this.cursor = obj;
        this.payload = obj2;
        this.context = mutableStateRef;
    }

    public DispatchTask(Object obj, Object obj2, Object obj3, byte b) {
        this.taskKind = b;
        this.cursor = obj;
        this.context = obj2;
        this.payload = obj3;
    }
}
