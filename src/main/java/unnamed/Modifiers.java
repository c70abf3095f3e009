/*
 * Static helpers that build modifiers and remembered values for composable UI, several of them
 * reading the same composition local, DEFAULT_VALUE. The modifier helpers null-check their
 * arguments with getClass and chain a new element onto the given modifier. rememberBoolean and
 * resolveDefaults read that local through the UiComposer they are given.
 */
package unnamed;

public abstract class Modifiers {

    public static final LocalKey DEFAULT_VALUE = new LocalKey(new ProviderLambda((byte) 26), (byte) 1);

    public static UiModifier withDefaultSemantics(UiModifier modifier) {
        modifier.getClass();
        return RangeUtils.combine(modifier, new SemanticsLambda(null, (byte) 1));
    }

    public static final UiModifier fromSource(Labelled source) {
        source.getClass();
        CapturingLambda lambda = new CapturingLambda(source, (byte) 6);
        return ModifierOps.compose(ModifierBase.INSTANCE, lambda);
    }

    public static final FeatureGate rememberBoolean(UiComposer recorder) {
        // The remembered gate is reused across calls and rebuilt only when the local's value
        // changes or nothing is remembered yet.
        boolean value = (Boolean) recorder.consume(DEFAULT_VALUE);
        boolean changed = recorder.changed(value);
        Object stored = recorder.rememberedValue();
        if (changed || stored == ComposerDefaults.EMPTY) {
            stored = new FeatureGate(value);
            recorder.updateRememberedValue(stored);
        }
        return (FeatureGate) stored;
    }

    public static UiModifier filterWith(UiModifier modifier, boolean value, Invokable invokable) {
        modifier.getClass();
        invokable.getClass();
        return ClickableModifiers.toggleable(modifier, value, true, new NodeRole(2), invokable);
    }

    public static final KeyboardConfig resolveDefaults(KeyboardConfig options, UiComposer recorder, int flags) {
        recorder.startReplaceGroup(-1720888747);
        // When bit 0 of flags is set the passed options are replaced; e.g. flags 1 or 3 use the
        // default, flags 2 keeps the argument.
        if ((flags & 1) != 0) {
            options = KeyboardConfig.DEFAULT;
        }
        // endGroup runs on both return paths, so the replace group opened above is always closed.
        if (!((Boolean) recorder.consume(DEFAULT_VALUE))) {
            recorder.endGroup(false);
            return options;
        }
        Boolean boolFalse = Boolean.FALSE;
        KeyboardConfig defaults = KeyboardConfig.DEFAULT;
        int casing = options.capitalization;
        Boolean correction = options.autoCorrect;
        int inputType = options.keyboardType;
        int action = options.imeAction;
        // Copies every field of options except the last, which is forced to false.
        KeyboardConfig resolved = new KeyboardConfig(casing, correction, inputType, action, boolFalse);
        recorder.endGroup(false);
        return resolved;
    }

    public static final UiModifier applyLayout(UiModifier modifier, ShapeSpec shape) {
        modifier.getClass();
        return RangeUtils.combine(modifier, new ValueLambda(shape, (byte) 11));
    }

    public static final UiModifier hideWhen(UiModifier modifier, FeatureGate gate) {
        modifier.getClass();
        // A disabled gate leaves the modifier untouched; an enabled one adds two elements built
        // from the gate.
        if (!gate.enabled) {
            return modifier;
        }
        return ModifierOps.compose(Objects2.attach(modifier, new ViewActionFunction(gate, (byte) 4)),
                new CapturingLambda(gate, (byte) 7));
    }
}
