/*
 * A single callback class whose invoke runs one of eight jobs chosen by kind, with the five
 * captured objects holding that job's inputs. The jobs are: registering a result callback and
 * launcher for a key, keeping sensor field defaults in step with a changed type, and filling a
 * text-field builder. Others attach a container to its view, store settings, feed span positions
 * into axis trackers, dispatch a run of list items, and draw a vertical line at a character's left
 * edge. The dedicated constructors fix kinds 1, 3, 4 and 5 and place their arguments in the slots
 * that branch reads; every other kind comes from the general constructor.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TaggedAction implements ValueCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Selects the invoke branch: 0 to 7 as listed there, and any other value the line-drawing
     * branch.
     */
    public final byte kind;

    /**
     * For kind 1 the slots are rearranged so that typeState lands in fifth and the four dependent
     * states in first to fourth, matching what branch 1 reads.
     */
    public TaggedAction(MutableStateRef typeState, MutableStateRef valueState, MutableStateRef labelState, MutableStateRef iconState, MutableStateRef temperatureState) {
        this.kind = (byte) 1;
        this.fifth = typeState;
        this.first = valueState;
        this.second = labelState;
        this.third = iconState;
        this.fourth = temperatureState;
    }

    public TaggedAction(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kinds 4 and 5 both put the key in third and the map in fourth; they differ in whether second
     * holds a DeviceSection or a Setting.
     */
    public TaggedAction(CoroutineScopeHolder holder, DeviceSection field2, Map map, CoroutineScopeHolder otherHolder, String key) {
        this.kind = (byte) 4;
        this.first = holder;
        this.second = field2;
        this.fourth = map;
        this.fifth = otherHolder;
        this.third = key;
    }

    public TaggedAction(CoroutineScopeHolder holder, String key, Setting setting, Map map, CoroutineScopeHolder otherHolder) {
        this.kind = (byte) 5;
        this.first = holder;
        this.third = key;
        this.second = setting;
        this.fourth = map;
        this.fifth = otherHolder;
    }

    /**
     * For kind 3 the tag goes in third and the binder in fourth, the reverse of the argument
     * order.
     */
    public TaggedAction(Container container, Labelled labelled, Binder binder, String tag, Locator locator) {
        this.kind = (byte) 3;
        this.first = container;
        this.second = labelled;
        this.fourth = binder;
        this.third = tag;
        this.fifth = locator;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                LauncherHolder launcherHolder = (LauncherHolder) first;
                ResultRegistry registry = (ResultRegistry) second;
                String key = (String) third;
                Codec codec = (Codec) fourth;
                MutableStateRef onResult = (MutableStateRef) fifth;
                Scope scope = (Scope) arg;
                // Wraps the caller's onResult state; pending results below are delivered through
                // callback.state, which is read at the moment of delivery.
                ResultCallback callback = new ResultCallback(onResult);
                MutableStateRef callbackState = (MutableStateRef) callback.state;
                Bundle pendingResults = registry.pendingResults;
                Map requestCodeToKey = registry.requestCodeToKey;
                LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
                // Null check on key, which is used as a key in every registry map below.
                key.getClass();
                LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                // A key keeps its request code across calls; a new code is drawn only the first
                // time the key is registered.
                if ((Integer) keyToRequestCode.get(key) == null) {
                    // Draw candidate request codes until one is not yet taken
                    TaggedSupplier seed = new TaggedSupplier((byte) 0);
                    GeneratorSequence sequence = new GeneratorSequence(seed, new TaggedFunction(seed, (byte) 23));
                    Iterator iterator = new OnceSequence(sequence).iterator();
                    Number number;
                    do {
                        // If the sequence runs out before a free code is found,
                        // Errors.noSuchElement is called and null is returned with nothing
                        // registered for the key.
                        if (!iterator.hasNext()) {
                            Errors.noSuchElement("Sequence contains no element matching the predicate.");
                            return result;
                        }
                        number = (Number) iterator.next();
                    } while (requestCodeToKey.containsKey(number.intValue()));
                    int requestCode = number.intValue();
                    // Both directions are recorded, so a code maps back to its key and the key
                    // maps to its code.
                    requestCodeToKey.put(requestCode, key);
                    keyToRequestCode.put(key, requestCode);
                }
                // Replaces any callback and codec previously stored for this key.
                registry.keyToCallback.put(key, new CallbackAndContract(callback, codec));
                // A result that is already parsed and waiting under this key is removed before
                // delivery, so it is handed over once.
                if (parsedPendingResults.containsKey(key)) {
                    Object parsed = parsedPendingResults.get(key);
                    parsedPendingResults.remove(key);
                    ((Invokable) callbackState.getValue()).invoke(parsed);
                }
                // From API level 34 the lookup goes through BundleHelper.readResult; older
                // releases read a Parcelable and keep it only if it is a ResultPayload.
                if (Build.VERSION.SDK_INT >= 34) {
                    result = BundleHelper.readResult(key, pendingResults);
                } else {
                    Parcelable parcelable = pendingResults.getParcelable(key);
                    if (ResultPayload.class.isInstance(parcelable)) {
                        result = parcelable;
                    }
                }
                ResultPayload pending = (ResultPayload) result;
                // A raw pending result is removed from the bundle, parsed by the codec from its
                // data and result code, then delivered.
                if (pending != null) {
                    pendingResults.remove(key);
                    int resultCode = pending.resultCode;
                    Object parsed = codec.parseResult(pending.data, resultCode);
                    ((Invokable) callbackState.getValue()).invoke(parsed);
                }
                // The launcher is attached to the holder last, and the returned Deferred with tag
                // 0 wraps that holder.
                launcherHolder.launcher = new PermissionRequestHelper(registry, key, codec);
                result = new Deferred(launcherHolder, (byte) 0);
                return result;
            }
            case 1: {
                MutableStateRef typeState = (MutableStateRef) fifth;
                MutableStateRef valueState = (MutableStateRef) first;
                MutableStateRef labelState = (MutableStateRef) second;
                MutableStateRef iconState = (MutableStateRef) third;
                MutableStateRef temperatureState = (MutableStateRef) fourth;
                // Null check on the new type; the old type is read before the state is overwritten
                // so the defaults it implied can still be compared.
                String newType = (String) arg;
                newType.getClass();
                String oldType = (String) typeState.getValue();
                typeState.setValue(newType);
                // Each dependent state is replaced only while it still holds the default derived
                // from the old type, so values the user changed survive. The display name check is
                // skipped when the old type is blank, and the icon is compared by reference.
                if (!StringExt.isBlank(oldType) && Objects2.areEqual((String) valueState.getValue(), SensorDiscovery.displayName(oldType))) {
                    valueState.setValue(SensorDiscovery.displayName(newType));
                }
                if (Objects2.areEqual((String) labelState.getValue(), SensorDiscovery.unitFor(oldType))) {
                    labelState.setValue(SensorDiscovery.unitFor(newType));
                }
                if (iconState.getValue() == SensorDiscovery.iconFor(oldType)) {
                    iconState.setValue(SensorDiscovery.iconFor(newType));
                }
                // The flag is "1" when the type contains "temperature" ignoring case, else "0".
                // For example, old type "room_temperature" gives "1", and if the state still holds
                // "1", a new type "humidity" sets it to "0".
                if (Objects2.areEqual((String) temperatureState.getValue(), String.valueOf(StringExt.contains(oldType, "temperature", true) ? 1 : 0))) {
                    temperatureState.setValue(String.valueOf(StringExt.contains(newType, "temperature", true) ? 1 : 0));
                }
                return unit;
            }
            case 2: {
                TextFieldValue textFieldValue = (TextFieldValue) first;
                Owner owner = (Owner) second;
                Resolver resolver = (Resolver) third;
                Handler handler = (Handler) fourth;
                Invokable invokable = (Invokable) fifth;
                Builder builder = (Builder) arg;
                // owner.record may be null; in that case x, y and record on the builder become
                // null, while the four captured values are still copied.
                Record record = owner.record;
                builder.text = textFieldValue;
                builder.resolver = resolver;
                builder.handler = handler;
                builder.invokable = invokable;
                builder.x = record != null ? record.x : null;
                builder.y = record != null ? record.y : null;
                builder.record = record != null ? (RecordRef) Finder.lookup(record, Getter.recordKey) : null;
                return unit;
            }
            case 3: {
                Container container = (Container) first;
                Labelled labelled = (Labelled) second;
                Binder binder = (Binder) fourth;
                String tag = (String) third;
                Locator locator = (Locator) fifth;
                Scope scope = (Scope) arg;
                // The container is added to its view with its own params before update receives
                // the label, binder, tag and locator; the returned Deferred with tag 2 wraps the
                // container.
                container.view.addView(container, container.params);
                container.update(labelled, binder, tag, locator);
                result = new Deferred(container, (byte) 2);
                return result;
            }
            case 4: {
                CoroutineScopeHolder holder = (CoroutineScopeHolder) first;
                DeviceSection field2 = (DeviceSection) second;
                Map map = (Map) fourth;
                CoroutineScopeHolder otherHolder = (CoroutineScopeHolder) fifth;
                String key = (String) third;
                ((Scope) arg).getClass();
                // The scope argument is only null checked; the returned Mapping carries the five
                // captured values unchanged.
                result = new Mapping(holder, field2, map, otherHolder, key);
                return result;
            }
            case 5: {
                CoroutineScopeHolder holder = (CoroutineScopeHolder) first;
                String key = (String) third;
                Setting setting = (Setting) second;
                Map map = (Map) fourth;
                CoroutineScopeHolder otherHolder = (CoroutineScopeHolder) fifth;
                Scope scope = (Scope) arg;
                scope.getClass();
                // The setting is stored under key in holder as soon as this runs, before the Store
                // is built from the same holder, key, map and other holder.
                holder.put(key, setting);
                result = new Store(holder, key, map, otherHolder);
                return result;
            }
            case 6: {
                Tracker tracker = (Tracker) first;
                Cursor cursor = (Cursor) second;
                Slot slot = (Slot) third;
                Measure measure = (Measure) fourth;
                Flag flag = (Flag) fifth;
                float floatValue = ((Float) arg).floatValue();
                // With no span for tracker.key the branch returns false and changes nothing.
                Span find = Tracker.find(tracker.key);
                if (find != null) {
                    TextFieldController textFieldController = tracker.controller;
                    long time = find.time;
                    // packed holds two floats: the high 32 bits go to the primary tracker and the
                    // low 32 bits to the secondary, both stamped with the span's time.
                    long packed = find.packed;
                    ((AxisTracker) textFieldController.primary).add(Float.intBitsToFloat((int) (packed >> 32)), time);
                    ((AxisTracker) textFieldController.secondary).add(Float.intBitsToFloat((int) (packed & 4294967295L)), time);
                    // The found span is merged into the cursor's running span, and the size of the
                    // merged, coerced position becomes the slot value.
                    Span merged = ((Span) cursor.span).merge(find);
                    cursor.span = merged;
                    float sizeOf = measure.sizeOf(measure.coerce(merged.packed));
                    slot.value = sizeOf;
                    // flag is true only when that size differs from the float argument by more
                    // than NodeUtils.isNearZero tolerates; the branch then returns true.
                    flag.element = !NodeUtils.isNearZero(sizeOf - floatValue);
                }
                result = find != null ? true : false;
                return result;
            }
            case 7: {
                Flag flag = (Flag) first;
                ArrayList arrayList = (ArrayList) second;
                Index index = (Index) third;
                Dispatcher tapTimeout = (Dispatcher) fourth;
                Bundle bundle = (Bundle) fifth;
                Item item = (Item) arg;
                item.getClass();
                flag.element = true;
                int indexOf = arrayList.indexOf(item);
                List subList;
                // flag is set for every item, found or not. A found item closes a run from
                // index.value up to and including itself, and index moves past it: index.value 2
                // with the item at 4 yields elements 2, 3 and 4 and moves index to 5.
                // ArrayList.subList returns a view and requires index.value not to exceed indexOf
                // + 1. An item not in the list dispatches an empty list.
                if (indexOf != -1) {
                    int start = index.value;
                    int end = indexOf + 1;
                    subList = arrayList.subList(start, end);
                    index.value = end;
                } else {
                    subList = EmptyList.INSTANCE;
                }
                tapTimeout.dispatch(item.destination, bundle, item, subList);
                return unit;
            }
            default: {
                Painter2 painter2 = (Painter2) first;
                Layout layout = (Layout) second;
                TextFieldValue textFieldValue = (TextFieldValue) third;
                Density density = (Density) fourth;
                Drawer drawer = (Drawer) fifth;
                DrawScope drawScope = (DrawScope) arg;
                drawScope.prepare();
                Canvas2 canvas = drawScope.canvas;
                float width = painter2.source.width();
                // Nothing is drawn when the painter's source width is zero, though Unit is still
                // returned.
                if (width != 0.0f) {
                    long selection = textFieldValue.selection;
                    int dimension = Dimens.value;
                    // The high 32 bits of selection give the character offset whose line is looked
                    // up.
                    int lineOf = layout.lineOf((int) (selection >> 32));
                    Cell currentCell = density.currentCell();
                    CardState charBounds;
                    // Without a current cell the bounds fall back to an all-zero rectangle, so top
                    // and bottom coincide.
                    if (currentCell != null) {
                        charBounds = currentCell.layout.charBounds(lineOf);
                    } else {
                        charBounds = new CardState(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The stroke width is 2 converted to pixels, floored, and raised to at least
                    // 1.
                    float floor = (float) Math.floor(drawScope.toPx(2.0f));
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }
                    // x starts at the character's left edge plus half a stroke and is clamped
                    // between half a stroke and the canvas width (the high 32 bits of
                    // canvas.size()) minus half a stroke. Example: stroke 3 and left edge 10.2
                    // give 11.7, which the snapping below turns into 11.5.
                    float left = charBounds.left + (floor / 2.0f);
                    float canvasWidth = Float.intBitsToFloat((int) (canvas.size() >> 32));
                    float halfWidth = floor / 2.0f;
                    float maxLeft = canvasWidth - halfWidth;
                    if (left > maxLeft) {
                        left = maxLeft;
                    }
                    if (left < halfWidth) {
                        left = halfWidth;
                    }
                    // Odd stroke widths are centred on a half pixel to stay crisp
                    float x = ((int) floor) % 2 == 1 ? ((float) Math.floor(left)) + 0.5f : (float) Math.rint(left);
                    float top = charBounds.top;
                    // Each endpoint packs x's raw bits into the high 32 bits and the y float's raw
                    // bits into the low 32 bits.
                    long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = charBounds.bottom;
                    long end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    CanvasHandle handle = canvas.nativeCanvas.handle;
                    PaintHolder paintHolder = canvas.paintHolder;
                    // The canvas keeps one paint holder, created with setAntiAlias(1) on first use
                    // and reused on later draws.
                    if (paintHolder == null) {
                        paintHolder = Builders.newPaintHolder();
                        paintHolder.setAntiAlias(1);
                        canvas.paintHolder = paintHolder;
                    }
                    Paint paint = (Paint) paintHolder.paint;
                    // drawer.draw configures the paint first. The steps below then force shader,
                    // style, stroke width, miter, alpha, blend mode and filter quality to fixed
                    // values, calling each setter only when the current value differs.
                    drawer.draw(width, canvas.size(), paintHolder);
                    if (!Objects2.areEqual(paintHolder.shader, null)) {
                        paintHolder.setShader(null);
                    }
                    if (paintHolder.style != 3) {
                        paintHolder.setStyle(3);
                    }
                    if (paint.getStrokeWidth() != floor) {
                        paintHolder.setStrokeWidth(floor);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintHolder.alpha() != 0) {
                        paintHolder.setAlpha(0);
                    }
                    if (paintHolder.blendMode() != 0) {
                        paintHolder.setBlendMode(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHolder.setFilterQuality(1);
                    }
                    handle.drawLine(start, end, paintHolder);
                }
                return unit;
            }
        }
    }
}
