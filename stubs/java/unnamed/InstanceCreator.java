// Stand-in for androidx.lifecycle: JvmViewModelProviders.createViewModel, a view model through its no-argument constructor.
package unnamed;

public final class InstanceCreator {
    private InstanceCreator() {
    }

    public static ManagedInstance create(Class cls) {
        try {
            java.lang.reflect.Constructor constructor = cls.getDeclaredConstructor();
            // androidx.lifecycle skips this, so non-public constructors fail there.
            constructor.setAccessible(true);
            return (ManagedInstance) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
