// Stand-in for Dagger / javax.inject: Provider, hands out an instance each time get() is called.
package unnamed;

public interface Provider2 {
    Object get();
}
