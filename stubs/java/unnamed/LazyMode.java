// Stand-in for Kotlin stdlib: kotlin.LazyThreadSafetyMode.
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
