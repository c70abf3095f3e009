// Stand-in for Kotlin stdlib: kotlin.text equals(other, ignoreCase) on nullable strings.
package unnamed;

public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringOps.textEquals(first, second, ignoreCase);
    }
}
