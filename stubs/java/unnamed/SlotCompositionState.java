// Stand-in for Compose UI: LayoutNodeSubcompositionsState, the slots a subcompose layout composes into child nodes of its root during measure.
package unnamed;

public final class SlotCompositionState {
    public final LayoutNode rootNode;
    public final Recomposer recomposer;
    public final LayoutNodeMeasureScope density;
    /** slot id -> node of the slots composed in the current pass. */
    public final IdentityList nodeIdentities = new IdentityList();
    /** slot id -> index of its node among the root's children when it was precomposed. */
    public final IdentityList precomposed = new IdentityList();
    /** slot id -> node of slots composed ahead (precomposed or reusable). */
    public final IdentityList reusable = new IdentityList();
    /** node -> SlotEntry. */
    public final IdentityList slotEntries = new IdentityList();
    /** The slot ids subcomposed in the current approach pass, in call order. */
    public final NodeVector approachNodes = new NodeVector(new Object[16]);
    public int currentApproachIndex;
    public int maxApproachIndex;
    public int compositionGeneration;

    public SlotCompositionState(LayoutNode rootNode, Recomposer recomposer) {
        this.rootNode = rootNode;
        this.recomposer = recomposer;
        this.density = new LayoutNodeMeasureScope(rootNode);
    }

    /** Makes a node for slotId at the end of the root's children and composes content into it. */
    public void composeSlot(Object slotId, ComposeContent content, boolean pausable) {
        LayoutNode node = new LayoutNode();
        node.virtual = true;
        rootNode.insertAt(rootNode.children.size(), node);
        SlotEntry entry = new SlotEntry(slotId, content);
        slotEntries.put(node, entry);
        reusable.put(slotId, node);
        compose(node, slotId, pausable, content);
    }

    /** Composes content into node's child composition (made on first use). */
    public void compose(LayoutNode node, Object slotId, boolean pausable, ComposeContent content) {
        SlotEntry entry = (SlotEntry) slotEntries.get(node);
        if (entry == null) {
            entry = new SlotEntry(slotId, content);
            slotEntries.put(node, entry);
        }
        entry.content = content;
        entry.forceRecompose = false;
        if (entry.composition == null || entry.composition.isReleased()) {
            entry.composition = new ContentComposition(recomposer, new UiApplier(node), node);
        }
        entry.composition.setContent(content);
    }

    /** Applies the slot's pending composition; active false also releases the child composition. */
    public void deactivate(SlotEntry entry, boolean active) {
        Runnable pending = entry.pendingComposition;
        entry.pendingComposition = null;
        if (pending != null) {
            pending.run();
        }
        if (!active && entry.composition != null) {
            entry.composition.release();
            entry.composition = null;
        }
    }

    /** LayoutNodeSubcompositionsState.disposeCurrentNodes (the layout left the composition): releases every slot's composition. */
    public void releaseAll() {
        for (Object entry : slotEntries.values()) {
            deactivate((SlotEntry) entry, false);
        }
    }

    /** The index of slotId's node among the root's children, or -1. */
    public int getNodeIndex(Object slotId) {
        Object node = reusable.get(slotId);
        if (node == null) {
            node = nodeIdentities.get(slotId);
        }
        return rootNode.children.indexOf(node);
    }

    /** Moves the root's child at from to index to. */
    public void move(int from, int to) {
        rootNode.move(from, to, 1);
    }

    public void forceRemeasure() {
        rootNode.invalidateMeasure();
    }

    /** Releases the slots not subcomposed in this pass (the first currentApproachIndex ids of approachNodes) and removes their nodes. */
    public void disposeUnusedSlots() {
        java.util.HashSet<Object> used = new java.util.HashSet<>();
        for (int i = 0; i < currentApproachIndex; i++) {
            used.add(approachNodes.content[i]);
        }
        for (Object slotId : new java.util.ArrayList<>(reusable.keySet())) {
            if (used.contains(slotId)) {
                continue;
            }
            LayoutNode node = (LayoutNode) reusable.remove(slotId);
            precomposed.remove(slotId);
            SlotEntry entry = (SlotEntry) slotEntries.remove(node);
            if (entry != null) {
                deactivate(entry, false);
            }
            int index = rootNode.children.indexOf(node);
            if (index >= 0) {
                rootNode.removeAt(index, 1);
            }
        }
    }
}
