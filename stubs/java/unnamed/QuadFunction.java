// Stand-in for Kotlin stdlib: kotlin.jvm.functions.Function4 (a lazy item's content: item scope, index, composer, changed).
package unnamed;

public interface QuadFunction extends FunctionMarker {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
