// Stand-in for Compose runtime: the Composer: groups by key and position, remembered slots, nodes, composition locals.
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/*
 * To compose: ContentComposition c = new ContentComposition(new Recomposer(), applier, rootNode);
 * c.setContent(content);  // content is a ComposeContent, invoked as content.invoke(composer, 0)
 * It composes at once. State read while a restart group's content runs (startRestartGroup..endRestartGroup)
 * is recorded against that group's RestartScope, reads outside any restart group against the root content.
 * A write invalidates the scopes that read it; on the main Looper (Robolectric: shadowOf(Looper.getMainLooper())
 * .idle()) each invalid scope, outermost first, runs its updateBlock on its own group (recomposeScopes), or the
 * root content is composed again. Nodes reach the tree through applier (NodeApplier: down/up/insert/remove/move).
 * c.release() forgets everything.
 */
public class UiComposer {
    /** Key of the group a node lives in. */
    public static final int NODE_KEY = 125;
    /** Key of a group that provides a composition local. */
    public static final int PROVIDER_KEY = 201;

    /** True while composing groups that did not exist in the previous composition. */
    public boolean inserting;
    /** Hash of the keys of the groups from the root to the current one. */
    public long compoundKeyHash;

    final ContentComposition composition;
    final Group root = new Group(0, null, null);
    private Frame frame;
    private CompositionScope locals = CompositionScope.EMPTY;
    private final RememberTracker tracker = new RememberTracker();

    UiComposer(ContentComposition composition) {
        this.composition = composition;
    }

    /** A group: key, remembered slots, child groups and, for node groups, the node. */
    static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        Object node;
        /** The node's children as the applier has them (node groups and the root). */
        ArrayList<Object> appliedChildren;
        RestartScope scope;
        /** The compound key hash and composition locals in effect where the group starts. */
        long outerHash;
        CompositionScope outerLocals;
        /** Set once the group has left the composition. */
        boolean removed;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    /** The composing state of one open group. */
    private static final class Frame {
        final Frame outer;
        final Group group;
        final ArrayList<Group> oldChildren;
        final boolean outerInserting;
        final long outerHash;
        final CompositionScope outerLocals;
        int slotIndex;
        /** Where the next child group goes in group.children (-1: appended). */
        int insertAt = -1;
        /** A restart group's frame: reads go to its scope until the group ends, then to readsToken's again. */
        boolean observing;
        Object readsToken;

        Frame(Frame outer, Group group, boolean outerInserting, long outerHash, CompositionScope outerLocals) {
            this.outer = outer;
            this.group = group;
            this.oldChildren = group.children;
            group.children = new ArrayList<>();
            this.outerInserting = outerInserting;
            this.outerHash = outerHash;
            this.outerLocals = outerLocals;
        }

        /** The frame of child's parent for recomposing child alone: its other children and slots stay as they are. */
        Frame(Group child, int index) {
            this.outer = null;
            this.group = child.parent;
            this.oldChildren = new ArrayList<>();
            oldChildren.add(child);
            this.insertAt = index;
            this.slotIndex = group.slots.size();
            this.outerInserting = false;
            this.outerHash = child.outerHash;
            this.outerLocals = child.outerLocals;
        }
    }

    // ---- composition pass (called by ContentComposition) ----

    void composeRoot(ComposeContent content) {
        inserting = root.appliedChildren == null;
        if (root.appliedChildren == null) {
            root.appliedChildren = new ArrayList<>();
        }
        compoundKeyHash = 0;
        locals = CompositionScope.EMPTY;
        frame = new Frame(null, root, inserting, 0, locals);
        try {
            if (content != null) {
                content.invoke(this, 0);
            }
            // Groups the content left open are closed here.
            while (frame.outer != null) {
                endGroup(frame.group.node != null);
            }
            closeFrame();
        } finally {
            frame = null;
            inserting = false;
        }
    }

    void applyRoot(NodeApplier applier) {
        reconcile(applier, root, false);
        tracker.dispatch();
    }

    /**
     * Recomposes the groups of these invalid scopes: a scope without updateBlock stands for its nearest ancestor
     * scope with one; outermost first, skipping removed groups and groups inside one recomposed in this pass.
     * Returns false (doing nothing) when the root content has to be composed again instead.
     */
    boolean recomposeScopes(java.util.List<RestartScope> scopes) {
        ArrayList<Group> targets = new ArrayList<>();
        for (RestartScope scope : scopes) {
            Group g = scope.group;
            if (g.removed) {
                continue;
            }
            while (g != root && (g.scope == null || g.scope.updateBlock == null)) {
                g = g.parent;
            }
            if (g == root) {
                return false;
            }
            if (!targets.contains(g)) {
                targets.add(g);
            }
        }
        targets.sort(java.util.Comparator.comparingInt(UiComposer::depth));
        ArrayList<Group> done = new ArrayList<>();
        for (Group g : targets) {
            boolean inside = false;
            for (Group a = g.parent; a != null && !inside; a = a.parent) {
                inside = done.contains(a);
            }
            if (!g.removed && !inside) {
                recomposeGroup(g);
                done.add(g);
            }
        }
        tracker.dispatch();
        return true;
    }

    private static int depth(Group g) {
        int d = 0;
        for (Group a = g.parent; a != null; a = a.parent) {
            d++;
        }
        return d;
    }

    /** Runs g's updateBlock positioned at g (same parent, index, locals, key hash), then applies its parent node's children. */
    private void recomposeGroup(Group g) {
        Group parent = g.parent;
        int index = parent.children.indexOf(g);
        parent.children.remove(index);
        Frame restart = new Frame(g, index);
        frame = restart;
        inserting = false;
        compoundKeyHash = g.outerHash;
        locals = g.outerLocals;
        try {
            g.scope.updateBlock.invoke(this, 1);
            while (frame != restart) {
                endGroup(frame.group.node != null);
            }
            // g is forgotten here if the block did not start it again.
            closeFrame();
        } finally {
            frame = null;
            inserting = false;
        }
        Group n = parent;
        while (n != root && n.node == null) {
            n = n.parent;
        }
        reconcile(composition.applier, n, n != root);
    }

    /** Forgets every remembered value (composition released). */
    void disposeAll() {
        forgetGroup(root);
        root.children = new ArrayList<>();
        tracker.dispatch();
        tracker.abandon();
    }

    // ---- groups ----

    public void startGroup(int key) {
        start(key, null);
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public UiComposer startRestartGroup(int key) {
        start(key, null);
        Frame f = frame;
        if (f.group.scope == null) {
            f.group.scope = new RestartScope(f.group);
        }
        RestartScope scope = f.group.scope;
        f.readsToken = Snapshots.beginReads(scope, () -> composition.invalidate(scope));
        f.observing = true;
        return this;
    }

    /** Ends a restart group; its scope takes the block that recomposes it (updateScope). */
    public RestartScope endRestartGroup() {
        RestartScope scope = frame.group.scope;
        endGroup(false);
        return scope;
    }

    public void endGroup() {
        endGroup(false);
    }

    /** Ends the current group; isNode ends a node group (same as endNode). */
    public void endGroup(boolean isNode) {
        Frame f = frame;
        if (f.outer == null) {
            throw new IllegalStateException("endGroup without an open group");
        }
        if (f.group.node != null && f.group.appliedChildren != null) {
            reconcile(composition.applier, f.group, true);
        }
        closeFrame();
        if (f.observing) {
            Snapshots.resumeReads(f.readsToken);
        }
        frame = f.outer;
        inserting = f.outerInserting;
        compoundKeyHash = f.outerHash;
        locals = f.outerLocals;
    }

    public void endNode() {
        endGroup(true);
    }

    /** Keeps the rest of the current group as composed before. */
    public void skipToGroupEnd() {
        Frame f = frame;
        f.group.children.addAll(f.oldChildren);
        f.oldChildren.clear();
        f.slotIndex = f.group.slots.size();
    }

    /** Skipping is off: every composable re-executes, so reads are recorded again. */
    public boolean getSkipping() {
        return false;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    private void start(int key, Object dataKey) {
        Frame f = frame;
        Group found = null;
        if (!inserting) {
            for (int i = 0; i < f.oldChildren.size(); i++) {
                Group g = f.oldChildren.get(i);
                if (g.key == key && Objects2.areEqual(g.dataKey, dataKey)) {
                    found = f.oldChildren.remove(i);
                    break;
                }
            }
        }
        boolean wasInserting = inserting;
        long outerHash = compoundKeyHash;
        if (found == null) {
            found = new Group(key, dataKey, f.group);
            inserting = true;
        }
        if (f.insertAt >= 0) {
            f.group.children.add(f.insertAt++, found);
        } else {
            f.group.children.add(found);
        }
        found.outerHash = outerHash;
        found.outerLocals = locals;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        frame = new Frame(f, found, wasInserting, outerHash, locals);
    }

    /** Drops what the closing group no longer has: unmatched child groups and extra slots. */
    private void closeFrame() {
        Frame f = frame;
        for (Group gone : f.oldChildren) {
            forgetGroup(gone);
        }
        f.oldChildren.clear();
        ArrayList<Object> slots = f.group.slots;
        for (int i = slots.size() - 1; i >= f.slotIndex; i--) {
            forget(slots.remove(i));
        }
    }

    private void forgetGroup(Group g) {
        g.removed = true;
        if (g.scope != null) {
            Snapshots.stopObserving(g.scope);
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            forgetGroup(g.children.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof LifecycleAware) {
            tracker.forgetting((LifecycleAware) value);
        }
    }

    // ---- slots ----

    /** The next remembered slot of the current group (EMPTY while inserting: nothing to read). */
    public Object rememberedValue() {
        if (inserting) {
            return ComposerDefaults.EMPTY;
        }
        Frame f = frame;
        int index = f.slotIndex++;
        return index < f.group.slots.size() ? f.group.slots.get(index) : ComposerDefaults.EMPTY;
    }

    /** Stores value in the slot just read (appends while inserting); a LifecycleAware value starts after apply. */
    public void updateRememberedValue(Object value) {
        Object old = setSlot(value);
        if (old != value) {
            forget(old);
            if (value instanceof LifecycleAware) {
                tracker.remembering((LifecycleAware) value);
            }
        }
    }

    private Object setSlot(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        int index = inserting ? f.slotIndex++ : f.slotIndex - 1;
        while (slots.size() <= index) {
            slots.add(ComposerDefaults.EMPTY);
        }
        return slots.set(index, value);
    }

    public boolean changed(Object value) {
        if (!Objects2.areEqual(rememberedValue(), value)) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            setSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // ---- nodes ----

    public void startReusableNode() {
        start(NODE_KEY, null);
    }

    /** Creates the node of the node group being inserted; factory.invoke() returns it. */
    public void createNode(Labelled factory) {
        Group g = frame.group;
        g.node = factory.invoke();
        g.appliedChildren = new ArrayList<>();
    }

    /** Keeps the node the group already has. */
    public void useNode() {
    }

    /** The node of the innermost node group. */
    public Object getNode() {
        for (Group g = frame != null ? frame.group : null; g != null; g = g.parent) {
            if (g.node != null) {
                return g.node;
            }
        }
        return composition.rootNode;
    }

    /** Applies block(node, value) to the current node (Updater.set). */
    public void apply(Object value, ComposeContent block) {
        block.invoke(getNode(), value);
    }

    /** Makes the applier's children of g's node match the nodes of g's groups, in order. */
    private void reconcile(NodeApplier applier, Group g, boolean down) {
        ArrayList<Object> wanted = new ArrayList<>();
        collectNodes(g, wanted);
        ArrayList<Object> cur = g.appliedChildren;
        IdentityHashMap<Object, Boolean> wantedSet = new IdentityHashMap<>();
        for (Object n : wanted) {
            wantedSet.put(n, Boolean.TRUE);
        }
        boolean changes = cur.size() != wanted.size();
        for (int i = 0; !changes && i < cur.size(); i++) {
            changes = cur.get(i) != wanted.get(i);
        }
        if (!changes) {
            return;
        }
        if (down) {
            applier.down(g.node);
        }
        for (int i = cur.size() - 1; i >= 0; i--) {
            if (!wantedSet.containsKey(cur.get(i))) {
                cur.remove(i);
                applier.remove(i, 1);
            }
        }
        for (int i = 0; i < wanted.size(); i++) {
            Object n = wanted.get(i);
            if (i < cur.size() && cur.get(i) == n) {
                continue;
            }
            int from = -1;
            for (int j = i + 1; j < cur.size(); j++) {
                if (cur.get(j) == n) {
                    from = j;
                    break;
                }
            }
            if (from >= 0) {
                cur.remove(from);
                applier.move(from, i, 1);
            } else {
                applier.insert(i, n);
            }
            cur.add(i, n);
        }
        if (down) {
            applier.up();
        }
    }

    private static void collectNodes(Group g, ArrayList<Object> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                collectNodes(c, out);
            }
        }
    }

    // ---- composition locals ----

    public Object consume(LocalKey key) {
        return locals.get(key);
    }

    public CompositionScope currentLocals() {
        return locals;
    }

    /** Provides value for key to the content composed until endProvider. */
    public void startProvider(LocalKey key, Object value) {
        start(PROVIDER_KEY, null);
        locals = locals.with(key, value);
    }

    /** Provides all of scope's locals (a subcomposition takes its parent's) to the content composed until endProvider. */
    public void startProviders(CompositionScope scope) {
        start(PROVIDER_KEY, null);
        locals = scope;
    }

    public void endProvider() {
        endGroup(false);
    }

    // The short names DiscoverRestoreContent calls these by (its composer calls were not renamed).
    public void a0(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        endGroup(isNode);
    }

    public Object O() {
        return rememberedValue();
    }

    public void j0(Object value) {
        updateRememberedValue(value);
    }

    public void d0() {
        startReusableNode();
    }

    public void k(Labelled factory) {
        createNode(factory);
    }

    public void m0() {
        useNode();
    }

    public CompositionScope l() {
        return currentLocals();
    }

    public void U() {
        skipToGroupEnd();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changedBoolean(value);
    }

    public Object j(LocalKey key) {
        return consume(key);
    }

    // ---- the slot-table composer's nested-pass state (DispatchTask kind 6 swaps it around a nested pass) ----
    public ChangeWriter changeWriter = new ChangeWriter();
    public SlotReader reader;
    public int[] nodeCounts;
    public ProviderMap providerCache;

    /** A nested pass: composes content when given, else composes this composition's content again. */
    public void compose(Object invalidations, ComposeContent content) {
        if (content != null) {
            composition.setContent(content);
        } else {
            composition.recompose();
        }
    }
}
