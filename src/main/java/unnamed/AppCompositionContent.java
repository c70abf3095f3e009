/*
 * Composable body that shows a full-width button with horizontal padding 16 when the count is
 * positive, and nothing otherwise. The button gets a StateSensorUpdater built from the captured
 * application, sensor list, source state, mutable states and scope holders, and a label lambda
 * that captures the count. The composer remembers the updater, so recompositions reuse it until
 * one of three inputs changes to a different instance. Both branches open and close their own
 * replace group.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;

public final class AppCompositionContent implements ComposeContent
{
    public final int count;
    public final Z2mDashApplication application;
    public final ArrayList sensors;
    public final Labelled sourceState;
    public final MutableStateRef availableState;
    public final MutableStateRef selectedState;
    public final CoroutineScopeHolder scopeHolder;
    public final CoroutineScopeHolder progressHolder;
    public final MutableStateRef overrideState;

    public AppCompositionContent(int count, Z2mDashApplication application, ArrayList sensors, Labelled sourceState, MutableStateRef availableState, MutableStateRef selectedState, CoroutineScopeHolder scopeHolder, CoroutineScopeHolder progressHolder, MutableStateRef overrideState)
    {
        this.count = count;
        this.application = application;
        this.sensors = sensors;
        this.sourceState = sourceState;
        this.availableState = availableState;
        this.selectedState = selectedState;
        this.scopeHolder = scopeHolder;
        this.progressHolder = progressHolder;
        this.overrideState = overrideState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        // The first argument is bit 0 of the changed flags. The second is false only when the low
        // two bits equal 2. When shouldExecute returns false, the whole body is skipped with
        // skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2))
        {
            int count = this.count;
            if (count > 0)
            {
                composer.startReplaceGroup(-1119590230);
                Z2mDashApplication application = this.application;
                boolean applicationChanged = composer.changedInstance(application);
                ArrayList sensors = this.sensors;
                // The non-short-circuit | calls changedInstance for all three captured values on
                // every pass. The composer's slot reads therefore stay in the same order whether
                // or not an earlier value changed.
                boolean sensorsChanged = applicationChanged | composer.changedInstance(sensors);
                Labelled sourceState = this.sourceState;
                boolean anyChanged = sensorsChanged | composer.changedInstance(sourceState);
                Object updater = composer.rememberedValue();
                // EMPTY means no value has been remembered in this slot yet, so the first
                // composition always builds the updater. Later passes rebuild it only when the
                // application, sensor list or source state is a different instance.
                if (anyChanged || updater == ComposerDefaults.EMPTY)
                {
                    updater = new StateSensorUpdater(sensors, sourceState, application, availableState, selectedState, this.scopeHolder, progressHolder, overrideState);
                    composer.updateRememberedValue(updater);
                }
                // The updater is passed as the button's first argument. The label lambda is
                // remembered under its own key and captures the count. The two trailing ints are
                // flag masks passed unchanged to the button.
                Buttons.button((Labelled) updater, Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F), false, null, null, null, null, null, ComposableLambdas.rememberLambda(-901628084, new CountLabelContent(count), composer), composer, 805306416, 508);
                composer.endGroup(false);
            }
            else
            {
                // The empty branch still opens a replace group, with a different key. Switching
                // between a positive and a non-positive count then replaces the other branch's
                // group instead of reusing its slots.
                composer.startReplaceGroup(-1117200223);
                composer.endGroup(false);
            }
        }
        else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
