// Stand-in for Compose foundation: WindowInsets by side names; the shrinker's names (IntrinsicMeasurable) answer through them.
package unnamed;

/**
 * Intrinsic-size defaults return insets (min width: bottom, min height: top, max width: left, max
 * height: right), which Compose WindowInsets does not have.
 */
public interface WindowInsetsLike extends IntrinsicMeasurable {
    int getLeft(MeasureScope scope, Locator layoutDirection);

    int getTop(MeasureScope scope);

    int getRight(MeasureScope scope, Locator layoutDirection);

    int getBottom(MeasureScope scope);

    @Override
    default int getMinIntrinsicWidth(MeasureScope scope) {
        return getBottom(scope);
    }

    @Override
    default int getMinIntrinsicHeight(MeasureScope scope) {
        return getTop(scope);
    }

    @Override
    default int getMaxIntrinsicWidth(MeasureScope scope, Locator layoutDirection) {
        return getLeft(scope, layoutDirection);
    }

    @Override
    default int getMaxIntrinsicHeight(MeasureScope scope, Locator layoutDirection) {
        return getRight(scope, layoutDirection);
    }
}
