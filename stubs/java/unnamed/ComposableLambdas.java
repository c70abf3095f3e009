// Stand-in for Compose runtime: rememberComposableLambda, a composable lambda kept across recompositions.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda remembered at this place, now running block. */
    public static ComposeLambda rememberLambda(int key, Object block, UiComposer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerDefaults.EMPTY) {
            lambda = new ComposeLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            ((ComposeLambda) lambda).update(block);
        }
        return (ComposeLambda) lambda;
    }

    /** Compose Material icons: the cache of Icons.Filled.Outlet, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon outletIcon;

    /** Compose Material icons: the cache of Icons.Filled.DeviceThermostat, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon thermostatIcon;
}
