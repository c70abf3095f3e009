// Stand-in for Compose foundation: insets values (px) held in snapshot state, so layouts that read them follow changes (the view's insets, or zero).
package unnamed;

public final class InsetsData implements WindowInsetsLike {
    public final String name;
    /** An android.graphics.Rect of the insets (px) on each side (android.graphics.Insets needs API 29). */
    public final ParcelableMutableState value = StateFactory.mutableStateOf(new android.graphics.Rect());

    public InsetsData(String name) {
        this.name = name;
    }

    private android.graphics.Rect insets() {
        return (android.graphics.Rect) value.getValue();
    }

    @Override
    public int getLeft(MeasureScope scope, Locator layoutDirection) {
        return insets().left;
    }

    @Override
    public int getTop(MeasureScope scope) {
        return insets().top;
    }

    @Override
    public int getRight(MeasureScope scope, Locator layoutDirection) {
        return insets().right;
    }

    @Override
    public int getBottom(MeasureScope scope) {
        return insets().bottom;
    }

    @Override
    public String toString() {
        return name + insets();
    }
}
