// Stand-in for Kotlin stdlib: Ref.IntRef, an int a lambda captures and writes.
package unnamed;

public final class Index {
    public int value;
}
