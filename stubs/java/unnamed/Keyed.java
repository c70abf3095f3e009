// Stand-in for Kotlin stdlib: kotlin.jvm.internal.FunctionBase, a function object that reports its arity.
package unnamed;

public interface Keyed extends FunctionMarker {
    /** The number of parameters the function takes. */
    int getTag();
}
