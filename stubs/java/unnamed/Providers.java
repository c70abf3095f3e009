// Stand-in for Dagger: DoubleCheck.provider, a provider that creates its instance once and then hands out the same one.
package unnamed;

public final class Providers implements Provider2 {
    private static final Object UNSET = new Object();

    private Provider2 delegate;
    private volatile Object instance = UNSET;

    private Providers(Provider2 delegate) {
        this.delegate = delegate;
    }

    public static Provider2 of(Provider2 delegate) {
        return delegate instanceof Providers || delegate instanceof Module ? delegate : new Providers(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
