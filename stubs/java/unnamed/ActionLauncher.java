// Stand-in for androidx.activity.compose: rememberLauncherForActivityResult's ManagedActivityResultLauncher, launching a contract through the activity's result registry.
package unnamed;

public final class ActionLauncher {
    private final PermissionRequestHelper launcher;

    private ActionLauncher(PermissionRequestHelper launcher) {
        this.launcher = launcher;
    }

    /** Registered once per composition with the activity (the LocalContext); onResult gets the parsed result. */
    public static ActionLauncher remember(Codec contract, Invokable onResult, UiComposer composer) {
        composer.startReplaceGroup(-1408504823);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            BaseActivity activity = (BaseActivity) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            remembered = new ActionLauncher(activity.registerForActivityResult(contract, onResult));
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        return (ActionLauncher) remembered;
    }

    public void launch(Object input) {
        launcher.registry.launch(launcher.key, launcher.contract, input);
    }
}
