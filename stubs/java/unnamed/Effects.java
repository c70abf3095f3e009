// Stand-in for Compose runtime: the effect composables LaunchedEffect, DisposableEffect and SideEffect.
package unnamed;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key): block runs as a coroutine on the main dispatcher, restarted when key changes. */
    public static void launchedEffect(ComposeContent block, UiComposer composer, Object key) {
        composer.startReplaceGroup(1179185413);
        boolean changed = composer.changed(key);
        Object launcher = composer.rememberedValue();
        if (changed || launcher == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(new JobLauncher(composer.composition.parent.effectContext, block));
        }
        composer.endGroup(false);
    }

    /** LaunchedEffect(key1, key2). */
    public static void launchedEffect(Object key1, Object key2, ComposeContent block, UiComposer composer) {
        composer.startReplaceGroup(590241125);
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object launcher = composer.rememberedValue();
        if (changed || launcher == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(new JobLauncher(composer.composition.parent.effectContext, block));
        }
        composer.endGroup(false);
    }

    /** DisposableEffect(key): effect(scope) runs once applied and again when key changes; its result closes. */
    public static void disposableEffect(Object key, Invokable effect, UiComposer composer) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object holder = composer.rememberedValue();
        if (changed || holder == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(new EffectHolder(effect));
        }
        composer.endGroup(false);
    }

}
