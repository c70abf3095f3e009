/*
 * Serves as a function from one GroupsState to a new one. Each branch walks every section,
 * rebuilds any section whose id matches groupName with a new entries list through
 * DeviceSection.copy, and passes the other sections through unchanged. The result is built with
 * GroupsState.copy. The removal branch also recomputes the devices list so that it holds only
 * clusters that still own a surviving entry. The two-argument constructor selects removal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Edits only the section whose id equals groupName, always returning a copied state. Kind 0
 * renumbers entries by group key, kind 1 removes entries, and any other kind renumbers the listed
 * entries.
 */
public final class GroupOrderUpdate implements Invokable {
    public final byte kind;
    public final ArrayList order;
    public final String groupName;

    /**
     * Without an explicit kind the update removes the ids listed in order.
     */
    public GroupOrderUpdate(final String groupName, final ArrayList order) {
        this.kind = 1;
        this.order = order;
        this.groupName = groupName;
    }

    public GroupOrderUpdate(final String groupName, final ArrayList order, byte kind) {
        this.kind = kind;
        this.groupName = groupName;
        this.order = order;
    }

    @Override
    public final Object invoke(final Object obj) {
        byte kind = this.kind;
        ArrayList order = this.order;
        String groupName = this.groupName;
        switch (kind) {
            case 0: {
                // getClass() makes a null state fail at once with NullPointerException.
                GroupsState groupsState = (GroupsState) obj;
                groupsState.getClass();
                Iterable sections = groupsState.sections;
                ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(sections, 10));
                for (DeviceSection section : (Iterable<DeviceSection>) sections) {
                    String name = section.id;
                    Iterable items = section.entries;
                    // Each section sharing the id is rebuilt; sections with other ids are added
                    // unchanged.
                    if (Objects2.areEqual(name, groupName)) {
                        // Buckets the section's entries by group key; LinkedHashMap keeps the
                        // order in which each key first appears.
                        LinkedHashMap map = new LinkedHashMap();
                        for (final Object next2 : items) {
                            final String groupKey2 = ErrorFactory.groupKey((DeviceEntry) next2);
                            Object list2 = map.get(groupKey2);
                            if (list2 == null) {
                                list2 = new ArrayList();
                                map.put(groupKey2, list2);
                            }
                            ((List) list2).add(next2);
                        }
                        final LinkedHashMap orderById = new LinkedHashMap();
                        int size = order.size();
                        int n3 = 0;
                        int position = 0;
                        // n3 is the position of the key in order and advances even for keys with
                        // no entries. For example, with order [a, b, c] and no entries under b,
                        // the entries under c start at 2000, not 1000.
                        while (position < size) {
                            Object s2 = order.get(position);
                            position++;
                            int n4 = n3 + 1;
                            // A negative counter means the int index wrapped around, and this case
                            // is rejected.
                            if (n3 < 0) {
                                ErrorFactory.throwIndexOverflow();
                                throw null;
                            }
                            final List list3 = (List) map.get((String) s2);
                            if (list3 != null) {
                                // Inside one group, entries are numbered in the order given by
                                // EntryComparator kind 18, not by their section order.
                                final Iterable sorted = CollectionUtils.sortedWith(list3, new EntryComparator((byte) 18));
                                // groups are spaced 1000 apart so entries keep their place inside their group
                                int base = n3 * 1000;
                                int n5 = 0;
                                for (final Object itemEntry : sorted) {
                                    int n6 = n5 + 1;
                                    if (n5 < 0) {
                                        ErrorFactory.throwIndexOverflow();
                                        throw null;
                                    }
                                    // For example, the second sorted entry of the third key gets 2
                                    // * 1000 + 1 = 2001. When an id repeats, the later put wins.
                                    orderById.put(((DeviceEntry) itemEntry).getId(), n5 + base);
                                    n5 = n6;
                                }
                            }
                            n3 = n4;
                        }
                        // Entries keep their place in the list. Only those whose id received a
                        // number are copied with the new order; entries whose group key is absent
                        // from order keep their old value.
                        final ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(items, 10));
                        for (DeviceEntry itemEntry2 : (Iterable<DeviceEntry>) items) {
                            final Integer n7 = (Integer) orderById.get(itemEntry2.getId());
                            if (n7 != null) {
                                itemEntry2 = ErrorFactory.withOrder(itemEntry2, n7.intValue());
                            }
                            arrayList2.add(itemEntry2);
                        }
                        // The matching section is replaced by a copy that carries the renumbered
                        // entries.
                        section = DeviceSection.copy(section, null, arrayList2, null, false, 27);
                    }
                    arrayList.add(section);
                }
                // The copy takes the rebuilt sections list and leaves the devices list argument
                // null.
                return GroupsState.copy(groupsState, null, arrayList, false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131069);
            }

            case 1: {
                GroupsState groupsState2 = (GroupsState) obj;
                groupsState2.getClass();
                // The ids to remove become a set, so repeated ids in order are harmless and each
                // lookup is a hash check.
                Set set = CollectionUtils.toSet(order);
                Iterable sections2 = groupsState2.sections;
                ArrayList arrayList3 = new ArrayList(Iterables.sizeOrDefault(sections2, 10));
                for (DeviceSection section2 : (Iterable<DeviceSection>) sections2) {
                    if (Objects2.areEqual(section2.id, groupName)) {
                        Iterable items2 = section2.entries;
                        ArrayList list4 = new ArrayList();
                        // Keeps every entry whose id is not listed, in its original order.
                        for (final Object deviceId : items2) {
                            if (!set.contains(((DeviceEntry) deviceId).getId())) {
                                list4.add(deviceId);
                            }
                        }
                        section2 = DeviceSection.copy(section2, null, list4, null, false, 27);
                    }
                    arrayList3.add(section2);
                }
                // Collects the surviving entries from every section, not only the edited one, so a
                // cluster stays if any section still holds one of its ids.
                final ArrayList list5 = new ArrayList();
                int size = arrayList3.size();
                int position = 0;
                while (position < size) {
                    Object section = arrayList3.get(position);
                    position++;
                    MutableCollections.addAll(list5, ((DeviceSection) section).entries);
                }
                final ArrayList arrayList4 = new ArrayList(Iterables.sizeOrDefault(list5, 10));
                int size2 = list5.size();
                int index = 0;
                while (index < size2) {
                    Object entry = list5.get(index);
                    index++;
                    arrayList4.add(((DeviceEntry) entry).getId());
                }
                final Set set2 = CollectionUtils.toSet(arrayList4);
                final Iterable clusters = groupsState2.devices;
                final ArrayList list7 = new ArrayList();
                // Keeps a cluster when at least one of its entityIds is still present. A cluster
                // with an empty id list is dropped.
                for (final Object deviceCluster : clusters) {
                    final List ids = ((EntityConfig) deviceCluster).entityIds;
                    if (ids != null && ids.isEmpty()) {
                        continue;
                    }
                    Iterator iterator11 = ids.iterator();
                    while (iterator11.hasNext()) {
                        if (set2.contains((String) iterator11.next())) {
                            list7.add(deviceCluster);
                            // The break ensures that a cluster is added at most once, even when
                            // several of its ids match.
                            break;
                        }
                    }
                }
                // This copy takes both the rebuilt sections and the filtered clusters list.
                return GroupsState.copy(groupsState2, null, arrayList3, false, list7, null, null, false, false, false, false, null, false, false, 0, 0, false, 131061);
            }

            default: {
                final GroupsState groupsState3 = (GroupsState) obj;
                groupsState3.getClass();
                final Iterable sections3 = groupsState3.sections;
                final ArrayList arrayList5 = new ArrayList(Iterables.sizeOrDefault(sections3, 10));
                for (DeviceSection section3 : (Iterable<DeviceSection>) sections3) {
                    final String name2 = section3.id;
                    final Iterable items3 = section3.entries;
                    if (Objects2.areEqual(name2, groupName)) {
                        // The ids to move are collected into a set; the entries found for them
                        // decide where the new numbering starts.
                        final Set set3 = CollectionUtils.toSet(order);
                        final ArrayList list8 = new ArrayList();
                        // Only entries of this section whose id is listed take part in finding the
                        // smallest order.
                        for (final Object itemEntry3 : items3) {
                            if (set3.contains(((DeviceEntry) itemEntry3).getId())) {
                                list8.add(itemEntry3);
                            }
                        }
                        final Iterator iterator15 = list8.iterator();
                        // the smallest order among the moved entries becomes the new starting point
                        Integer obj2;
                        if (!iterator15.hasNext()) {
                            obj2 = null;
                        } else {
                            obj2 = ((DeviceEntry) iterator15.next()).getDisplayOrder();
                            while (iterator15.hasNext()) {
                                Integer comparable = ((DeviceEntry) iterator15.next()).getDisplayOrder();
                                if (obj2.compareTo(comparable) > 0) {
                                    obj2 = comparable;
                                }
                            }
                        }
                        int intValue2;
                        if (obj2 != null && obj2 != Integer.MAX_VALUE) {
                            intValue2 = obj2.intValue();
                        } else {
                            // If none of the listed ids is present in the section, or none has an
                            // order yet (MAX_VALUE, which would overflow), numbering starts at 0.
                            intValue2 = 0;
                        }
                        // Pairs each id in order with its position as an IndexedValue, so
                        // numbering follows order and not the section's list.
                        final IndexingIterable indexedOrder = new IndexingIterable(new DispatchTask2(order, (byte) 9), (byte) 0);
                        // The map is sized from the order list, with a floor of 16.
                        int capacity = MapOps.mapCapacity(Iterables.sizeOrDefault(indexedOrder, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        final LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                        final Iterator iterator = indexedOrder.iterator();
                        while (true) {
                            final WrappingIterator wrappingIterator = (WrappingIterator) iterator;
                            if (!((Iterator) wrappingIterator.source).hasNext()) {
                                break;
                            }
                            final IndexedValue indexedValue3 = (IndexedValue) wrappingIterator.next();
                            final int index = indexedValue3.index;
                            // For example, order [x, y, z] with a smallest existing order of 5
                            // gives x=5, y=6, z=7. An id missing from the section still takes its
                            // number, so the others keep their gaps, and a repeated id keeps its
                            // later position.
                            linkedHashMap.put((String) indexedValue3.value, index + intValue2);
                        }
                        final ArrayList arrayList6 = new ArrayList(Iterables.sizeOrDefault(items3, 10));
                        // Entries stay in their list positions; listed entries are copied with
                        // their new order and the rest are left unchanged.
                        for (DeviceEntry itemEntry4 : (Iterable<DeviceEntry>) items3) {
                            final Integer n9 = (Integer) linkedHashMap.get(itemEntry4.getId());
                            if (n9 != null) {
                                itemEntry4 = ErrorFactory.withOrder(itemEntry4, n9.intValue());
                            }
                            arrayList6.add(itemEntry4);
                        }
                        section3 = DeviceSection.copy(section3, null, arrayList6, null, false, 27);
                    }
                    arrayList5.add(section3);
                }
                return GroupsState.copy(groupsState3, null, arrayList5, false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, 131069);
            }
        }
    }
}
