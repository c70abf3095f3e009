/*
 * Measure scope used while laying out subcomposed slots. Density and layout calls are read from,
 * or forwarded to, the LayoutNodeMeasureScope taken from the state. subcompose composes or reuses
 * the slot for a key and returns its measurables. It works on the SlotCompositionState's maps and
 * counters: nodeIdentities, reusable and precomposed track nodes and indices per key, while
 * approachNodes with currentApproachIndex record the order of keys requested in this pass.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SubcomposeMeasureScopeImpl implements SlotMeasuringScope, MeasureContext {
    public final SlotCompositionState state;
    public final LayoutNodeMeasureScope delegate;

    public SubcomposeMeasureScopeImpl(SlotCompositionState state) {
        this.state = state;
        this.delegate = state.density;
    }

    @Override
    public final float toPx(float f) {
        // Pixels are density times dp, e.g. density 2.5 turns 10 into 25; toDp divides by the same
        // density.
        return this.delegate.getDensity() * f;
    }

    @Override
    public final float toDp(float f) {
        return f / this.delegate.getDensity();
    }

    @Override
    public final List subcompose(ComposeContent content, Object obj) {
        SlotCompositionState subcomposeLayoutState = this.state;
        LayoutNode layoutNode = subcomposeLayoutState.rootNode;
        IdentityList identityList = subcomposeLayoutState.nodeIdentities;
        LayoutNode layoutNode2 = (LayoutNode) identityList.get(obj);
        // A node already composed for this key in the main composition, at a child position before
        // maxApproachIndex, is returned as is with its measure-pass list, skipping all approach
        // bookkeeping.
        if (layoutNode2 != null && ((NodeVector) ((NodeList) layoutNode.children()).vector).indexOf(layoutNode2) < subcomposeLayoutState.maxApproachIndex) {
            return layoutNode2.measurePassesList();
        }
        IdentityList identityList2 = subcomposeLayoutState.precomposed;
        IdentityList identityList3 = subcomposeLayoutState.reusable;
        NodeVector nodeVector = subcomposeLayoutState.approachNodes;
        // currentApproachIndex may equal the size, in which case the key is appended, but it must
        // never exceed it.
        if (nodeVector.size < subcomposeLayoutState.currentApproachIndex) {
            Checks.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        LayoutNode layoutNode3 = (LayoutNode) identityList.get(obj);
        // Records obj as the key at the current approach position, either appending it at the end
        // or overwriting the key the previous pass left there.
        if (nodeVector.size == subcomposeLayoutState.currentApproachIndex) {
            nodeVector.add(obj);
        } else {
            Object[] objArr = nodeVector.content;
            Object obj2 = objArr[subcomposeLayoutState.currentApproachIndex];
            objArr[subcomposeLayoutState.currentApproachIndex] = obj;
        }
        subcomposeLayoutState.currentApproachIndex++;
        boolean isReusable = identityList3.containsKey(obj);
        // A key unknown to both reusable and nodeIdentities is composed fresh, and its node index
        // is stored in precomposed.
        if (!isReusable && layoutNode3 == null) {
            subcomposeLayoutState.composeSlot(obj, content, false);
            identityList2.put(obj, subcomposeLayoutState.getNodeIndex(obj));
        } else {
            // A key known only in nodeIdentities has its node moved from its current child index
            // to index size, is removed from nodeIdentities and is put into reusable;
            // compositionGeneration is bumped. A deactivated root forces a remeasure.
            if (!isReusable && layoutNode3 != null) {
                subcomposeLayoutState.move(((NodeVector) ((NodeList) layoutNode.children()).vector).indexOf(layoutNode3), ((NodeVector) ((NodeList) layoutNode.children()).vector).size);
                subcomposeLayoutState.compositionGeneration++;
                identityList.remove(obj);
                identityList3.put(obj, layoutNode3);
                identityList2.put(obj, subcomposeLayoutState.getNodeIndex(obj));
                if (layoutNode.isDeactivated()) {
                    subcomposeLayoutState.forceRemeasure();
                }
            }
            LayoutNode reusedNode = (LayoutNode) identityList3.get(obj);
            SlotEntry slotEntry = reusedNode != null ? (SlotEntry) subcomposeLayoutState.slotEntries.get(reusedNode) : null;
            // A reused node whose slot entry asks for forceRecompose is composed again with the
            // new content; an entry with a pending composition is passed to deactivate.
            if (slotEntry != null && slotEntry.forceRecompose) {
                subcomposeLayoutState.compose(reusedNode, obj, false, content);
            }
            if (slotEntry != null && slotEntry.pendingComposition != null) {
                subcomposeLayoutState.deactivate(slotEntry, true);
            }
        }
        LayoutNode layoutNode4 = (LayoutNode) identityList3.get(obj);
        if (layoutNode4 != null) {
            // Each child measurable's measureState is marked dirty before the list is returned.
            List t0 = layoutNode4.layoutDelegate.measurePassDelegate.childDelegates();
            NodeList nodeList = (NodeList) t0;
            int k = ((NodeVector) nodeList.vector).size;
            for (int i = 0; i < k; i++) {
                ((NodeMeasurable) nodeList.get(i)).measureState.dirty = true;
            }
            return t0;
        }
        // Reached when reusable holds no node for obj after the steps above.
        return EmptyList.INSTANCE;
    }

    @Override
    public final Locator getLayoutDirection() {
        return this.delegate.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Invokable invokable, Invokable invokable2) {
        return this.delegate.layout(i, i2, map, invokable, invokable2);
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Invokable invokable) {
        // The four-argument layout passes null as the fourth argument of the five-argument
        // delegate.
        return this.delegate.layout(i, i2, map, null, invokable);
    }

    @Override
    public final float getDensity() {
        return this.delegate.density;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.fontScale;
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.delegate.toDpFromSp(j);
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final long toSizeFromSize(long j) {
        return this.delegate.toSizeFromSize(j);
    }

    @Override
    public final float toDpFromSize(long j) {
        return this.delegate.toDpFromSize(j);
    }

    @Override
    public final long roundSize(long j) {
        return this.delegate.roundSize(j);
    }

    @Override
    public final long dpToSize(float f) {
        return this.delegate.dpToSize(f);
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final int roundToPxFromSp(long j) {
        return this.delegate.roundToPxFromSp(j);
    }
}
