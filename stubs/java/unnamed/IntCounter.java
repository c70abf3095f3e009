// Stand-in for Kotlin stdlib: kotlin.jvm.internal.Ref.IntRef, an int a lambda can write.
package unnamed;

public final class IntCounter {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
