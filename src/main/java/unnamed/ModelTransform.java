/*
 * A transform over GroupsState whose type byte picks one of three edits, each driven by filterKey
 * and filterValue and each returning a copy of the state. Type 0 drops the entries matching a
 * broker and topic pair. Type 1 removes one entry from one section and keeps only the devices that
 * still reference a remaining entry. Every other type does what type 0 does and also records the
 * pair as dismissed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ModelTransform implements Invokable {
    public final byte type;
    public final String filterKey;
    public final String filterValue;

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        String filterValue = this.filterValue;
        String str = this.filterKey;
        switch (type) {
            case 0:
                GroupsState groupsState = (GroupsState) obj;
                Iterable list = groupsState.entries;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    PendingAutoConfigDevice selection = (PendingAutoConfigDevice) obj2;
                    // An entry is kept unless its brokerId equals filterKey and its appConfigTopic
                    // also equals filterValue, so only exact pairs are removed.
                    if (!Objects2.areEqual(selection.brokerId, str) || !Objects2.areEqual(selection.appConfigTopic, filterValue)) {
                        arrayList.add(obj2);
                    }
                }
                // The filtered list is new, so the input state's entries list is left untouched.
                // copy receives it in the entries position.
                return GroupsState.copy(groupsState, null, null, false, null, arrayList, null, false, false, false, false, null, false, false, 0, 0, false, 131055);
            case 1:
                GroupsState groupsState2 = (GroupsState) obj;
                Iterable list2 = groupsState2.sections;
                ArrayList arrayList2 = new ArrayList(Iterables.sizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    DeviceSection field2 = (DeviceSection) it.next();
                    // Only sections whose id equals filterKey are rebuilt without the entries
                    // whose id equals filterValue. Other sections are added unchanged.
                    if (Objects2.areEqual(field2.id, str)) {
                        Iterable list3 = field2.entries;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj3 : list3) {
                            if (!Objects2.areEqual(((DeviceEntry) obj3).getId(), filterValue)) {
                                arrayList3.add(obj3);
                            }
                        }
                        field2 = DeviceSection.copy(field2, null, arrayList3, null, false, 27);
                    }
                    arrayList2.add(field2);
                }
                // Flattens the entries of every section after the removal and collects their ids
                // into keys.
                ArrayList arrayList4 = new ArrayList();
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    MutableCollections.addAll(arrayList4, ((DeviceSection) arrayList2.get(i)).entries);
                }
                ArrayList arrayList6 = new ArrayList(Iterables.sizeOrDefault(arrayList4, 10));
                int size2 = arrayList4.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    arrayList6.add(((DeviceEntry) arrayList4.get(i2)).getId());
                }
                Set keys = CollectionUtils.toSet(arrayList6);
                Iterable list4 = groupsState2.devices;
                ArrayList arrayList7 = new ArrayList();
                for (Object obj4 : list4) {
                    List list5 = ((EntityConfig) obj4).entityIds;
                    // A device with an empty entityIds list is dropped. Any other device is kept
                    // as soon as one of its ids is in keys, e.g. with keys {a, b}, [c, b] is kept
                    // and [c] is dropped.
                    if (list5 != null && list5.isEmpty()) {
                    } else {
                        Iterator it2 = list5.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                if (keys.contains(it2.next())) {
                                    arrayList7.add(obj4);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                // The copy gets the rebuilt sections and the filtered devices.
                return GroupsState.copy(groupsState2, null, arrayList2, false, arrayList7, null, null, false, false, false, false, null, false, false, 0, 0, false, 131061);
            default:
                GroupsState groupsState3 = (GroupsState) obj;
                List list6 = groupsState3.dismissedKeys;
                // The dismissed key joins both values with '|', e.g. filterKey b1 and filterValue
                // t1 give "b1|t1".
                String str2 = str + '|' + filterValue;
                // The key is added only when it is absent, so dismissing the same pair again does
                // not duplicate it.
                if (!list6.contains(str2)) {
                    list6 = Lists.plus(list6, str2);
                }
                Iterable list7 = groupsState3.entries;
                ArrayList arrayList8 = new ArrayList();
                for (Object obj5 : list7) {
                    PendingAutoConfigDevice selection2 = (PendingAutoConfigDevice) obj5;
                    if (!Objects2.areEqual(selection2.brokerId, str) || !Objects2.areEqual(selection2.appConfigTopic, filterValue)) {
                        arrayList8.add(obj5);
                    }
                }
                // Besides the filtered entries, the copy gets the dismissed list, whether it was
                // extended or left as it was.
                return GroupsState.copy(groupsState3, null, null, false, null, arrayList8, list6, false, false, false, false, null, false, false, 0, 0, false, 131023);
        }
    }

    public ModelTransform(String filterKey, String filterValue, byte type) {
        this.type = type;
        this.filterKey = filterKey;
        this.filterValue = filterValue;
    }
}
