package unnamed;

/** The property reference DeviceEntry::getId (EntitySaveAction keys panels by it). */
public final class EntityIdReference implements Invokable {
    public static final EntityIdReference INSTANCE = new EntityIdReference();

    private EntityIdReference() {
    }

    @Override
    public Object invoke(Object entry) {
        return ((DeviceEntry) entry).getId();
    }
}
