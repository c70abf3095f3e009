// Stand-in for Kotlin stdlib: kotlin.jvm.functions.Function2 (also the shape of a composable lambda).
package unnamed;

public interface ComposeContent extends FunctionMarker {
    Object invoke(Object first, Object second);
}
