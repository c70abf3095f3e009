// Stand-in for Kotlin stdlib: Function1, a one-argument function.
package unnamed;

public interface Callable1 {
    Object call(Object argument);
}
