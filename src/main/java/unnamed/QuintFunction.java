/*
 * Declares one callback that takes five untyped arguments and returns an Object.
 */
package unnamed;

public interface QuintFunction extends FunctionMarker {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
