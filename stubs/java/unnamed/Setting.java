// Stand-in for Compose foundation: BringIntoViewRequester (the home screen keeps one per group card, by group id, to bring a group into view); merged with an app role that carries a key (DispatchLambda2 kind 7).
package unnamed;

public final class Setting {
    public final String key;
    /** The layout step of the modifier the requester is on (ModifierExtensions.withSetting), while placed. */
    public LayoutCoordinator coordinates;

    public Setting() {
        this(null);
    }

    public Setting(String key) {
        this.key = key;
    }
}
