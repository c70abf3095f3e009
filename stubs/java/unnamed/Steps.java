// Stand-in for an unidentified library (layer other): the composable ScheduledStep restarts; it runs a step on a scheduler.
package unnamed;

public final class Steps {
    private Steps() {
    }

    /** Composes nothing; on each (re)composition runs runner's step for mode on a scheduler worker and hands its result to handler. */
    public static void run(Scheduler scheduler, Runner runner, Invokable handler, UiComposer composer, int changed, int mode) {
        composer = composer.startRestartGroup(-1302710711);
        scheduler.scheduleDirect(() -> handler.invoke(runner.step(mode)));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScheduledStep(scheduler, runner, handler, 0, mode));
        }
    }
}
