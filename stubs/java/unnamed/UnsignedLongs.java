// Stand-in for Kotlin stdlib: ULong equality (of packed values such as colours).
package unnamed;

public class UnsignedLongs {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
