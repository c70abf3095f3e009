// Stand-in for Kotlin stdlib: kotlin.jvm.functions.Function7, as the composable lambda of ComposableInvoker is typed (five arguments, composer, changed flags).
package unnamed;

public interface ComposableFunction extends FunctionMarker {
    Object invoke(Object first, Boolean second, Object third, Object fourth, Object fifth, UiComposer composer, Integer changed);
}
