// Stand-in for Compose UI text: TextAlign as a boxed value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package unnamed;

public final class TextShadow {
    public final int value;

    public TextShadow(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextShadow && ((TextShadow) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
