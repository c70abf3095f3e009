/*
 * Packs many small one-argument callbacks into one Invokable. Each instance holds only a target
 * object and a kind code. invoke switches on the kind, casts the target and the argument to the
 * types that branch expects, and runs it. The branches cover string rendering of collections and
 * edit commands, layout and traversal helpers, insets publishing, border drawing through a cached
 * offscreen bitmap, pointer-delta forwarding, and copy-on-write edits of a GroupsState. Kind 20
 * recurses by building a new dispatcher of its own kind; every other branch works only through the
 * target and the argument.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewParent;

import com.welberel.z2mdash.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Callers must pair each kind code with a target of the type that branch casts to. A mismatch
 * fails with ClassCastException only when invoke runs, not at construction. Codes not listed in
 * the switch fall to the default branch, which expects an InputDispatcher.
 */
public final class TaskDispatcher implements Invokable {
    /**
     * Selects the branch in invoke. It is final, so one instance always runs the same branch.
     */
    public final byte kind;
    /**
     * Receiver of the selected branch, cast on every call. For kind 20 it is reused as the target
     * of the nested dispatcher.
     */
    public final Object target;

    /**
     * Fixes the kind to 25, the edit-command formatter. The TextFieldController argument is
     * accepted but not stored.
     */
    public TaskDispatcher(EditCommand editCommand, TextFieldController textFieldController) {
        this.kind = 25;
        this.target = editCommand;
    }

    public TaskDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument's meaning depends on the kind. Several branches ignore it, and branches
        // that only cause side effects return Unit.INSTANCE.
        switch (kind) {
            case 0:
                // Prints the owning collection as a placeholder instead of calling its toString,
                // which would recurse back into this element formatter without end.
                return (arg == target) ? "(this Collection)" : String.valueOf(arg);
            case 1:
                OwnMap map = (OwnMap) target;
                Map.Entry e = (Map.Entry) arg;
                Object entryKey = e.getKey();
                // Key and value are each checked against the map itself, so a map that contains
                // itself prints "(this Map)" rather than recursing.
                String keyText = entryKey == map ? "(this Map)" : String.valueOf(entryKey);
                Object entryValue = e.getValue();
                return keyText + "=" + (entryValue == map ? "(this Map)" : String.valueOf(entryValue));
            case 2:
                NodeUpdater handler = (NodeUpdater) target;
                // The updates map is keyed by child node, so invoking again for the same child
                // replaces its earlier result.
                handler.updates.put((ChildNode) arg, Finder.find(handler, FindMode.PRIMARY));
                return Unit.INSTANCE;
            case 3:
                LayoutVisitor detachable = (LayoutVisitor) target;
                LayoutHost child = (LayoutHost) arg;
                // Children at depth Integer.MAX_VALUE are skipped entirely, with nothing detached
                // or recorded.
                if (child.getDepth() != Integer.MAX_VALUE) {
                    // A child whose layout state is still pending is detached before its entries
                    // are read.
                    if (child.getLayoutState().pending) {
                        child.detach();
                    }

                    // Each stored entry value must be a Number; it is recorded as an int against
                    // the child's root node.
                    for (Map.Entry e2 : (Set<Map.Entry>) child.getLayoutState().entries.entrySet()) {
                        detachable.record((LayoutKey) e2.getKey(), ((Number) e2.getValue()).intValue(), child.getRoot());
                    }

                    // Climbs from the parent of the child's root up to the host's root, which is
                    // excluded, and records every value held at each ancestor along the way. The
                    // loop relies on the host root being reached through the parent chain.
                    LayoutNode parent = child.getRoot().parent;
                    LayoutNode p = parent;
                    while (!p.equals(detachable.host.getRoot())) {
                        for (LayoutKey item : (Set<LayoutKey>) detachable.valuesOf(p).keySet()) {
                            detachable.record(item, detachable.valueOf(p, item), p);
                        }
                        p = p.parent;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Holder resolver = (Holder) target;
                // Resolves the argument against the holder's current value, read at call time.
                return ((Resolvable) arg).resolve(resolver.value);
            case 5:
                InsetsHolder inset = (InsetsHolder) target;
                InsetsScope drawScope = (InsetsScope) arg;
                InsetsHost host = inset.owner;
                // Nothing is published unless at least one insets animation is running.
                if (host.getInsetsListener().animations.size() > 0) {
                    InsetsInfo insetsInfo = InsetsRules.info;
                    long size = drawScope.getCoordinates().getSize();
                    InsetsStateMap snapshotStateMap = host.getInsetsListener().states;
                    // The coordinate size packs width in the high 32 bits and height in the low 32
                    // bits as ints. For example, 0x0000_0438_0000_0780 gives width 1080 and height
                    // 1920.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    for (InsetsType type : InsetsRules.types) {
                        Object stateObject = snapshotStateMap.get(type);
                        InsetsState state = (InsetsState) stateObject;
                        // Per type, the source is applied first and the target last. The animation
                        // source and target go in between only while the animating flag reads
                        // true, so later applies see the earlier values already set.
                        InsetsRules.apply(drawScope, ((InsetsTypeImpl) type).sourceKey, state.source, width, height);
                        if ((Boolean) state.animating.getValue()) {
                            InsetsRules.apply(drawScope, state.animationSourceKey, state.animationSource, width, height);
                            InsetsRules.apply(drawScope, state.animationTargetKey, state.animationTarget, width, height);
                        }
                        InsetsRules.apply(drawScope, ((InsetsTypeImpl) type).targetKey, state.target, width, height);
                    }
                    StateVector paddingStateMap = host.getInsetsListener().paddings;
                    if (paddingStateMap.isNotEmpty()) {
                        SpacerList windowSpacersList = host.getInsetsListener().spacers;
                        // Padding states and spacer keys are paired by position, so the spacer
                        // list must hold at least as many items as the padding vector's size.
                        Object[] items = paddingStateMap.items;
                        int count = paddingStateMap.size;
                        for (int index = 0; index < count; index++) {
                            StateRef paddingState = (MutableStateRef) items[index];
                            SpacerKeys spacerKeys = (SpacerKeys) windowSpacersList.get(index);
                            Rect insets = (Rect) paddingState.getValue();
                            // Each side of the insets Rect is written under its own spacer key.
                            drawScope.set(spacerKeys.leftKey(), insets.left);
                            drawScope.set(spacerKeys.topKey(), insets.top);
                            drawScope.set(spacerKeys.rightKey(), insets.right);
                            drawScope.set(spacerKeys.bottomKey(), insets.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Looks up the request's key in the target resolver.
                return ((Resolver) target).resolve(((ResourceRequest) arg).key);
            case 7:
                Resources resources = (Resources) target;
                // Loads the requested resource through the target Resources.
                return Objects2.loadResource((ResourceRequest) arg, resources);
            case 8:
                CursorSource cursorSource = (CursorSource) target;
                SemanticsReceiver receiverScope = (SemanticsReceiver) arg;
                AccessibilityKey vowelCharRegex = SemanticsKeys.HANDLE;
                // Publishes a cursor handle at the source's current position, read on every
                // invoke, anchored in the middle with the final flag set to true.
                receiverScope.set(vowelCharRegex, new HandleInfo(HandleType.Cursor, cursorSource.position(), HandleAnchor.Middle, true));
                return Unit.INSTANCE;
            case 9:
                DeferredSource source = (DeferredSource) target;
                // Builds a new Deferred around the source on each call. The argument is ignored.
                return new Deferred(source, (byte) 4);
            case 10:
                BorderNode borderNode = (BorderNode) target;
                BorderDrawScope contentDrawScope = (BorderDrawScope) arg;
                float strokeFactor = borderNode.width;
                // Converts the border width to pixels by multiplying it by the scope density.
                float width = contentDrawScope.getDensity() * strokeFactor;
                // A negative or NaN pixel width fails the >= test. An empty side fails the > 0
                // test. Either case hands a DrawCallback to onDraw and skips all border geometry.
                if (!(width >= 0.0f) || !(Sizes.minDimension(contentDrawScope.scope.getSize()) > 0.0f)) {
                    return contentDrawScope.onDraw(new DrawCallback((byte) 28));
                }
                // A width equal to zero becomes a one-pixel hairline. Any other width is rounded
                // up in pixels, so density 2.5 and width 1 give 3.
                float ceil = Dimensions.same(borderNode.width, 0.0f) ? 1.0f : (float) Math.ceil(contentDrawScope.getDensity() * borderNode.width);
                // Caps the stroke at half the shorter side, rounded up. For a 100 by 40 area and
                // ceil 3: min(3, ceil(20)) = 3.
                float min = Math.min(ceil, (float) Math.ceil(Sizes.minDimension(contentDrawScope.scope.getSize()) / 2.0f));
                float halfStroke = min / 2.0f;
                // Packs halfStroke into both halves of a long, x high and y low, so a centred
                // stroke of width min lies inside the bounds. With min 3 the offset is (1.5, 1.5)
                // and the stroke covers 0 to 3.
                long insetOffset = (((long) Float.floatToRawIntBits(halfStroke)) << 32) | (((long) Float.floatToRawIntBits(halfStroke)) & 4294967295L);
                // Shrinks the scope size by min on each axis. A 100 by 40 area with min 3 gives a
                // 97 by 37 stroke rectangle.
                long insetSize = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.scope.getSize() >> 32)) - min)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (contentDrawScope.scope.getSize() & 4294967295L)) - min)) & 4294967295L);
                float strokeWidth = 2.0f * min;
                // When a doubled stroke would be wider than the shorter side, the shape is filled
                // instead of stroked. With min 3 and a 40-pixel side, 6 > 40 is false, so it is
                // stroked.
                boolean fillArea = strokeWidth > Sizes.minDimension(contentDrawScope.scope.getSize());
                Outline outline = borderNode.shape.createOutline(contentDrawScope.scope.getSize(), contentDrawScope.scope.getLayoutDirection(), contentDrawScope);
                if (outline instanceof PathOutline) {
                    Brush brush = borderNode.brush;
                    PathOutline pathOutline = (PathOutline) outline;
                    PathWrapper path = pathOutline.path;
                    if (fillArea) {
                        // Too thick to stroke, so the outline path itself is filled with the
                        // brush.
                        return contentDrawScope.onDraw(new DrawTask(pathOutline, brush, (byte) 10));
                    }
                    TintFilter tint;
                    int config;
                    // A non-null brush selects bitmap config 1 and a tint of the brush colour at
                    // full alpha. A null brush selects config 0 and no tint.
                    if (brush != null) {
                        tint = new TintFilter(5, Colors.withAlpha(1.0f, brush.color));
                        config = 1;
                    } else {
                        config = 0;
                        tint = null;
                    }
                    Bounds bounds = path.getBounds();
                    float top = bounds.top;
                    float left = bounds.left;
                    // The cache, its path, rect, bitmap, canvas and offscreen scope are created
                    // lazily and kept on the node. Each draw resets and refills them rather than
                    // allocating new ones.
                    BorderCache cache = borderNode.cache;
                    if (cache == null) {
                        cache = new BorderCache();
                        borderNode.cache = cache;
                    }
                    PathWrapper borderPath = cache.path;
                    if (borderPath == null) {
                        borderPath = Paths.create();
                        cache.path = borderPath;
                    }
                    borderPath.reset();
                    // Fails fast on NaN bounds before they reach the RectF and the platform path.
                    if (Float.isNaN(bounds.left) || Float.isNaN(bounds.top) || Float.isNaN(bounds.right) || Float.isNaN(bounds.bottom)) {
                        Paths.fail("Invalid rectangle, make sure no value is NaN");
                    }
                    RectF rect = borderPath.rect;
                    if (rect == null) {
                        rect = new RectF();
                        borderPath.rect = rect;
                    }
                    rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    // Fills the scratch path with the outline's bounding rectangle, then combines
                    // it with the outline path using operation 0.
                    borderPath.path.addRect(borderPath.rect, Path.Direction.CCW);
                    borderPath.combine(borderPath, path, 0);
                    ImageRef imageRef = new ImageRef();
                    // Bitmap size in whole pixels, width high and height low. Bounds from 0 to
                    // 50.3 give ceil(50.3) = 51.
                    long imageSize = ((long) (int) (float) Math.ceil(bounds.right - left) << 32) | ((int) (float) Math.ceil(bounds.bottom - top) & 4294967295L);
                    BorderCache borderCache = borderNode.cache;
                    ImageBitmap image = borderCache.image;
                    CanvasWrapper canvas = borderCache.canvas;
                    ImageConfig imageConfig = image != null ? new ImageConfig(image.config()) : null;
                    boolean configMatches = false;
                    // An existing image whose config value is 0 counts as matching. Otherwise the
                    // existing image's config must equal the requested one.
                    if (imageConfig == null || imageConfig.value != 0) {
                        ImageConfig currentConfig = image != null ? new ImageConfig(image.config()) : null;
                        if (currentConfig != null && config == currentConfig.value) {
                            configMatches = true;
                        }
                    } else {
                        configMatches = true;
                    }
                    // The cached bitmap is reused only while it is large enough and its config fits
                    if (image == null || canvas == null
                            || Float.intBitsToFloat((int) (contentDrawScope.scope.getSize() >> 32)) > image.bitmap.getWidth()
                            || Float.intBitsToFloat((int) (contentDrawScope.scope.getSize() & 4294967295L)) > image.bitmap.getHeight()
                            || !configMatches) {
                        // The new bitmap uses the rounded-up bounds size. Its canvas is rebuilt
                        // with it, so the cached image and canvas always belong together.
                        image = CompositionUtils.createImage((int) (imageSize >> 32), (int) (imageSize & 4294967295L), config);
                        borderCache.image = image;
                        Canvas sharedCanvas = Canvases.shared;
                        canvas = new CanvasWrapper();
                        Bitmap bitmap = BitmapUtils.toBitmap(image);
                        canvas.canvas = new Canvas(bitmap);
                        borderCache.canvas = canvas;
                    }
                    OffscreenDrawScope offscreenScope = borderCache.drawScope;
                    if (offscreenScope == null) {
                        offscreenScope = new OffscreenDrawScope();
                        borderCache.drawScope = offscreenScope;
                    }
                    DrawContext context = offscreenScope.context;
                    DrawParams params = offscreenScope.params;
                    long drawSize = Geometry.toSize(imageSize);
                    Locator layoutDirection = contentDrawScope.scope.getLayoutDirection();
                    // The offscreen scope's density, direction, canvas and size are saved, pointed
                    // at this draw, and restored after drawing. The cached scope therefore leaves
                    // no references to this frame behind.
                    ScreenDensity previousDensity = params.density;
                    DrawScope paintScope = offscreenScope;
                    Locator previousDirection = params.layoutDirection;
                    DrawCanvas previousCanvas = params.canvas;
                    long previousSize = params.size;
                    params.density = contentDrawScope;
                    params.layoutDirection = layoutDirection;
                    params.canvas = canvas;
                    params.size = drawSize;
                    canvas.save();
                    // Clears the reused bitmap to the base colour before drawing, so no pixels
                    // from an earlier frame remain.
                    DrawScope.fillRect(paintScope, Colors.BASE, drawSize, 58);
                    // Shifts drawing so the top-left corner of the bounds lands at the bitmap
                    // origin. The finally block undoes the shift even if drawing throws.
                    float dx = -left;
                    float dy = -top;
                    ((DrawHandle) context.transform).translate(dx, dy);
                    try {
                        // Strokes the outline with width 2 * min. Only the part that falls inside
                        // the shape survives the next step.
                        DrawScope.drawPath(paintScope, pathOutline.path, brush, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52);
                        // Enlarges the combined path by about one pixel around the centre. A
                        // 99-pixel width gives a scale of 100 / 99 ≈ 1.0101.
                        float scaleX = (Float.intBitsToFloat((int) (paintScope.getSize() >> 32)) + 1.0f)
                                / Float.intBitsToFloat((int) (paintScope.getSize() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (paintScope.getSize() & 4294967295L)) + 1.0f)
                                / Float.intBitsToFloat((int) (paintScope.getSize() & 4294967295L));
                        long center = paintScope.getCenter();
                        long savedSize = context.getSize();
                        context.getCanvas().save();
                        try {
                            ((DrawHandle) context.transform).scale(scaleX, scaleY, center);
                            // Draws the combined path scaled; the canvas save and restore keep
                            // this scale from reaching later draws.
                            DrawScope.drawPath(paintScope, borderPath, brush, 0.0f, null, 28);
                        } finally {
                            context.getCanvas().restore();
                            context.setSize(savedSize);
                        }
                    } finally {
                        ((DrawHandle) context.transform).translate(-dx, -dy);
                    }
                    canvas.restore();
                    params.density = previousDensity;
                    params.layoutDirection = previousDirection;
                    params.canvas = previousCanvas;
                    params.size = previousSize;
                    // Prepares the bitmap for drawing before it is handed out through the ImageRef
                    // with its bounds, size and tint.
                    image.bitmap.prepareToDraw();
                    imageRef.image = image;
                    return contentDrawScope.onDraw(new CachedBorderDraw(bounds, imageRef, imageSize, tint));
                }
                if (outline instanceof RoundedOutline) {
                    RoundedOutline roundedOutline = (RoundedOutline) outline;
                    Brush brush = borderNode.brush;
                    RoundedRect roundRect = roundedOutline.roundRect;
                    // Corners that are not simple need a path. An outer rounded rectangle is
                    // drawn, minus an inner one unless the shape is filled.
                    if (!RoundRects.isSimple(roundRect)) {
                        BorderCache cache = borderNode.cache;
                        if (cache == null) {
                            cache = new BorderCache();
                            borderNode.cache = cache;
                        }
                        PathWrapper borderPath = cache.path;
                        if (borderPath == null) {
                            borderPath = Paths.create();
                            cache.path = borderPath;
                        }
                        borderPath.reset();
                        PathWrapper.addRoundRect(borderPath, roundRect);
                        if (!fillArea) {
                            PathWrapper innerPath = Paths.create();
                            // The inner rectangle is inset by min on every side, and its radii
                            // shrink by min. A 100-wide rectangle with min 3 yields an inner span
                            // from 3 to 97.
                            float innerWidth = (roundRect.right - roundRect.left) - min;
                            float innerHeight = (roundRect.bottom - roundRect.top) - min;
                            long topLeftRadius = roundRect.topLeftRadius;
                            long topRightRadius = roundRect.topRightRadius;
                            long bottomLeftRadius = roundRect.bottomLeftRadius;
                            long bottomRightRadius = roundRect.bottomRightRadius;
                            PathWrapper.addRoundRect(innerPath, new RoundedRect(min, min, innerWidth, innerHeight, Radii.shrink(min, topLeftRadius), Radii.shrink(min, topRightRadius), Radii.shrink(min, bottomRightRadius), Radii.shrink(min, bottomLeftRadius)));
                            borderPath.combine(borderPath, innerPath, 0);
                        }
                        return contentDrawScope.onDraw(new DrawTask(borderPath, brush, (byte) 9));
                    }
                    // Simple rounded rectangles are drawn from the top-left corner radius alone,
                    // with the precomputed inset offset and size.
                    long cornerRadius = roundRect.topLeftRadius;
                    return contentDrawScope.onDraw(new RoundBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, insetOffset, insetSize, new StrokeStyle(min, 0.0f, 0, 0, 30)));
                }
                if (outline instanceof RectOutline) {
                    // A fill covers the whole area from offset 0. A stroke of width min uses the
                    // inset offset and size.
                    return contentDrawScope.onDraw(new RectBorderDraw(borderNode.brush, fillArea ? 0L : insetOffset, fillArea ? contentDrawScope.scope.getSize() : insetSize, fillArea ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, 30)));
                }
                // Every outline handled above has returned already; any other outline type ends
                // here.
                Errors.unreachable();
                return null;
            case 11:
                DisposableRegistry registry = (DisposableRegistry) target;
                Disposable disposable = (Disposable) arg;
                // Registers the disposable and disposes it at once, in that order, so the registry
                // sees it before it is disposed.
                registry.register(disposable);
                disposable.dispose();
                return Unit.INSTANCE;
            case 12:
                CancellationSignal cancellationSignal = (CancellationSignal) target;
                Throwable th = (Throwable) arg;
                // Cancels only when a throwable is supplied; a null argument means completion
                // without error.
                if (th != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            case 13:
                ViewNode simpleImmutableEntry = (ViewNode) target;
                CompositionScope compositionScope = (CompositionScope) arg;
                ViewWrapper createNodeAndInjectDependencies = simpleImmutableEntry.wrapper;
                // Creates the view wrapper on first use and stores it on the node, so later calls
                // return the same instance.
                if (createNodeAndInjectDependencies == null) {
                    View view = simpleImmutableEntry.view;
                    createNodeAndInjectDependencies = new ViewWrapper(view);
                    simpleImmutableEntry.wrapper = createNodeAndInjectDependencies;
                }
                return createNodeAndInjectDependencies;
            case 14:
                OwnerLookup ownerLookup = (OwnerLookup) target;
                CompositionScope lookupScope = (CompositionScope) arg;
                lookupScope.getClass();
                // Starts from the view held by the composition scope and walks up the parent chain
                // until a view has the tag.
                View view2 = ((ViewRef) CompositionUtils.currentValueOf(lookupScope, LocalKeys.VIEW)).view;
                while (view2 != null) {
                    int tagKey;
                    // Lookup kind 28 reads the navigation event dispatcher owner tag. Every other
                    // kind reads the view model store owner tag.
                    switch (ownerLookup.kind) {
                        case 28:
                            tagKey = R.id.view_tree_navigation_event_dispatcher_owner;
                            break;
                        default:
                            tagKey = R.id.view_tree_view_model_store_owner;
                            break;
                    }
                    Object tag = view2.getTag(tagKey);
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent2 = ViewUtils.getParent(view2);
                    // A parent that is not a View ends the walk, and the method returns null.
                    view2 = parent2 instanceof View ? (View) parent2 : null;
                }
                return null;
            case 15:
                PendingAutoConfigDevice entryOption = (PendingAutoConfigDevice) target;
                GroupsState entryState = (GroupsState) arg;
                List list = entryState.entries;
                // A non-null empty list needs no duplicate scan, so the option is appended at
                // once.
                if (list != null && list.isEmpty()) {
                    return GroupsState.copy(entryState, null, null, false, null, Lists.plus(list, entryOption), null, false, false, false, false, null, false, false, 0, 0, false, 131055);
                }
                for (PendingAutoConfigDevice existing : (List<PendingAutoConfigDevice>) entryState.entries) {
                    // A pending device counts as a duplicate when its broker id and app config
                    // topic both match. The same state instance is then returned unchanged.
                    if (Objects2.areEqual(existing.brokerId, entryOption.brokerId) && Objects2.areEqual(existing.appConfigTopic, entryOption.appConfigTopic)) {
                        return entryState;
                    }
                }
                return GroupsState.copy(entryState, null, null, false, null, Lists.plus(entryState.entries, entryOption), null, false, false, false, false, null, false, false, 0, 0, false, 131055);
            case 16:
                DeviceSection fontSelectionOption = (DeviceSection) target;
                String str = fontSelectionOption.id;
                GroupsState selectionState = (GroupsState) arg;
                List list2 = selectionState.sections;
                // Sections are matched by id. An id not found is appended, and an id found causes
                // every section with that id to be replaced in place, keeping list order.
                if (list2 != null && list2.isEmpty()) {
                    return GroupsState.copy(selectionState, null, Lists.plus(list2, fontSelectionOption), false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131069);
                }
                Iterator it = list2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return GroupsState.copy(selectionState, null, Lists.plus(list2, fontSelectionOption), false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131069);
                    }
                    if (Objects2.areEqual(((DeviceSection) it.next()).id, str)) {
                        List<DeviceSection> list3 = selectionState.sections;
                        // The copy is sized from the list, or 10 when no size is known.
                        ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(list3, 10));

                        for (DeviceSection item2 : list3) {
                            if (Objects2.areEqual(item2.id, str)) {
                                item2 = fontSelectionOption;
                            }
                            arrayList.add(item2);
                        }
                        return GroupsState.copy(selectionState, null, arrayList, false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131069);
                    }
                }
            case 17:
                EntityConfig fontFileSelectionOption = (EntityConfig) target;
                GroupsState fileState = (GroupsState) arg;
                List list4 = fileState.devices;
                Iterator it2 = list4.iterator();
                int index = 0;
                while (true) {
                    if (it2.hasNext()) {
                        EntityConfig fontFileSelectionOption2 = (EntityConfig) it2.next();
                        // Only the first device matching both broker id and app config topic is
                        // replaced; later duplicates stay as they are.
                        if (Objects2.areEqual(fontFileSelectionOption2.brokerId, fontFileSelectionOption.brokerId) && Objects2.areEqual(fontFileSelectionOption2.appConfigTopic, fontFileSelectionOption.appConfigTopic)) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    EntityConfig fontFileSelectionOption3 = (EntityConfig) list4.get(index);
                    // The replacement copies the incoming config but keeps the existing entry's
                    // updatedAt and sectionIndex.
                    EntityConfig fontFileSelectionOptionReplaced = EntityConfig.copy(fontFileSelectionOption, null, null, null, null, fontFileSelectionOption3.updatedAt, fontFileSelectionOption3.sectionIndex, 31);
                    ArrayList arrayList2 = new ArrayList(list4);

                    arrayList2.set(index, fontFileSelectionOptionReplaced);
                    list4 = arrayList2;
                } else {
                    // No match found, so the device is appended to the end of the list.
                    list4 = Lists.plus(list4, fontFileSelectionOption);
                }
                return GroupsState.copy(fileState, null, null, false, list4, null, null, false, false, false, false, null, false, false, 0, 0, false, 131063);
            case 18:
                ClientOptions fontFamilyOption = (ClientOptions) target;
                String str2 = fontFamilyOption.id;
                GroupsState familyState = (GroupsState) arg;
                List list5 = familyState.brokers;
                // Brokers follow the same rule as sections: an empty list or a new id appends, and
                // an existing id replaces each match in place.
                if (list5 != null && list5.isEmpty()) {
                    return GroupsState.copy(familyState, Lists.plus(list5, fontFamilyOption), null, false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131070);
                }
                Iterator it3 = list5.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        return GroupsState.copy(familyState, Lists.plus(list5, fontFamilyOption), null, false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131070);
                    }
                    if (Objects2.areEqual(((ClientOptions) it3.next()).id, str2)) {
                        List<ClientOptions> list6 = familyState.brokers;
                        ArrayList arrayList3 = new ArrayList(Iterables.sizeOrDefault(list6, 10));

                        for (ClientOptions item3 : list6) {
                            if (Objects2.areEqual(item3.id, str2)) {
                                item3 = fontFamilyOption;
                            }
                            arrayList3.add(item3);
                        }
                        return GroupsState.copy(familyState, arrayList3, null, false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131070);
                    }
                }
            case 19:
                IntCounter refToPrune = (IntCounter) target;
                GroupsState pruneState = (GroupsState) arg;
                // The counter is reset and then accumulates, across all sections, how many entries
                // were dropped. Devices removed later are not counted.
                refToPrune.value = 0;
                List<ClientOptions> list7 = pruneState.brokers;
                ArrayList arrayList4 = new ArrayList(Iterables.sizeOrDefault(list7, 10));

                for (ClientOptions o : list7) {
                    arrayList4.add(o.id);
                }
                // Only broker ids of configured brokers survive. Entries and devices with any
                // other broker id are removed.
                Set keepKeys = CollectionUtils.toSet(arrayList4);
                List<DeviceSection> list8 = pruneState.sections;
                ArrayList keptSizeOptionList = new ArrayList(Iterables.sizeOrDefault(list8, 10));

                for (DeviceSection item4 : list8) {
                    List<DeviceEntry> sc = item4.entries;
                    ArrayList kept = new ArrayList();

                    for (DeviceEntry item5 : sc) {
                        if (keepKeys.contains(item5.getBrokerId())) {
                            kept.add(item5);
                        }
                    }

                    int previous = refToPrune.value;
                    // Adds the entries removed from this section. Five entries with three kept add
                    // 2.
                    refToPrune.value = (item4.entries.size() - kept.size()) + previous;
                    keptSizeOptionList.add(DeviceSection.copy(item4, null, kept, null, false, 27));
                }
                List<EntityConfig> list9 = pruneState.devices;
                ArrayList arrayList = new ArrayList();

                // Devices are filtered by the same broker id set but leave the counter unchanged.
                for (EntityConfig item6 : list9) {
                    if (keepKeys.contains(item6.brokerId)) {
                        arrayList.add(item6);
                    }
                }
                return GroupsState.copy(pruneState, null, keptSizeOptionList, false, arrayList, null, null, false, false, false, false, null, false, false, 0, 0, false, 131061);
            case 20:
                DrawHandle traverseChildrenAndFindFirstIn = (DrawHandle) target;
                TraversalNode onNodeFound = (TraversalNode) arg;
                // Detached nodes skip their whole subtree. Attached nodes continue traversal after
                // their pending node is handled.
                if (onNodeFound.node.isAttached) {
                    TraversalNode pendingNode = onNodeFound.pending;
                    TraversalAction traverseLayoutNode = TraversalAction.ContinueTraversal;
                    if (pendingNode != null) {
                        // The pending node is visited with a new dispatcher of the same kind. Its
                        // descendants are walked only when that visit continues, so the detached
                        // check applies at every level.
                        TaskDispatcher visitor = new TaskDispatcher(traverseChildrenAndFindFirstIn, (byte) 20);
                        if (visitor.invoke(pendingNode) == traverseLayoutNode) {
                            Traversals.visitDescendants(pendingNode, visitor);
                        }
                    }
                    // Clears the pending node and its owner so a later traversal does not visit
                    // them again.
                    onNodeFound.pending = null;
                    onNodeFound.pendingOwner = null;
                    return traverseLayoutNode;
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            case 21:
                Remeasurable bubblingSpacerHelper = (Remeasurable) target;
                // Invalidates the target; the argument is ignored.
                bubblingSpacerHelper.invalidate();
                return Unit.INSTANCE;
            case 22:
                DeltaHandler bubblingSpacerChildArgHelper = (DeltaHandler) target;
                PointerChange bubblingSpacerChild = (PointerChange) arg;
                // Computes the pointer's position change with false passed to the helper, forwards
                // it as a PositionValue, then consumes the change so other handlers do not process
                // it again.
                long measurables1 = Geometry.positionChange(bubblingSpacerChild, false);
                bubblingSpacerChildArgHelper.onDelta(bubblingSpacerChild, new PositionValue(measurables1));
                bubblingSpacerChild.consume();
                return Unit.INSTANCE;
            case 23:
                DragHandler bubblingSpacerChildModifierHelper = (DragHandler) target;
                PointerChange bubblingSpacerChild2 = (PointerChange) arg;
                long measurables2 = Geometry.positionChange(bubblingSpacerChild2, false);
                // Only the low 32 bits, the vertical component, are passed as the drag amount. A
                // change of (5, -12) reports -12.
                bubblingSpacerChildModifierHelper.onDrag(bubblingSpacerChild2, Float.intBitsToFloat((int) (measurables2 & 4294967295L)));
                bubblingSpacerChild2.consume();
                return Unit.INSTANCE;
            case 24:
                ElementFilter containsComposable = (ElementFilter) target;
                // Elements that are not ComposedElement always pass. Composed elements are decided
                // by the filter.
                return ((ModifierElement) arg) instanceof ComposedElement ? (Boolean) containsComposable.invoke(arg) : true;
            case 25:
                EditCommand receiver = (EditCommand) target;
                EditCommand other = (EditCommand) arg;
                // Prefixes the receiver command with " > " and others with three spaces, so lists
                // stay aligned. Text commands show only text length and cursor position, not the
                // text itself. Unknown types fall back to their simple class name, or a
                // placeholder when there is none.
                return ((receiver == other) ? " > " : "   ") + (other instanceof CommitTextCommand ? "CommitTextCommand(text.length=" + ((CommitTextCommand) other).annotated.text.length() + ", newCursorPosition=" + ((CommitTextCommand) other).newCursorPosition + ")" : other instanceof SetComposingTextCommand ? "SetComposingTextCommand(text.length=" + ((SetComposingTextCommand) other).annotated.text.length() + ", newCursorPosition=" + ((SetComposingTextCommand) other).newCursorPosition + ")" : other instanceof RegionEditCommand ? other.toString() : other instanceof DeleteEditCommand ? other.toString() : other instanceof CodePointDeleteEditCommand ? other.toString() : other instanceof SelectionEditCommand ? other.toString() : other instanceof FinishComposingTextCommand ? "FinishComposingTextCommand()" : other instanceof DeleteAllCommand ? "DeleteAllCommand()" : "Unknown EditCommand: " + Objects.toString(ClassNames.of(other.getClass()).simpleName(), "{anonymous EditCommand}"));
            case 26:
                LayoutMeasurer measurePolicy = (LayoutMeasurer) target;
                MeasureRequest measurables3 = (MeasureRequest) arg;
                // Measures again with a copy of the request whose first field is null, returning
                // the result's value.
                return measurePolicy.measure(new MeasureRequest(null, measurables3.source, measurables3.start, measurables3.end, measurables3.payload)).value;
            case 27:
                Resumable consumer = (ResumableTask) target;
                // compareAndSet lets only the first call across all instances resume the consumer.
                // Later or concurrent calls find the flag already set and do nothing.
                if (InitGuard.started.compareAndSet(false, true)) {
                    consumer.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 28:
                LayerNode onGloballyPositionedUpdater = (LayerNode) target;
                DrawScope layoutCoordinates = (DrawScope) arg;
                DrawCanvas matrix = layoutCoordinates.getDrawContext().getCanvas();
                LayerDrawer localRects = onGloballyPositionedUpdater.drawBlock;
                // Draws with the current canvas and the context's layer only when a draw block is
                // set; otherwise nothing is drawn.
                if (localRects != null) {
                    localRects.draw(matrix, (GraphicsLayerRef) layoutCoordinates.getDrawContext().layer);
                }
                return Unit.INSTANCE;
            default:
                InputDispatcher dispatcher = (InputDispatcher) target;
                InputEvent event = (InputEvent) arg;
                // The dispatcher handles the event first, then the next link in the chain receives
                // the same event, if one is set.
                dispatcher.handle(event);
                Invokable next = dispatcher.next;
                if (next != null) {
                    next.invoke(event);
                }
                return Unit.INSTANCE;
        }
    }
}
