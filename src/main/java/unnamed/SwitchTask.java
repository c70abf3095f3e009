/*
 * Single Invokable whose invoke runs one of three unrelated actions, chosen by the kind byte, and
 * reads its inputs from six generic slots fixed at construction. Kind 0 places measured children
 * during layout. Kind 1 merges incoming device entries and clusters into a GroupsState and returns
 * the new state. Every other kind, including the 2 set by the typed constructor, registers a
 * chunked list entry on a SwitchModeContext. The slots are cast to the types the chosen kind
 * expects, so the constructor arguments must match the kind or invoke fails with
 * ClassCastException.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchTask implements Invokable {
    /**
     * Selects the branch of invoke; kinds 0 and 1 can only be set through the seven-argument
     * constructor.
     */
    public final byte kind;
    /**
     * Generic slots whose meaning depends on kind; invoke casts them per branch, so their types
     * are set by the kind they were built for.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Builds the kind-2 variant; the parameters are named after the slot each one fills, so the
     * list goes into second and the application into first.
     */
    public SwitchTask(List second, Z2mDashApplication first, Z2mSelectableFilterInfo third,
            Z2mDashInitExecution fourth, Z2mDashInitExecution fifth, Z2mDashInitExecution sixth) {
        kind = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Copies the fields into locals, then switches on kind; kind 0 and the default branch return
     * Unit.INSTANCE, while kind 1 returns a new GroupsState built from the argument.
     */
    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    // Casts the slots for layout: children and measurables are paired by position,
                    // so measurables needs at least as many elements as there are children or get
                    // fails.
                    PlaceableItem[] children = (PlaceableItem[]) first;
                    List measurables = (List) second;
                    LayoutScope scope = (MeasureContext) third;
                    IntHolder width = (IntHolder) fourth;
                    IntHolder height = (IntHolder) fifth;
                    BoxLayoutPolicy policy = (BoxLayoutPolicy) sixth;
                    ItemPlacer placement = (ItemPlacer) argument;
                    int childIndex = 0;
                    for (PlaceableItem child : children) {
                        // getClass throws NullPointerException on a null child before it is
                        // placed.
                        child.getClass();
                        // Each child is placed with its measurable, the scope's layout direction,
                        // the width and height read from the holders at this moment, and the
                        // policy's alignment.
                        BoxPlacement.place(placement, child, (MeasurableItem) measurables.get(childIndex),
                                scope.getLayoutDirection(), width.value, height.value, policy.alignment);
                        childIndex++;
                    }
                    return unit;
                }
            // Kind 1 merges incoming items and entries into the section whose id is sectionId,
            // puts updatedGroup into the groups and returns a new GroupsState.
            case 1:
                {
                    ArrayList items = (ArrayList) first;
                    Invokable keyFilter = (Invokable) second;
                    ArrayList entries = (ArrayList) third;
                    EntityConfig updatedGroup = (EntityConfig) fourth;
                    Set hiddenIds = (Set) fifth;
                    String sectionId = (String) sixth;
                    // The argument is the state to update; getClass rejects null with
                    // NullPointerException before any field is read.
                    GroupsState state = (GroupsState) argument;
                    state.getClass();
                    Iterable sections = state.sections;
                    Iterable groups = state.devices;
                    // Collects the ids of the incoming items into a set that the candidate filter
                    // below uses.
                    int idCapacity = Iterables.sizeOrDefault(items, 10);
                    ArrayList itemIds = new ArrayList<>(idCapacity);
                    int itemCount = items.size();
                    int itemIndex = 0;
                    while (itemIndex < itemCount) {
                        Object element = items.get(itemIndex);
                        itemIndex++;
                        itemIds.add(((DeviceEntry) element).getId());
                    }
                    Set itemIdSet = CollectionUtils.toSet(itemIds);
                    // Maps every member id to the group that lists it, by pairing each id in each
                    // group's entityIds with that group.
                    ArrayList memberPairs = new ArrayList<>();
                    for (EntityConfig group : (Iterable<EntityConfig>) groups) {
                        Iterable members = group.entityIds;
                        int pairCapacity = Iterables.sizeOrDefault(members, 10);
                        ArrayList pairs = new ArrayList<>(pairCapacity);
                        for (String memberId : (Iterable<String>) members) {
                            pairs.add(new ValuePair(memberId, group));
                        }
                        MutableCollections.addAll(memberPairs, pairs);
                    }
                    Map groupByMember = MapOps.toMap(memberPairs);
                    // Candidates are the section items, flattened across all sections, that pass
                    // the DispatchLambda built from the hidden ids, incoming ids, member-to-group
                    // map and keyFilter.
                    ItemSequence sectionSequence = CollectionOps.asSequence(sections);
                    SequenceLambda itemsOfSection = new SequenceLambda((byte) 12);
                    IteratorFunction iteratorFunction = IteratorFunction.INSTANCE;
                    FlatMappedSequence allItems = new FlatMappedSequence(sectionSequence, itemsOfSection);
                    DispatchLambda filter = new DispatchLambda(hiddenIds, itemIdSet, groupByMember, keyFilter, (byte) 1);
                    FilteredSequence candidates = new FilteredSequence(allItems, true, filter);
                    // Buckets the candidates by groupKey; the LinkedHashMap keeps keys in
                    // first-seen order, and each bucket keeps its candidates in the order they
                    // were met.
                    LinkedHashMap candidatesByKey = new LinkedHashMap<>();
                    FilteredIterator candidateIterator = new FilteredIterator(candidates);
                    while (candidateIterator.hasNext()) {
                        Object candidate = candidateIterator.next();
                        String key = ItemUtils.groupKey((DeviceEntry) candidate);
                        Object bucket = candidatesByKey.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            candidatesByKey.put(key, bucket);
                        }
                        ((List) bucket).add(candidate);
                    }
                    LinkedHashSet matchedIds = new LinkedHashSet<>();
                    int mergedCapacity = Iterables.sizeOrDefault(items, 10);
                    ArrayList mergedItems = new ArrayList<>(mergedCapacity);
                    int mergedCount = items.size();
                    int mergedIndex = 0;
                    // Pairs each incoming item with the first unclaimed candidate that has the
                    // same groupKey; remove(0) claims it, so two items with key K against bucket
                    // [a, b] take a then b, and a third item with key K gets no match.
                    while (true) {
                        Object matched = null;
                        if (mergedIndex >= mergedCount) {
                            break;
                        }
                        Object element = items.get(mergedIndex);
                        mergedIndex++;
                        DeviceEntry item = (DeviceEntry) element;
                        List bucket = (List) candidatesByKey.get(ItemUtils.groupKey(item));
                        if (bucket != null) {
                            if (!bucket.isEmpty()) {
                                matched = bucket.remove(0);
                            }
                            DeviceEntry match = (DeviceEntry) matched;
                            if (match != null) {
                                matchedIds.add(match.getId());
                                // A matched item takes the candidate's display order, and when
                                // both are SensorConfig it also takes the candidate's editable
                                // flag; unmatched items are kept as they are.
                                item = ErrorFactory.withOrder(item, match.getDisplayOrder());
                                if (item instanceof SensorConfig && match instanceof SensorConfig) {
                                    item = SensorConfig.copy((SensorConfig) item, null, null, 0, null,
                                            ((SensorConfig) match).editable, null, 0, 14335);
                                }
                            }
                        }
                        mergedItems.add(item);
                    }
                    // When any candidate was claimed, its id is removed from every section's
                    // entries and from every group's member list before the state is rebuilt.
                    if (!matchedIds.isEmpty()) {
                        int sectionCapacity = Iterables.sizeOrDefault(sections, 10);
                        ArrayList prunedSections = new ArrayList<>(sectionCapacity);
                        for (DeviceSection section : (Iterable<DeviceSection>) sections) {
                            Iterable sectionItems = section.entries;
                            ArrayList keptItems = new ArrayList<>();
                            for (Object element : sectionItems) {
                                if (!matchedIds.contains(((DeviceEntry) element).getId())) {
                                    keptItems.add(element);
                                }
                            }
                            prunedSections.add(DeviceSection.copy(section, null, keptItems, null, false, 27));
                        }
                        ArrayList keptGroups = new ArrayList<>();
                        // Groups with no claimed member, and groups with an empty member list, are
                        // kept unchanged; a group with claimed members keeps only its other ids,
                        // so [m1, m2] with m1 claimed becomes [m2], and the group is dropped when
                        // none remain.
                        for (EntityConfig group : (Iterable<EntityConfig>) groups) {
                            List memberIdList = group.entityIds;
                            checkMembers: {
                                if (memberIdList == null || !memberIdList.isEmpty()) {
                                    Iterator memberIterator = memberIdList.iterator();
                                    do {
                                        if (!memberIterator.hasNext()) {
                                            break checkMembers;
                                        }
                                    } while (!matchedIds.contains((String) memberIterator.next()));
                                    Iterable memberIds = group.entityIds;
                                    memberIds.getClass();
                                    List remainingIds;
                                    if (matchedIds.isEmpty()) {
                                        remainingIds = CollectionOps.toList(memberIds);
                                    } else {
                                        ArrayList filteredIds = new ArrayList<>();
                                        for (Object memberId : memberIds) {
                                            if (!matchedIds.contains(memberId)) {
                                                filteredIds.add(memberId);
                                            }
                                        }
                                        remainingIds = filteredIds;
                                    }
                                    if (remainingIds.isEmpty()) {
                                        group = null;
                                    } else {
                                        group = EntityConfig.copy(group, null, null, null, remainingIds, 0L, null, 111);
                                    }
                                }
                            }
                            if (group != null) {
                                keptGroups.add(group);
                            }
                        }
                        // Later steps read this pruned state, so a group removed here is no longer
                        // found when updatedGroup is matched below.
                        state = GroupsState.copy(state, null, prunedSections, false, keptGroups, null, null, false, false,
                                false, false, null, false, false, 0, 0, false, 131061);
                    }
                    List stateGroups = state.devices;
                    Iterable stateSections = state.sections;
                    int visibleCapacity = Iterables.sizeOrDefault(stateSections, 10);
                    ArrayList visibleSections = new ArrayList<>(visibleCapacity);
                    // Hidden ids are filtered out of every section's entries, after the pruning
                    // above; with no hidden ids the sections are kept as they are.
                    for (DeviceSection section : (Iterable<DeviceSection>) stateSections) {
                        if (!hiddenIds.isEmpty()) {
                            Iterable sectionItems = section.entries;
                            ArrayList keptItems = new ArrayList<>();
                            for (Object element : sectionItems) {
                                if (!hiddenIds.contains(((DeviceEntry) element).getId())) {
                                    keptItems.add(element);
                                }
                            }
                            section = DeviceSection.copy(section, null, keptItems, null, false, 27);
                        }
                        visibleSections.add(section);
                    }
                    // Indexes the incoming clusters by id, with an initial capacity of at least
                    // 16; a later cluster with the same id replaces an earlier one.
                    int mapCapacity = MapOps.mapCapacity(Iterables.sizeOrDefault(entries, 10));
                    int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                    LinkedHashMap entriesByKey = new LinkedHashMap<>(initialCapacity);
                    int entryCount = entries.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        Object entry = entries.get(entryIndex);
                        entryIndex++;
                        entriesByKey.put(((PanelCluster) entry).id, entry);
                    }
                    // Looks for a section whose id equals sectionId; if there is none the block
                    // exits, and the merged items and clusters are not added anywhere.
                    updateSection: {
                        if (!visibleSections.isEmpty()) {
                            int sectionCount = visibleSections.size();
                            int sectionIndex = 0;
                            Object found;
                            do {
                                if (sectionIndex >= sectionCount) {
                                    break updateSection;
                                }
                                found = visibleSections.get(sectionIndex);
                                sectionIndex++;
                            } while (!Objects2.areEqual(((DeviceSection) found).id, sectionId));
                            int updatedCapacity = Iterables.sizeOrDefault(visibleSections, 10);
                            ArrayList updatedSections = new ArrayList<>(updatedCapacity);
                            int updateCount = visibleSections.size();
                            int updateIndex = 0;
                            // Every section with the matching id is rebuilt; the others are
                            // carried over as they are.
                            while (updateIndex < updateCount) {
                                Object current = visibleSections.get(updateIndex);
                                updateIndex++;
                                DeviceSection section = (DeviceSection) current;
                                if (Objects2.areEqual(section.id, sectionId)) {
                                    Iterable sectionEntries = section.items;
                                    int entryCapacity = Iterables.sizeOrDefault(sectionEntries, 10);
                                    ArrayList resolvedEntries = new ArrayList<>(entryCapacity);
                                    // Clusters already in the section are swapped for incoming
                                    // ones with the same id, and the section's order is kept.
                                    for (PanelCluster sectionEntry : (Iterable<PanelCluster>) sectionEntries) {
                                        PanelCluster replacement = (PanelCluster) entriesByKey.get(sectionEntry.id);
                                        if (replacement != null) {
                                            sectionEntry = replacement;
                                        }
                                        resolvedEntries.add(sectionEntry);
                                    }
                                    ArrayList extraEntries = new ArrayList<>();
                                    int extraCount = entries.size();
                                    int extraIndex = 0;
                                    // Incoming clusters whose id is not among the resolved ones
                                    // are appended in input order: items [id1, id2] with incoming
                                    // [id1', id3] become [id1', id2, id3]. The check looks only at
                                    // resolved clusters, so an id repeated in the input and absent
                                    // from the section is appended once per occurrence.
                                    while (extraIndex < extraCount) {
                                        Object entryObject = entries.get(extraIndex);
                                        extraIndex++;
                                        PanelCluster newEntry = (PanelCluster) entryObject;
                                        checkResolved: {
                                            if (!resolvedEntries.isEmpty()) {
                                                int resolvedCount = resolvedEntries.size();
                                                int resolvedIndex = 0;
                                                String resolvedKey;
                                                do {
                                                    if (resolvedIndex >= resolvedCount) {
                                                        break checkResolved;
                                                    }
                                                    Object resolved = resolvedEntries.get(resolvedIndex);
                                                    resolvedIndex++;
                                                    resolvedKey = ((PanelCluster) resolved).id;
                                                } while (!Objects2.areEqual(resolvedKey, newEntry.id));
                                                continue;
                                            }
                                        }
                                        extraEntries.add(entryObject);
                                    }
                                    // The merged items are appended after the section's current
                                    // entries, and its clusters become the resolved list followed
                                    // by the extras.
                                    section = DeviceSection.copy(section, null, CollectionOps.plusAll(section.entries, mergedItems),
                                            CollectionOps.plusAll(resolvedEntries, extraEntries), false, 19);
                                }
                                updatedSections.add(section);
                            }
                            visibleSections = updatedSections;
                        }
                    }
                    // Finds the first group with the same brokerId and appConfigTopic as
                    // updatedGroup; the index becomes -1 when none matches.
                    Iterator groupIterator = stateGroups.iterator();
                    int groupIndex = 0;
                    while (true) {
                        if (!groupIterator.hasNext()) {
                            groupIndex = -1;
                            break;
                        }
                        EntityConfig existing = (EntityConfig) groupIterator.next();
                        if (Objects2.areEqual(existing.brokerId, updatedGroup.brokerId)
                                && Objects2.areEqual(existing.appConfigTopic, updatedGroup.appConfigTopic)) {
                            break;
                        }
                        groupIndex++;
                    }
                    ArrayList newGroups;
                    // A matching group is replaced in a copy of the group list; otherwise
                    // plusElement adds updatedGroup at the end.
                    if (groupIndex >= 0) {
                        newGroups = new ArrayList<>(stateGroups);
                        newGroups.set(groupIndex, updatedGroup);
                    } else {
                        newGroups = CollectionOps.plusElement(stateGroups, updatedGroup);
                    }
                    // Returns a new state holding the filtered and updated sections and the new
                    // group list.
                    return GroupsState.copy(state, null, visibleSections, false, newGroups, null, null, false, false,
                            false, false, null, false, false, 0, 0, false, 131061);
                }
            default:
                {
                    // Casts the slots for the list variant; the argument is the SwitchModeContext
                    // to register into, and getClass rejects a null one.
                    List list = (List) second;
                    Z2mDashApplication application = (Z2mDashApplication) first;
                    Z2mSelectableFilterInfo filterInfo = (Z2mSelectableFilterInfo) third;
                    Z2mDashInitExecution firstExecution = (Z2mDashInitExecution) fourth;
                    Z2mDashInitExecution secondExecution = (Z2mDashInitExecution) fifth;
                    Z2mDashInitExecution thirdExecution = (Z2mDashInitExecution) sixth;
                    SwitchModeContext switchModeContext = (SwitchModeContext) argument;
                    switchModeContext.getClass();
                    // The key, type and content lambdas all hold the list; the content lambda also
                    // holds the application, the filter info and the three init executions.
                    ConstantLambda keyLambda = new ConstantLambda((byte) 8);
                    int size = list.size();
                    MappingLambda keyProvider = new MappingLambda(keyLambda, list, (byte) 7);
                    ListLambda typeProvider = new ListLambda(list, (byte) 2);
                    ApplyLambda content = new ApplyLambda(list, application, filterInfo, firstExecution,
                            secondExecution, thirdExecution);
                    // Wraps the content in a ComposeLambda, then adds a ChunkedCall of key
                    // provider, type provider and content to the context's intervals, together
                    // with the list size read above.
                    ComposeLambda composable = new ComposeLambda(802480018, true, content);
                    switchModeContext.intervals.add(size, new ChunkedCall(keyProvider, typeProvider, composable, (byte) 10));
                    return unit;
                }
        }
    }

    /**
     * General constructor for any kind; the arguments go into their slots without checks, so a
     * type mismatch shows up only when invoke casts them.
     */
    public SwitchTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
