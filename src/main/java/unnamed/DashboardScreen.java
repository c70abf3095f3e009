/*
 * Fills a lazy list scope with the dashboard's items, in order: an optional permit-join bar, one
 * block of device rows, then a header per section and usually a content item after it. The
 * constructor only stores the captured state holders, coroutine scopes and layout values. invoke
 * reads the groups state and the selection, drag and drop holders at call time, and passes the
 * rest to the row, header and content builders. It returns Unit, so it is run for its effect on
 * the scope.
 */
package unnamed;

import android.content.Context;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;
import java.util.Map;

public final class DashboardScreen
implements Invokable {
    /**
     * When true, the permit-join bar is left out even if brokers are listed.
     */
    public final boolean permitJoinHidden;
    /**
     * Its value is read as GroupsState, which supplies the brokers, the device entries and the
     * sections used by invoke.
     */
    public final MutableStateRef groupsState;
    public final ComposeLambda permitJoinContent;
    public final Z2mDashApplication application;
    public final StateRef listState;
    public final Context context;
    /**
     * selectedName and previousName hold section names; each section's name is compared with them
     * to set its header's selected and previously-selected flags.
     */
    public final MutableStateRef selectedName;
    public final MutableStateRef previousName;
    /**
     * invoke shows a drop-target header only while dragKey holds a non-null value and dropKey
     * equals that header's name::__header__ key.
     */
    public final MutableStateRef dragKey;
    public final MutableStateRef dropKey;
    public final Map sectionMap;
    public final CoroutineScopeHolder headerScope;
    public final CoroutineScopeHolder scope;
    public final NavController searchIndexer;
    public final Item item;
    public final MutableStateRef expandedState;
    public final MutableStateRef editState;
    public final MutableStateRef menuState;
    public final StateRef contentState;
    public final LayoutSettings layoutSettings;
    public final float spacing;
    public final float padding;
    public final boolean compact;
    public final MutableStateRef visibilityState;
    public final float elevation;
    public final Invokable onAction;
    public final Map iconMap;
    public final CoroutineScopeHolder actionScope;
    public final MutableStateRef titleState;
    public final CoroutineScopeHolder refreshScope;
    public final DragIndexHolder dragIndexHolder;
    public final MutableStateRef badgeState;
    public final MutableStateRef counterState;
    public final MutableStateRef infoState;
    public final MutableStateRef hintState;
    public final MutableStateRef warningState;
    public final MutableStateRef alertState;
    public final MutableStateRef errorState;
    public final MutableStateRef loadingState;

    public DashboardScreen(boolean permitJoinHidden, MutableStateRef groupsState, ComposeLambda permitJoinContent, Z2mDashApplication application, StateRef listState, Context context, MutableStateRef selectedName, MutableStateRef previousName, MutableStateRef dragKey, MutableStateRef dropKey, Map sectionMap, CoroutineScopeHolder headerScope, CoroutineScopeHolder scope, NavController searchIndexer, Item item, MutableStateRef expandedState, MutableStateRef editState, MutableStateRef menuState, StateRef contentState, LayoutSettings layoutSettings, float spacing, float padding, boolean compact, MutableStateRef visibilityState, float elevation, Invokable onAction, Map iconMap, CoroutineScopeHolder actionScope, MutableStateRef titleState, CoroutineScopeHolder refreshScope, DragIndexHolder dragIndexHolder, MutableStateRef badgeState, MutableStateRef counterState, MutableStateRef infoState, MutableStateRef hintState, MutableStateRef warningState, MutableStateRef alertState, MutableStateRef errorState, MutableStateRef loadingState) {
        this.permitJoinHidden = permitJoinHidden;
        this.groupsState = groupsState;
        this.permitJoinContent = permitJoinContent;
        this.application = application;
        this.listState = listState;
        this.context = context;
        this.selectedName = selectedName;
        this.previousName = previousName;
        this.dragKey = dragKey;
        this.dropKey = dropKey;
        this.sectionMap = sectionMap;
        this.headerScope = headerScope;
        this.scope = scope;
        this.searchIndexer = searchIndexer;
        this.item = item;
        this.expandedState = expandedState;
        this.editState = editState;
        this.menuState = menuState;
        this.contentState = contentState;
        this.layoutSettings = layoutSettings;
        this.spacing = spacing;
        this.padding = padding;
        this.compact = compact;
        this.visibilityState = visibilityState;
        this.elevation = elevation;
        this.onAction = onAction;
        this.iconMap = iconMap;
        this.actionScope = actionScope;
        this.titleState = titleState;
        this.refreshScope = refreshScope;
        this.dragIndexHolder = dragIndexHolder;
        this.badgeState = badgeState;
        this.counterState = counterState;
        this.infoState = infoState;
        this.hintState = hintState;
        this.warningState = warningState;
        this.alertState = alertState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object object) {
        // getClass() is called only to throw a NullPointerException when the scope is null.
        SwitchModeContext lazyScope = (SwitchModeContext) object;
        lazyScope.getClass();
        StateRef groups = this.groupsState;
        // The bar needs at least one broker and must not be hidden. It is added before anything
        // else, so it stays above the device rows.
        if (!((GroupsState) groups.getValue()).brokers.isEmpty() && !this.permitJoinHidden) {
            JoinBarContent joinBarContent = new JoinBarContent(this.permitJoinContent, (byte) 1);
            SwitchModeContext.addItem(lazyScope, "permitJoinBar", new ComposeLambda(2027591512, true, joinBarContent), 2);
        }
        // All devices go in as one interval whose count is devices.size(); the key, type and row
        // builders are each built on this same list.
        List devices = ((GroupsState) groups.getValue()).entries;
        SelectorLambda keyFactory = new SelectorLambda((byte) 9);
        int size = devices.size();
        MappingLambda keyProvider = new MappingLambda(keyFactory, devices, (byte) 6);
        ItemTypeFn typeFn = new ItemTypeFn(devices, (byte) 1);
        DeviceListContent2 deviceRow = new DeviceListContent2(devices, this.application, this.listState, this.context);
        ComposeLambda rowContent = new ComposeLambda(802480018, true, deviceRow);
        IntervalList items = lazyScope.intervals;
        items.add(size, new ChunkedCall(keyProvider, typeFn, rowContent, (byte) 10));
        // Each section adds its header and, unless headerOnly, a content item right after it. For
        // example, sections A (headerOnly) and B give: A header, B header, B content.
        for (DeviceSection section : (List<DeviceSection>) ((GroupsState) groups.getValue()).sections) {
            StateRef selected = this.selectedName;
            String selectedValue = (String) selected.getValue();
            String name = section.name;
            // Example: with selected "Kitchen" and previous "Hall", the Kitchen header is selected
            // and the Hall header is previously selected. With selected null, no header gets
            // either flag, even where previous matches.
            boolean isSelected = Objects2.areEqual(selectedValue, name);
            boolean wasSelected = (String) selected.getValue() != null && !Objects2.areEqual((String) selected.getValue(), name)
                    && Objects2.areEqual((String) this.previousName.getValue(), name);
            // This key is compared with the drop key; the header item itself uses the separate
            // id plus _header key below.
            String headerKey = name + "::__header__";
            String dragValue = (String) this.dragKey.getValue();
            // With dragKey set and dropKey "Hall::__header__", only the section named Hall is a
            // drop target.
            boolean isDropTarget = dragValue != null && Objects2.areEqual((String) this.dropKey.getValue(), headerKey);
            String headerItemKey = section.id + "_header";
            DeviceHeader header = new DeviceHeader(this.expandedState, this.editState, this.menuState, this.item, this.searchIndexer, section, this.headerScope, this.scope, this.application, headerKey, this.sectionMap, isSelected, wasSelected, isDropTarget);
            ComposeLambda headerContent = new ComposeLambda(1002439465, true, header);
            KeyRegistry headerIndices = lazyScope.headerIndices;
            // The registry is created only if the scope has none yet; every later section adds to
            // the same one.
            if (headerIndices == null) {
                headerIndices = new KeyRegistry();
                lazyScope.headerIndices = headerIndices;
            }
            // Records items.size before the header is added, which is the number of entries
            // already in the list. The ItemWrapper receives the same index.
            headerIndices.add(items.size);
            int index = items.size;
            ItemWrapper wrapper = new ItemWrapper(headerContent, index, (byte) 0);
            lazyScope.addHeader(headerItemKey, new ComposeLambda(-1588696110, true, wrapper));
            // Header-only sections get no content item; others get one keyed id plus _content (the
            // list's keys must be distinct, and two groups may share a name).
            if (!section.headerOnly) {
                String contentKey = section.id + "_content";
                // The content builder gets the section plus the same dragKey and dropKey holders
                // that the header check reads.
                DeviceListContent content = new DeviceListContent(section, this.listState, this.contentState, this.layoutSettings, this.spacing, this.padding, this.compact, this.visibilityState, this.application, this.searchIndexer, this.elevation, this.onAction, this.iconMap, this.actionScope, this.titleState, this.refreshScope, this.scope, this.dragKey, this.dropKey, this.dragIndexHolder, this.badgeState, this.counterState, this.infoState, this.hintState, this.warningState, this.alertState, this.errorState, this.loadingState);
                SwitchModeContext.addItem(lazyScope, contentKey, new ComposeLambda(1015633274, true, content), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
