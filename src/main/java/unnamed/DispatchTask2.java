/*
 * Bundles many small deferred actions into one callable object. The kind byte picks a branch in
 * invoke, and target is cast there to the type that branch needs, so for most kinds a mismatched
 * target makes invoke throw ClassCastException. Branches either return a computed value or perform
 * a side effect and return Unit.INSTANCE. A few do real work, such as measuring the window size
 * from the hosting context, draining queued node invalidations, or fetching a saved state handle
 * from a back stack entry. The rest forward a single call to the target.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.HashSet;

public final class DispatchTask2 implements Labelled {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the notification permission branch.
     */
    public final byte kind;
    /**
     * Receiver or argument of the selected action, cast in invoke to the type its kind expects.
     */
    public final Object target;

    /**
     * Fixes kind to 4, so invoke returns the notifier's current value. The long argument is not
     * stored.
     */
    public DispatchTask2(PanelNotifier notifier, long l) {
        kind = 4;
        this.target = notifier;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Declared here so that case 24 can use it as the loop index over queued plain nodes.
        int nodeIndex = 0;
        String permission = null;
        Context context = null;
        // Shared result slot. Case 10 records the found host context in it, case 25 the saved
        // state handle, and the default branch the permission name. A null here means that step
        // produced nothing.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Converts 125 to pixels through the target's scope, so the result follows its
                // density.
                return ((MeasureScope) target).toPx(125.0F);
            case 1:
                Scene.cancel(((SceneScope) target).scope, null);
                return unit;
            case 2:
                NodeUtils.invalidateDraw((AbstractAnimationSpec) target);
                return unit;
            case 3:
                return ((ValueHolder) target).compute();
            case 4:
                return ((PanelNotifierState) (PanelNotifier) target).value;
            case 5:
                return unit;
            case 6:
                {
                    Object[] items = (Object[]) target;
                    // getClass() throws NullPointerException for a null array before it is
                    // wrapped.
                    items.getClass();
                    return new ArrayCollection(items);
                }
            case 7:
                {
                    ((DelegateNode) target).delegate.getClass();
                    throw new ClassCastException();
                }
            case 8:
                return (CardState) target;
            case 9:
                return ((ArrayList) target).iterator();
            case 10:
                {
                    TagRegistry registry = (TagRegistry) target;
                    // The real window size is looked up only when this check reports equal.
                    // Otherwise the branch returns a zero pixel size with its dp conversion.
                    boolean unspecified = PackedValues.areEqual(0L, 0L);
                    View view = registry.view;
                    if (unspecified) {
                        Context viewContext = view.getContext();
                        // Walk the wrapped contexts up to the hosting activity, service or application
                        ContextWrapper wrapper;
                        for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                            if (current instanceof Activity || current instanceof InputMethodService
                                    || current instanceof Application) {
                                context = current;
                                result = context;
                                break;
                            }
                            // The loop also ends when the current context is no longer a
                            // ContextWrapper. In either case result stays null and the
                            // configuration fallback below runs.
                            wrapper = (ContextWrapper) current;
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        // A host context was found, so its window is measured through the
                        // calculator for the running API level.
                        if (result != null) {
                            PlatformDefaults.COMPANION.getClass();
                            MetricsCalculators calculators = MetricsCalculators.INSTANCE;
                            Tier1 tier = MetricsCalculators.DEFAULT;
                            tier.getClass();
                            int sdk = Build.VERSION.SDK_INT;
                            // API 34 and up use Api34Calculator, 30 to 33 use Api30Calculator, and
                            // older releases use LegacyCalculator. Each receives the default
                            // tier's decorator.
                            Metrics metrics = (sdk >= 34 ? Api34Calculator.INSTANCE : sdk >= 30 ? Api30Calculator.INSTANCE : LegacyCalculator.INSTANCE).computeMetrics(context, tier.decorator);
                            int width = metrics.bounds().width();
                            // Packs width into the upper 32 bits and height into the lower 32. The
                            // mask keeps the height from sign-extending over the width. For 1080
                            // by 2400 this gives (1080L << 32) | 2400.
                            long l = 0xffffffffL & metrics.bounds().height() | (long) width << 32;
                            // The same size converted to dp with the context's density. It is
                            // returned together with the pixel size.
                            long dpSize = LengthUtils.density(context).toDpSize(SizeConversions.toSize(l));
                            return new SizeResult(l, dpSize);
                        }
                        // No host context: the configuration's screen size in dp is taken instead
                        // and converted to pixels.
                        Configuration configuration = viewContext.getResources().getConfiguration();
                        MeasureScope density = LengthUtils.density(viewContext);
                        long dpSize = Scene.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxSize = density.toSize(dpSize);
                        // pxSize holds two floats as raw bits, width high and height low. Each is
                        // decoded and truncated to int, so a width of 1080.7 becomes 1080, then
                        // repacked the same way as the branch above.
                        int widthPx = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                        long l = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) | (long) widthPx << 32;
                        return new SizeResult(l, dpSize);
                    }
                    // When the check fails, the pixel size is zero and only its dp conversion is
                    // computed.
                    long dpSize = LengthUtils.density(view.getContext()).toDpSize(SizeConversions.toSize(0L));
                    return new SizeResult(0L, dpSize);
                }
            case 11:
                return ((Density) target).current();
            case 12:
                {
                    Orientation orientation = (Orientation) target;
                    return new FloatRange(orientation, 0.0F);
                }
            case 13:
                ((FileAccess) target).close();
                return unit;
            case 14:
                {
                    ((Invokable) target).invoke(Boolean.FALSE);
                    return unit;
                }
            case 15:
                {
                    ((SExpiringSet) target).refresh();
                    return unit;
                }
            case 16:
                return ValueMapper.map(((CacheableObject) target).get());
            case 17:
                {
                    Object systemService = ((View) ((FieldUtils) target).host).getContext().getSystemService("input_method");
                    // getClass() throws NullPointerException if the service lookup returned null,
                    // before the cast runs.
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
            case 18:
                {
                    Object systemService = ((View) ((TextFieldController) target).primary).getContext().getSystemService("input_method");
                    // Same lookup as kind 17, but made through the controller's primary view.
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
            case 19:
                {
                    PadField delegate = ((LayoutNode) target).layoutDelegate;
                    // Marks the measure pass invalidated. The lookahead delegate is marked as well
                    // whenever it is non-null.
                    delegate.measureDelegate.invalidated = true;
                    LookaheadDelegate lookahead = delegate.lookaheadDelegate;
                    if (lookahead != null) {
                        lookahead.invalidated = true;
                    }
                    return unit;
                }
            case 20:
                {
                    Contract contract = (Contract) target;
                    // The pending job is cancelled only once the contract is no longer visible.
                    // While it is visible, nothing happens.
                    if (!(Boolean) contract.visible.getValue()) {
                        Cancellable pending = contract.pending;
                        if (pending != null) {
                            pending.cancel();
                        }
                    }
                    return unit;
                }
            case 21:
                {
                    DocumentedObject source = (DocumentedObject) target;
                    return new IndexedEntry(source, 0, 0);
                }
            case 22:
                {
                    Address address = (Address) target;
                    // Opens a basic input connection on the address's view, with fullEditor set to
                    // false.
                    return new BaseInputConnection(address.view, false);
                }
            case 23:
                {
                    Store store = (Store) ((ShareTarget) target).holder.value;
                    // A closed store is never entered. If the store was already entered, the error
                    // is logged, but enter() still runs and the flag stays true.
                    if (!store.closed) {
                        if (store.entered) {
                            Logger.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.enter();
                        store.entered = true;
                    }
                    return unit;
                }
            case 24:
                {
                    NodeInvalidator invalidator = (NodeInvalidator) target;
                    // Resets the scheduled flag before the queues below are drained.
                    invalidator.scheduled = false;
                    HashSet set = new HashSet<>();
                    ObjectList layoutNodes = invalidator.layoutNodes;
                    if (layoutNodes != null) {
                        Object[] content = layoutNodes.content;
                        int size = layoutNodes.size;
                        for (int i2 = 0; i2 < size; i2++) {
                            LayoutNode layoutNode = (LayoutNode) content[i2];
                            // States are kept parallel to layoutNodes: the state at index i2
                            // belongs to the node at i2. The states list is created here if it is
                            // absent.
                            ObjectList states = invalidator.layoutNodeStates;
                            if (states == null) {
                                states = new ObjectList();
                                invalidator.layoutNodeStates = states;
                            }
                            NodeState state = (NodeState) states.getAt(i2);
                            ModifierNode head = (ModifierNode) layoutNode.nodeChain.head;
                            // Only heads that are still attached are invalidated. Detached ones
                            // are passed over and then cleared with the rest.
                            if (head.isAttached) {
                                NodeInvalidator.invalidate(head, state);
                            }
                        }
                        // Both lists are emptied after the pass, so each queued node is handled
                        // once per run.
                        layoutNodes.clear();
                        ObjectList states = invalidator.layoutNodeStates;
                        if (states != null) {
                            states.clear();
                        }
                    }
                    ObjectList nodes = invalidator.nodes;
                    if (nodes != null) {
                        Object[] content = nodes.content;
                        int size = nodes.size;
                        // Same drain for plain nodes, using nodeStates as the parallel list and
                        // nodeIndex as the counter.
                        for (; nodeIndex < size; nodeIndex++) {
                            ModifierNode node = (DelegateNode) content[nodeIndex];
                            ObjectList states = invalidator.nodeStates;
                            if (states == null) {
                                states = new ObjectList();
                                invalidator.nodeStates = states;
                            }
                            NodeState state = (NodeState) states.getAt(nodeIndex);
                            if (node.isAttached) {
                                NodeInvalidator.invalidate(node, state);
                            }
                        }
                        nodes.clear();
                        ObjectList states = invalidator.nodeStates;
                        if (states != null) {
                            states.clear();
                        }
                    }
                    for (DelegateNode pending : (HashSet<DelegateNode>) set) {
                        pending.refresh();
                    }
                    return unit;
                }
            case 25:
                {
                    Item entry = (Item) target;
                    // The handle is fetched only while the entry is attached and its lifecycle is
                    // not DESTROYED. Each other case goes to its own Errors message.
                    if (entry.attached) {
                        if (entry.lifecycle.state != LifecycleState.DESTROYED) {
                            StoreOwner value = (StoreOwner) entry.storeProducer.getValue();
                            ExtrasBundle extras = ExtrasFactory.defaultExtras(entry);
                            value.getClass();
                            extras.getClass();
                            ConfigStore store = entry.getModelStore();
                            // Combines the entry's model store, its store owner and its default
                            // extras into the provider that supplies the MutableSavedStateHandle
                            // model.
                            ModelProvider provider = new ModelProvider(store, value, extras);
                            ClassRef modelClass = ClassRefs.of(MutableSavedStateHandle.class);
                            String name = modelClass.qualifiedName();
                            if (name != null) {
                                // The lookup key is the default-key prefix followed by the class's
                                // qualified name. A class without a qualified name, such as a
                                // local or anonymous class, takes the error path instead.
                                result = ((MutableSavedStateHandle) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name))).handle;
                            } else {
                                Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                            }
                        } else {
                            Errors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        Errors.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    return result;
                }
            case 26:
                {
                    String name = (String) target;
                    return new DocumentEntry(name);
                }
            case 27:
                return (CacheableObject) ((ModelProvider) target).source;
            case 28:
                // Forwards to another Labelled and returns whatever it produces.
                return ((Labelled) target).invoke();
            default:
                {
                    PermissionRequestHelper helper = (PermissionRequestHelper) target;
                    // POST_NOTIFICATIONS is requested only from API 33 onward. On older releases
                    // result stays null and the helper is not called.
                    if (Build.VERSION.SDK_INT >= 33) {
                        permission = "android.permission.POST_NOTIFICATIONS";
                        result = permission;
                    }
                    if (result != null) {
                        helper.request(permission);
                    }
                    return unit;
                }
        }
    }

    public DispatchTask2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
