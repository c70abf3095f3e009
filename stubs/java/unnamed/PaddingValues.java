// Stand-in for Compose foundation: PaddingValues, padding in dp on each side (left/right resolved by layout direction).
package unnamed;

public interface PaddingValues {
    float calculateLeftPadding(Locator layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(Locator layoutDirection);

    float calculateBottomPadding();
}
