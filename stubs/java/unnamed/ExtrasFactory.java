// Stand-in for androidx.navigation: NavBackStackEntry.defaultViewModelCreationExtras, the extras a view model of an entry is made with.
package unnamed;

public final class ExtrasFactory {
    private ExtrasFactory() {
    }

    /** The entry's arguments as the default arguments. */
    public static ExtrasBundle defaultExtras(Item entry) {
        ExtrasBundle extras = new ExtrasBundle();
        if (entry.getArguments() != null) {
            extras.set(ExtraKey.DEFAULT_ARGS, entry.getArguments());
        }
        return extras;
    }
}
