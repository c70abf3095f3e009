/*
 * Packs many unrelated one-argument callbacks into one Invokable. Each instance stores a case
 * number and four captured objects, and invoke casts those captures and its argument as that case
 * requires. The typed constructors fix the case at 0, 4, 10 or 12 and put their arguments in set
 * slots; the five-argument one takes the case as a byte. Any case outside 0 to 11, including 12,
 * runs the default settings-import branch.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.io.InputStream;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class DispatchLambda implements Invokable {
    /**
     * Picks the branch in invoke; set once at construction.
     */
    public final byte caseId;
    /**
     * The four slots hold captures whose types depend on caseId; invoke casts them, so a mismatch
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Case 10: the scope goes in second and the focus state in first, not in argument order.
     */
    public DispatchLambda(TaskScope lifecycleScope, MutableStateRef context, Keyboard mainHost, FocusRequester readerFactory) {
        this.caseId = 10;
        this.second = lifecycleScope;
        this.first = context;
        this.third = mainHost;
        this.fourth = readerFactory;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.caseId) {
            // Adds one interval to the lazy column with one item per broker. The key, type and
            // content lambdas all index into the same brokers list.
            case 0: {
                StateRef entry = (StateRef) this.first;
                NavController dashboard = (NavController) this.third;
                StateRef entry2 = (StateRef) this.second;
                Z2mDashApplication app = (Z2mDashApplication) this.fourth;
                SwitchModeContext LazyColumn = (SwitchModeContext) obj;
                // getClass() throws NullPointerException on a null argument before any work; the
                // same idiom recurs below.
                LazyColumn.getClass();
                List list = ((GroupsState) entry.getValue()).brokers;
                SelectorLambda sortBy = new SelectorLambda((byte) 2);
                int size = list.size();
                ListLambda itemKey = new ListLambda(sortBy, list, (byte) 3);
                ListLambda itemType = new ListLambda(list, (byte) 0);
                DeviceListContent2 itemContent = new DeviceListContent2(list, dashboard, entry2, app);
                ComposeLambda content = new ComposeLambda(802480018, true, itemContent);
                LazyColumn.intervals.add(size, new ChunkedCall(itemKey, itemType, content, (byte) 10));
                return Unit.INSTANCE;
            }
            // Filter predicate. An entry whose id is in either set is rejected. Otherwise it is
            // kept unless a config exists for its id and the captured test returns true for that
            // config. Example: an id in neither set and with no map entry gives TRUE.
            case 1: {
                Set set = (Set) this.first;
                Set idsToHide = (Set) this.second;
                Map CLASS_OFFSET = (Map) this.third;
                Invokable IO_INSTANCE_FIELD = (Invokable) this.fourth;
                DeviceEntry it = (DeviceEntry) obj;
                it.getClass();
                if (set.contains(it.getId())) {
                    return Boolean.FALSE;
                }
                if (idsToHide.contains(it.getId())) {
                    return Boolean.FALSE;
                }
                EntityConfig extraByIdOrNull = (EntityConfig) CLASS_OFFSET.get(it.getId());
                return extraByIdOrNull == null ? Boolean.TRUE : !((Boolean) IO_INSTANCE_FIELD.invoke(extraByIdOrNull));
            }

            // Copies the chosen entries of the section whose id is group back into that section.
            // The copies get fresh ids and positions after the current maximum, configuration is
            // added to the section's items, and a new GroupsState is returned. The input comes
            // back unchanged when no section matches or no entry id is in ids.
            case 2: {
                String group = (String) this.first;
                ArrayList ids = (ArrayList) this.second;
                PanelCluster configuration = (PanelCluster) this.third;
                ValuePair context = (ValuePair) this.fourth;
                GroupsState groupsState = (GroupsState) obj;

                Iterable sections = groupsState.sections;
                DeviceSection sec = null;
                for (DeviceSection dsec : (Iterable<DeviceSection>) sections) {
                    if (Objects2.areEqual(dsec.id, group)) {
                        sec = dsec;
                        break;
                    }
                }
                if (sec == null) {
                    return groupsState;
                }
                Iterable list = sec.entries;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (ids.contains(((DeviceEntry) obj2).getId())) {
                        arrayList.add(obj2);
                    }
                }

                // The picked entries are sorted by the comparator before copying, so positions
                // follow that order.
                List list2 = CollectionUtils.sortedWith(arrayList, new EntryComparator((byte) 14));
                if (list2.isEmpty()) {
                    return groupsState;
                }
                // Entries whose display order is Integer.MAX_VALUE are left out of the maximum, so
                // they do not push new positions toward the top of the int range.
                ArrayList elements = new ArrayList<>();
                for (Object obj2 : list) {
                    if (((DeviceEntry) obj2).getDisplayOrder() != Integer.MAX_VALUE) {
                        elements.add(obj2);
                    }
                }

                Integer max = null;
                Iterator iterator = elements.iterator();
                if (iterator.hasNext()) {
                    max = ((DeviceEntry) iterator.next()).getDisplayOrder();
                    while (iterator.hasNext()) {
                        Integer num2 = ((DeviceEntry) iterator.next()).getDisplayOrder();
                        if (max.compareTo(num2) < 0) {
                            max = num2;
                        }
                    }
                }
                // With no ordered entries, max stays null and numbering starts at 0. Example:
                // orders 2 and 5 give order 6, so three copies get 6, 7 and 8.
                int order = (max != null ? max : -1) + 1;
                ArrayList newEntries = new ArrayList<>(Iterables.sizeOrDefault(list2, 10));
                int index = 0;
                for (Object oldEntry : list2) {
                    int i = index + 1;
                    // A negative index means the int counter wrapped past Integer.MAX_VALUE, which
                    // is reported as an index overflow.
                    if (index < 0) {
                        ErrorFactory.throwIndexOverflow(); throw null;
                    }

                    DeviceEntry deviceEntry = (DeviceEntry) oldEntry;

                    // Each copy gets a random UUID, so it never shares an id with its source
                    // entry.
                    String id = UUID.randomUUID().toString();
                    id.getClass();
                    int position = order + index;
                    if (deviceEntry != null) {

                        // Only SensorConfig, Toggle and Button are copied, with their topics
                        // passed through applyNamePrefix. Any other subtype, or a null entry,
                        // calls Debug.fail and returns null instead of a state.
                        if (deviceEntry instanceof SensorConfig) {
                            SensorConfig g = (SensorConfig) deviceEntry;
                            String name = configuration.id;
                            newEntries.add(SensorConfig.copy(g, id, AppController.applyNamePrefix(context, g.topic), 0, AppController.applyNamePrefix(context, g.idealRangeTopic), false, name, position, 3830));
                        } else if (deviceEntry instanceof Toggle) {
                            Toggle toggle = (Toggle) deviceEntry;
                            String name = configuration.id;
                            newEntries.add(Toggle.copy(toggle, id, AppController.applyNamePrefix(context, toggle.commandTopic), AppController.applyNamePrefix(context, toggle.stateTopic), name, position, 438));
                        } else if (deviceEntry instanceof Button) {
                            Button button = (Button) deviceEntry;
                            String name = configuration.id;
                            newEntries.add(Button.copy$default(button, id, AppController.applyNamePrefix(context, button.commandTopic), name, position, 54));
                        } else {
                            Debug.fail();
                            return null;
                        }

                    } else {
                        Debug.fail();
                        return null;
                    }
                    index = i;
                }
                // Rebuilds the section list in its old order; every section whose id equals group
                // gets the copies appended.
                ArrayList sections2 = new ArrayList<>(Iterables.sizeOrDefault(sections, 10));
                for (DeviceSection section : (Iterable<DeviceSection>) sections) {
                    if (Objects2.areEqual(section.id, group)) {
                        section = DeviceSection.copy(section, null, CollectionOps.plusAll(section.entries, newEntries), CollectionOps.plusElement(section.items, configuration), false, 19);
                    }
                    sections2.add(section);
                }
                // Only the sections list is replaced in the copied state.
                return GroupsState.copy(groupsState, null, sections2, false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131069);
            }

            // When the field has focus, starts an input session through the manager's policy. The
            // session becomes the manager's current session and the field's session. A new
            // DisposeLambda is returned whether or not the field is focused.
            case 3: {
                Density density = (Density) this.first;
                Scope scope = (Scope) obj;
                TextFieldValue semanticsPropertyReceiver = (TextFieldValue) this.third;
                KeyboardConfig lookup = (KeyboardConfig) this.fourth;
                InputSessionManager manager = (InputSessionManager) this.second;

                if (density.hasFocus()) {
                    TextFieldController controller = density.controller;
                    Invokable blinkAnimation = density.onValueChange;
                    Invokable cursorAlphaAnimationSpec = density.onImeActionPerformed;
                    Holder cursorBlinkJob = new Holder();
                    Handler invalidateCursor = new Handler(controller, blinkAnimation, cursorBlinkJob, (byte) 25);
                    SessionPolicy multiMeasurePolicy = manager.policy;
                    multiMeasurePolicy.start(semanticsPropertyReceiver, lookup, invalidateCursor, cursorAlphaAnimationSpec);
                    InputSession renderResult = new InputSession(manager, multiMeasurePolicy);
                    manager.current.set(renderResult);
                    // The holder was handed to the handler while still empty; it is filled only
                    // after start, so the handler can reach the session only after this line.
                    cursorBlinkJob.value = renderResult;
                    density.session = renderResult;
                }
                return new DisposeLambda((byte) 1);
            }

            // Saves the settings, then publishes a permit-join request to base plus the
            // permit_join path. The body is JSON with time 254 when enabling and 0 when disabling,
            // and device only when the stored value is not blank.
            case 4: {
                Z2mDashApplication app = (Z2mDashApplication) this.fourth;
                String connectingId = (String) this.first;
                String base = (String) this.second;
                MutableStateRef permitDuration = (MutableStateRef) this.third;
                boolean enable = ((Boolean) obj).booleanValue();

                AppController mqttManager = app.getConfigRepository();
                String value = (String) permitDuration.getValue();
                // Rejects a null id, base or value before anything is saved.
                connectingId.getClass();
                base.getClass();
                value.getClass();

                mqttManager.updateConfig(new SettingsUpdate(connectingId, (String) base, (String) value, (byte) 0));

                String value1 = (String) permitDuration.getValue();
                int time = enable ? 254 : 0;
                value1.getClass();

                // LinkedHashMap keeps insertion order, so device comes before time. Example:
                // enable true with value " abc " gives device "abc" and time 254.
                Map a = new LinkedHashMap<>();
                if (!StringExt.isBlank(value1)) {
                    JsonPrimitiveBase device = JsonValues.ofString(StringsJVM.trim(value1).toString());
                    a.put("device", device);
                }
                a.put("time", JsonValues.ofNumber(time));

                app.getConnectionManager().publish(connectingId, base.concat("/bridge/request/permit_join"), new JsonMap(a).toString(), false);
                return Unit.INSTANCE;
            }

            // After layout, measures the card for this coordinator. Its top-left is stored as a
            // PositionValue under the section id, and the whole card state under cacheKey.
            case 5: {
                CoroutineScopeHolder stateCache = (CoroutineScopeHolder) this.first;
                DeviceSection section = (DeviceSection) this.second;
                CoroutineScopeHolder drawableCache = (CoroutineScopeHolder) this.third;
                String cacheKey = (String) this.fourth;

                LayoutCoordinator drawScope = (LayoutCoordinator) obj;
                drawScope.getClass();
                CardState cardState = Finder.measureCard(drawScope, true);
                long minHeight = cardState.getTopLeft();
                String id = section.id;
                stateCache.put(id, new PositionValue(minHeight));
                drawableCache.put(cacheKey, cardState);
                return Unit.INSTANCE;
            }

            // Advances every looping animation by one frame. The play time comes from the override
            // state when one is set, otherwise from the frame time passed in.
            case 6: {
                MutableStateRef progress = (MutableStateRef) this.first;
                LoopingTransition deferredTarget = (LoopingTransition) this.second;
                Slot effectResult = (Slot) this.third;
                TaskScope coroutineScope = (TaskScope) this.fourth;
                long rawPlayTime = ((Long) obj).longValue();

                StateRef firstVec = (StateRef) progress.getValue();
                long playTimeNanos = firstVec != null ? ((Number) firstVec.getValue()).longValue() : rawPlayTime;
                long k = deferredTarget.startTime;
                NodeVector nodeVector = deferredTarget.animations;

                // The start time is reset when it is unset (Long.MIN_VALUE) or when the duration
                // scale has changed. Each animation is then flagged to restart so it takes a new
                // offset.
                if (k == Long.MIN_VALUE || effectResult.value != ContextDefaults.durationScale(coroutineScope.getCallerFrame())) {
                    deferredTarget.startTime = rawPlayTime;
                    Object[] nVArr = nodeVector.content;
                    int nVSz = nodeVector.size;
                    for (int i = 0; i < nVSz; i++)
                        ((LoopingAnimation) nVArr[i]).restart = true;
                    effectResult.value = ContextDefaults.durationScale(coroutineScope.getCallerFrame());
                }
                float f = effectResult.value;
                // A scale of zero snaps each animation to its target instead of dividing by zero.
                if (f == 0f) {
                    Object[] nVArr = nodeVector.content;
                    int nVSz = nodeVector.size;
                    for (int i = 0; i < nVSz; i++) {
                        LoopingAnimation animation = (LoopingAnimation) nVArr[i];
                        Object obj2 = animation.animation.target;
                        animation.value.setValue(obj2);
                        animation.restart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; for example 1000 ns elapsed at scale 2
                    // gives 500.
                    long c2 = (long) ((playTimeNanos - deferredTarget.startTime) / f);
                    Object[] nVArr = nodeVector.content;
                    int nVSz = nodeVector.size;
                    boolean playTimeChanged = true;
                    for (int i = 0; i < nVSz; i++) {
                        LoopingAnimation animation = (LoopingAnimation) nVArr[i];
                        if (!animation.finished) {
                            animation.owner.refreshNeeded.setValue(Boolean.FALSE);
                            if (animation.restart) {
                                animation.restart = false;
                                // A restarting animation takes the current elapsed time as its
                                // offset, so its own time starts again at 0.
                                animation.offset = c2;
                            }
                            long j = c2 - animation.offset;
                            animation.value.setValue(animation.animation.valueAt(j));
                            animation.finished = animation.animation.finishedAt(j);
                        }
                        if (!animation.finished)
                            playTimeChanged = false;
                    }
                    // playTimeChanged stays true only if every animation is finished, so running
                    // is true while any animation is still going.
                    deferredTarget.running.setValue(Boolean.valueOf(true ^ playTimeChanged));
                }
                return Unit.INSTANCE;
            }
            // Binds a new PrefetchHandleProvider built from the three captures to owner and
            // returns a DisposeLambda holding owner.
            case 7: {
                Requester owner = (Requester) this.first;
                KeyMapper keyEvent = (KeyMapper) this.second;
                FieldHolder listener = (FieldHolder) this.third;
                PrefetchScheduler liveSelectedIndex = (PrefetchScheduler) this.fourth;

                Scope scope = (Scope) obj;

                PrefetchHandleProvider binding = new PrefetchHandleProvider(keyEvent, listener, liveSelectedIndex);
                owner.binding = binding;
                return new DisposeLambda(owner, (byte) 8);
            }

            // Each animation step scrolls by the change since the last applied value. If the
            // scroller consumes noticeably less than asked, the animation is cancelled. Example:
            // value 30 with last 20 gives f = 10; if scrollBy returns 4, then 10 - 4 is not near
            // zero, so it stops.
            case 8: {
                Slot timeState = (Slot) this.first;
                Measure decayer = (Measure) this.second;
                ScrollerScope momentEntry = (ScrollerScope) this.third;
                Invokable pos = (Invokable) this.fourth;
                AnimationRun animationState = (AnimationRun) obj;
                float f = ((Number) animationState.value.getValue()).floatValue() - timeState.value;
                if (!CommonUtils.isApproxZero(f)) {
                    if (!CommonUtils.isApproxZero(f - decayer.scrollBy(momentEntry, f))) {
                        animationState.cancel();
                        return Unit.INSTANCE;
                    }
                    // The tracked value advances only after a full scroll; the pos test below can
                    // then cancel as well.
                    timeState.value += f;
                }
                if (((Boolean) pos.invoke(timeState.value)).booleanValue()) {
                    animationState.cancel();
                }

                return Unit.INSTANCE;
            }

            // Sets the flag, then dispatches the item to the destination with the bundle and an
            // empty list.
            case 9: {

                Flag text = (Flag) this.first;
                Dispatcher imeAction = (Dispatcher) this.second;
                NavDestination platformImeOptions = (NavDestination) this.third;
                Bundle function1 = (Bundle) this.fourth;

                Item it = (Item) obj;

                it.getClass();
                text.element = true;
                imeAction.dispatch(platformImeOptions, function1, it, EmptyList.INSTANCE);

                return Unit.INSTANCE;
            }

            // A pointer change that is not yet consumed, while the field is focused, launches a
            // coroutine running the setup block with the keyboard and focus requester.
            case 10: {
                TaskScope coroutineScope = (TaskScope) this.second;
                StateRef isFocusedState = (StateRef) this.first;
                Keyboard flushAppend = (Keyboard) this.third;
                FocusRequester focusProperties = (FocusRequester) this.fourth;
                PointerChange it = (PointerChange) obj;

                if (!it.isConsumed()) {
                    if (((Boolean) isFocusedState.getValue()).booleanValue()) {

                        Coroutines.launch(coroutineScope, null, new AppSetupBlock(flushAppend, focusProperties, null, (byte) 3), 3);
                    }
                }
                return Unit.INSTANCE;
            }

            // Scrolls when the pointer is outside a band of the scope's size, using the low 32
            // bits of that size. The band runs from start to start + extent of it. Example: size
            // 1000, start 0.1 and extent 0.8 give 100 to 900. A pointer at 50 scrolls by minus the
            // step and one at 950 by plus the step.
            case 11: {

                PointerInputScope pointerInput = (PointerInputScope) this.first;
                ScrollScopeHandle horizontalScrollAssets = (ScrollScopeHandle) this.second;
                Labelled horizontalScrollState = (Labelled) this.third;
                MutableStateRef isHoveringFlow = (MutableStateRef) this.fourth;

                PositionValue pointerContent = (PositionValue) obj;

                EdgeFractions liveApplyCallback = (EdgeFractions) isHoveringFlow.getValue();
                float spanCallback = liveApplyCallback.start * (int) (((PointerInputScope) pointerInput).size & 0xffffffffL);
                float speedCallback = (liveApplyCallback.extent * (int) (((PointerInputScope) pointerInput).size & 0xffffffffL)) + spanCallback;
                if (Float.intBitsToFloat((int) (pointerContent.packed & 0xffffffffL)) < spanCallback) {
                    horizontalScrollAssets.scrollBy(-((Number) horizontalScrollState.invoke()).floatValue());
                } else if (Float.intBitsToFloat((int) (pointerContent.packed & 0xffffffffL)) > speedCallback) {
                    horizontalScrollAssets.scrollBy(((Number) horizontalScrollState.invoke()).floatValue());
                }

                return Unit.INSTANCE;
            }

            // Imports settings from the chosen URI. A null URI does nothing and a null stream
            // returns early.
            default: {
                Context appContext = (Context) this.first;
                Z2mDashApplication cornerCut = (Z2mDashApplication) this.fourth;
                NavController doStartLine = (NavController) this.third;
                MutableStateRef df = (MutableStateRef) this.second;

                Uri uri = (Uri) obj;
                if (uri != null) {
                    try {
                        InputStream openInputStream = appContext.getContentResolver().openInputStream(uri);
                        if (openInputStream == null) {
                            return Unit.INSTANCE;
                        }
                        try {
                            byte[] bytes = Finder.readAllBytes(openInputStream);
                            String str = new String(bytes, TextCharsets.UTF_8);
                            // Backups may be Base64-wrapped; fall back to the raw bytes
                            try {
                                DateTimeFormatter dateTimeFormatter = BackupCodec.TIMESTAMP_FORMAT;
                                // Flag 2 is Base64.NO_WRAP.
                                byte[] decoded = Base64.decode(str, 2);
                                decoded.getClass();
                                str = BackupCodec.decode(decoded);
                            } catch (Exception e) {
                                try {
                                    // If both decodes fail, str keeps the text read straight from
                                    // the file.
                                    str = BackupCodec.decode(bytes);
                                } catch (Exception e2) {
                                }
                            }
                            // The screen is popped only after a successful import. Any exception
                            // from opening, reading, importing or closing shows the invalid-import
                            // message instead.
                            AppUtils.importSettings(cornerCut, str, false);
                            doStartLine.popBack();
                        } catch (Throwable th) {
                            // Closes the stream with the original throwable attached, then
                            // rethrows it, so the stream is closed on failure too.
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CommonUtils.closeFinally(openInputStream, th);
                                throw th2;
                            }
                        }
                        // Closes the stream on the success path.
                        openInputStream.close();
                    } catch (Exception e5) {
                        df.setValue(cornerCut.getString(R.string.import_failed_invalid));
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Case 0: the second argument goes to third and the third to second.
     */
    public DispatchLambda(StateRef x, NavController y, StateRef z, Z2mDashApplication w) {
        this.caseId = 0;
        this.first = x;
        this.third = y;
        this.second = z;
        this.fourth = w;
    }

    /**
     * Case 12, which has no branch of its own and so runs the default import branch.
     */
    public DispatchLambda(Context a, Z2mDashApplication b, NavController c, MutableStateRef d) {
        this.caseId = 12;
        this.first = a;
        this.fourth = b;
        this.third = c;
        this.second = d;
    }

    /**
     * Case 4.
     */
    public DispatchLambda(Z2mDashApplication a, String b, String c, MutableStateRef d) {
        this.caseId = 4;
        this.fourth = a;
        this.first = b;
        this.second = c;
        this.third = d;
    }

    /**
     * The caller picks the case here; nothing checks that the slots hold the types that case casts
     * to.
     */
    public DispatchLambda(Object f, Object s, Object t, Object fo, byte dispatchId) {
        this.caseId = dispatchId;
        this.first = f;
        this.second = s;
        this.third = t;
        this.fourth = fo;
    }
}
