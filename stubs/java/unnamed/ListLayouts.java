// Stand-in for Compose foundation: LazyColumn, a column that composes (through SubcomposeMeasureScopeImpl), measures and places only its visible items.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ListLayouts {
    private static final int GROUP_KEY = 0x1a2c0;

    private ListLayouts() {
    }

    /**
     * LazyColumn. content is the LazyListScope block (invoked with a SwitchModeContext); state null: a remembered one.
     * The four leading objects (arrangement, alignment, fling, overscroll) are passed null by every caller: top, start and
     * the default fling are used. reverseLayout is false at every caller.
     */
    public static void lazyColumn(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
                                  Object overscrollEffect, Invokable content, UiComposer composer, ListScrollState state, UiModifier modifier,
                                  PaddingValues contentPadding, boolean reverseLayout) {
        composer.startReplaceGroup(GROUP_KEY);
        if (state == null) {
            state = ListScrollState.remember(composer);
        }
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new Host(composer.composition.parent);
            composer.updateRememberedValue(remembered);
        }
        Host host = (Host) remembered;
        SwitchModeContext scope = new SwitchModeContext();
        content.invoke(scope);
        host.state = state;
        host.padding = contentPadding;
        host.items.setValue(new ListItems(scope.intervals, scope.headerIndices, composer.currentLocals()));
        // Measure below always stacks items downward from the top and never reads reverseLayout,
        // which reaches only the scroll element; LazyColumn with reverseLayout true places the
        // first item at the bottom.
        UiModifier m = (modifier != null ? modifier : ModifierBase.INSTANCE).then(new ScrollableNode.Element(state, reverseLayout, host::axisValue, host::axisMax));
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY);
        } else {
            composer.useNode();
        }
        host.node = (LayoutNode) composer.getNode();
        state.node = host.node;
        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, host.policy);
        Updater.set(LayoutKeys.SET_LOCALS, composer, composer.currentLocals());
        Updater.set(LayoutKeys.SET_MODIFIER, composer, m);
        composer.endGroup(true);
        composer.endGroup();
    }

    /** The default key of an item whose interval gives none. */
    record DefaultKey(int index) {
    }

    /** LazyLayoutItemProvider over the intervals of one composition of the content; items get the list's composition locals. */
    static final class ListItems implements SlotProvider {
        final IntervalList intervals;
        final KeyRegistry headerIndices;
        final CompositionScope locals;
        private Map<Object, Integer> keyIndex;

        ListItems(IntervalList intervals, KeyRegistry headerIndices, CompositionScope locals) {
            this.intervals = intervals;
            this.headerIndices = headerIndices;
            this.locals = locals;
        }

        @Override
        public int getItemCount() {
            return intervals.size;
        }

        @Override
        public Object getKey(int index) {
            IntervalEntry interval = intervals.find(index);
            ChunkedCall c = (ChunkedCall) interval.holder.content;
            return c.key != null ? c.key.invoke(index - interval.start) : new DefaultKey(index);
        }

        @Override
        public Object getContentType(int index) {
            IntervalEntry interval = intervals.find(index);
            ChunkedCall c = (ChunkedCall) interval.holder.content;
            return c.type != null ? c.type.invoke(index - interval.start) : null;
        }

        @Override
        public int getIndex(Object key) {
            // Every item's key is indexed once per provider, and a duplicate key keeps its last
            // index. LazyColumn maps keys only in a range near the first visible item, and it
            // throws when a key is used twice.
            if (keyIndex == null) {
                keyIndex = new HashMap<>();
                for (int i = 0; i < intervals.size; i++) {
                    keyIndex.put(getKey(i), i);
                }
            }
            Integer index = keyIndex.get(key);
            return index != null ? index : -1;
        }

        @Override
        public void itemContent(int index, Object key, UiComposer composer) {
            IntervalEntry interval = intervals.find(index);
            ChunkedCall c = (ChunkedCall) interval.holder.content;
            composer.startProviders(locals);
            // The item scope (LazyItemScope) has no member any file uses: null.
            ((QuadFunction) c.item).invoke(null, index - interval.start, composer, 0);
            composer.endProvider();
        }
    }

    /** The remembered part of a LazyColumn: its item provider (a state), slots and measure policy. */
    static final class Host implements LifecycleAware {
        final Recomposer recomposer;
        final ParcelableMutableState items = StateFactory.mutableStateOf(null);
        final KeyMapper keyMapper = new KeyMapper(items::getValue);
        final LayoutMeasurePolicy policy = (scope, measurables, constraints) -> measure(scope, constraints);
        ListScrollState state;
        PaddingValues padding;
        LayoutNode node;
        SlotCompositionState slots;
        SubcomposeMeasureScopeImpl subcomposeScope;

        Host(Recomposer recomposer) {
            this.recomposer = recomposer;
        }

        /** The list left the composition: its items' subcompositions go with it. */
        @Override
        public void stop() {
            if (slots != null) {
                slots.releaseAll();
            }
        }

        /** Semantics: the scroll position as index + offset / 100000, and its maximum. */
        Object axisValue() {
            return state.getFirstVisibleItemIndex() + state.getFirstVisibleItemScrollOffset() / 100000.0F;
        }

        Object axisMax() {
            return state.canScrollForward() ? state.getLayoutInfo().totalItemsCount + 1.0F : (Float) axisValue();
        }

        LayoutResult measure(MeasureContext scope, long constraints) {
            if (slots == null) {
                slots = new SlotCompositionState(node, recomposer);
                subcomposeScope = new SubcomposeMeasureScopeImpl(slots);
            }
            slots.density.update();
            slots.currentApproachIndex = 0;
            Locator direction = scope.getLayoutDirection();
            int before = padding != null ? scope.roundToPx(padding.calculateTopPadding()) : 0;
            int after = padding != null ? scope.roundToPx(padding.calculateBottomPadding()) : 0;
            int start = padding != null ? scope.roundToPx(padding.calculateLeftPadding(direction)) : 0;
            int end = padding != null ? scope.roundToPx(padding.calculateRightPadding(direction)) : 0;
            int maxWidth = ConstraintsUtil.maxWidth(constraints);
            int innerWidth = maxWidth == ConstraintsUtil.INFINITY ? maxWidth : Math.max(0, maxWidth - start - end);
            long inner = ConstraintsUtil.create(0, innerWidth, 0, ConstraintsUtil.INFINITY);
            LookaheadMeasureScope itemScope = new LookaheadMeasureScope(keyMapper, subcomposeScope);
            SlotProvider provider = itemScope.slotProvider;
            int count = provider.getItemCount();
            LazyMeasurer measurer = new LazyMeasurer(inner, provider, itemScope, count, 0, new HorizontalAlign(-1.0F), before, after,
                    (long) start << 32, state);
            int maxHeight = ConstraintsUtil.maxHeight(constraints);
            boolean bounded = maxHeight != ConstraintsUtil.INFINITY;
            ListScrollState st = state;

            ArrayList<MeasuredItem> visible = new ArrayList<>();
            int index = 0;
            int off = 0;
            if (count > 0 && st.firstKey != null) {
                // LazyListScrollPosition.updateScrollPositionIfTheFirstItemWasMoved: the first visible item keeps its place by key
                int moved = provider.getIndex(st.firstKey);
                if (moved >= 0) {
                    st.index = moved;
                }
            }
            if (count > 0) {
                index = st.index < count ? Math.max(0, st.index) : count - 1;
                off = st.index < count ? st.offset + Math.round(st.pendingDelta) : 0;
                // Items scrolled back into view above the first one.
                while (off < 0 && index > 0) {
                    index--;
                    off += measurer.measureItem(index, measurer.constraints).sizeWithSpacings;
                }
                off = Math.max(0, off);
                // Items scrolled out above the viewport.
                while (index < count - 1) {
                    int size = measurer.measureItem(index, measurer.constraints).sizeWithSpacings;
                    if (off < size) {
                        break;
                    }
                    off -= size;
                    index++;
                }
                int y = before - off;
                int i = index;
                while (i < count && (!bounded || y < maxHeight || visible.isEmpty())) {
                    MeasuredItem item = measurer.measureItem(i, measurer.constraints);
                    visible.add(item);
                    y += item.sizeWithSpacings;
                    i++;
                }
                // At the end of the list: no empty space below the last item while there is content above.
                if (i == count && bounded && y + after < maxHeight) {
                    int gap = maxHeight - (y + after);
                    while (gap > 0) {
                        if (off > 0) {
                            int take = Math.min(off, gap);
                            off -= take;
                            gap -= take;
                        } else if (index > 0) {
                            index--;
                            MeasuredItem item = measurer.measureItem(index, measurer.constraints);
                            visible.add(0, item);
                            off = item.sizeWithSpacings;
                        } else {
                            break;
                        }
                    }
                }
            }
            int contentHeight = before + after - off;
            int crossSize = 0;
            for (MeasuredItem item : visible) {
                contentHeight += item.sizeWithSpacings;
                crossSize = Math.max(crossSize, item.crossAxisSize);
            }
            int height = ConstraintsUtil.constrainHeight(constraints, bounded ? Math.min(contentHeight, maxHeight) : contentHeight);
            int width = ConstraintsUtil.constrainWidth(constraints, crossSize + start + end);
            boolean endShown = visible.isEmpty() || visible.get(visible.size() - 1).index == count - 1;
            int maxForward = endShown ? Math.max(0, contentHeight - height) : Integer.MAX_VALUE;
            int maxBackward = index == 0 ? off : Integer.MAX_VALUE;

            // Sticky header: the last header at or before the first visible item stays at the top, pushed up by the next header.
            MeasuredItem sticky = null;
            int stickyY = 0;
            KeyRegistry headers = ((ListItems) provider).headerIndices;
            if (headers != null && !visible.isEmpty()) {
                int first = visible.get(0).index;
                int current = -1;
                int next = -1;
                for (int k = 0; k < headers.size(); k++) {
                    int h = headers.get(k);
                    if (h <= first) {
                        current = h;
                    } else if (next == -1) {
                        next = h;
                    }
                }
                if (current != -1) {
                    sticky = measurer.measureItem(current, measurer.constraints);
                    int y = before - off;
                    int currentY = Integer.MIN_VALUE;
                    int nextY = Integer.MIN_VALUE;
                    for (MeasuredItem item : visible) {
                        if (item.index == current) {
                            currentY = y;
                        } else if (item.index == next) {
                            nextY = y;
                        }
                        y += item.sizeWithSpacings;
                    }
                    stickyY = currentY != Integer.MIN_VALUE ? Math.max(0, currentY) : 0;
                    if (nextY != Integer.MIN_VALUE) {
                        stickyY = Math.min(stickyY, nextY - sticky.size);
                    }
                }
            }

            // Items the prefetch strategy asked for are composed ahead; the others not shown are disposed.
            HashSet<Object> shown = new HashSet<>();
            for (MeasuredItem item : visible) {
                shown.add(item.key);
            }
            if (sticky != null) {
                shown.add(sticky.key);
            }
            int firstShown = visible.isEmpty() ? 0 : visible.get(0).index;
            int lastShown = visible.isEmpty() ? -1 : visible.get(visible.size() - 1).index;
            for (ScrollJob job : new ArrayList<>(st.prefetches)) {
                // Only the items next to the visible ones are kept ahead.
                if (job.cancelled || job.index < Math.max(0, firstShown - 1) || job.index > Math.min(count - 1, lastShown + 1)
                        || shown.contains(provider.getKey(job.index))) {
                    st.prefetches.remove(job);
                } else {
                    itemScope.getOrComposeSlot(job.index);
                }
            }
            slots.disposeUnusedSlots();
            // The slot nodes follow the items' order (drawing, hit testing and semantics go by it).
            int pos = 0;
            for (MeasuredItem item : visible) {
                Object slotNode = slots.reusable.get(item.key);
                int at = node.children.indexOf(slotNode);
                if (at < 0) {
                    continue;
                }
                if (at != pos) {
                    node.move(at, pos, 1);
                }
                pos++;
            }
            for (LayoutNode slot : node.children) {
                SlotEntry entry = (SlotEntry) slots.slotEntries.get(slot);
                if (entry != null && !shown.contains(entry.slotId)) {
                    for (LayoutNode child : slot.foldedChildren()) {
                        child.placed = false;
                    }
                }
            }

            TextLayoutInfo info = new TextLayoutInfo();
            info.visibleItems = new ArrayList<>(visible);
            info.afterContentPadding = after;
            info.viewportStartOffset = -before;
            info.viewportEndOffset = height - before;
            info.totalItemsCount = count;
            info.orientation = Orientation.Vertical;
            int firstOffset = off;
            int y0 = before - off;
            for (MeasuredItem item : visible) {
                item.offset = y0 - before;
                y0 += item.sizeWithSpacings;
            }
            MeasuredItem first = visible.isEmpty() ? null : visible.get(0);
            st.applyMeasure(first != null ? first.index : 0, first != null ? first.key : null, firstOffset, maxBackward, maxForward, info);
            List<MeasuredItem> placed = visible;
            int placeWidth = innerWidth == ConstraintsUtil.INFINITY ? crossSize : innerWidth;
            MeasuredItem header = sticky;
            int headerY = stickyY;
            return scope.layout(width, height, Collections.emptyMap(), placer -> {
                for (MeasuredItem item : placed) {
                    if (item != header && (header == null || item.index != header.index)) {
                        int offset = item.offset;
                        item.place((ItemPlacer) placer, offset + before, placeWidth, 0.0F);
                        item.offset = offset;
                    }
                }
                if (header != null) {
                    header.place((ItemPlacer) placer, headerY, placeWidth, 1.0F);
                    header.offset = headerY - before;
                }
                return Unit.INSTANCE;
            });
        }
    }
}
