package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The predicate that picks which existing panels a device's app-config merge may take over (kind
 * 1): not hidden, not one of the incoming panels, and, when the panel belongs to a device record,
 * only when ownerFilter (AppActionHandler kind 3) finds that record's app-config no longer on its
 * broker (no filter accepts every owner).
 */
public final class FilterLambda implements Invokable {
    public final byte kind;
    public final Set hiddenIds;
    public final Set incomingIds;
    /** Panel id to the EntityConfig whose panels include it. */
    public final Map ownerById;
    public final Invokable ownerFilter;

    public FilterLambda(Set hiddenIds, Set incomingIds, Map ownerById, Invokable ownerFilter, byte kind) {
        this.kind = kind;
        this.hiddenIds = hiddenIds;
        this.incomingIds = incomingIds;
        this.ownerById = ownerById;
        this.ownerFilter = ownerFilter;
    }

    @Override
    public Object invoke(Object candidate) {
        String id = ((DeviceEntry) candidate).getId();
        if (hiddenIds.contains(id) || incomingIds.contains(id)) {
            return Boolean.FALSE;
        }
        Object owner = ownerById.get(id);
        if (owner == null || ownerFilter == null) {
            return Boolean.TRUE;
        }
        EntityConfig record = (EntityConfig) owner;
        return Boolean.valueOf(!Boolean.TRUE.equals(ownerFilter.invoke(new EntityId(record.brokerId, record.appConfigTopic))));
    }
}
