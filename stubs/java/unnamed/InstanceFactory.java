// Stand-in for androidx.lifecycle: ViewModelProvider.Factory, makes the view models a ModelProvider does not hold yet.
package unnamed;

public interface InstanceFactory {
    ManagedInstance create(Class cls);

    default ManagedInstance create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    default ManagedInstance create(ClassRef classRef, CreationExtras extras) {
        return create(Finder.javaClassOf(classRef), extras);
    }
}
