// Stand-in for Kotlin stdlib: kotlin.jvm.functions.Function1.
package unnamed;

public interface Invokable extends FunctionMarker {
    Object invoke(Object value);
}
