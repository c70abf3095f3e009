// Stand-in for Compose foundation: WindowInsets under the shrinker's method names (px for a density and layout direction).
package unnamed;

/** minIntrinsicWidth = bottom, minIntrinsicHeight = top, maxIntrinsicWidth = left, maxIntrinsicHeight = right. */
public interface IntrinsicMeasurable {
    int getMinIntrinsicWidth(MeasureScope scope);

    int getMinIntrinsicHeight(MeasureScope scope);

    int getMaxIntrinsicWidth(MeasureScope scope, Locator layoutDirection);

    int getMaxIntrinsicHeight(MeasureScope scope, Locator layoutDirection);
}
