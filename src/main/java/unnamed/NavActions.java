package unnamed;

/** Navigation clicks, by kind: 15 the welcome screen's go-on, to the broker form. */
public final class NavActions implements Labelled {
    public final NavController navController;
    public final byte kind;

    public NavActions(NavController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navController.navigate("broker");
        return Unit.INSTANCE;
    }
}
