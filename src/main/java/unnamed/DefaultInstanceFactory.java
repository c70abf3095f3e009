/*
 * Hands instantiation to InstanceCreator.create: the options overload ignores its CreationExtras,
 * and the ClassRef overload first resolves a Java class through Finder.javaClassOf and then takes
 * that same path.
 */
package unnamed;

public class DefaultInstanceFactory implements InstanceFactory {
    public static DefaultInstanceFactory instance;

    @Override
    public ManagedInstance create(Class cls) {
        return InstanceCreator.create(cls);
    }

    @Override
    public ManagedInstance create(Class cls, CreationExtras options) {
        return create(cls);
    }

    @Override
    public final ManagedInstance create(ClassRef classRef, CreationExtras options) {
        return create(Finder.javaClassOf(classRef), options);
    }
}
