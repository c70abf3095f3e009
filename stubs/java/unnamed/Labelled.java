// Stand-in for Kotlin stdlib: kotlin.jvm.functions.Function0.
package unnamed;

public interface Labelled extends FunctionMarker {
    Object invoke();
}
