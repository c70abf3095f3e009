/*
 * Composable content that, when invoked with a composer, runs Steps.run with the stored scheduler,
 * runner and handler, that composer, changed flags derived from 1 and the stored mode.
 */
package unnamed;

public final class ScheduledStep implements ComposeContent {

    public final Scheduler scheduler;
    public final Runner runner;
    public final Invokable handler;
    public final byte mode;

    public ScheduledStep(Scheduler scheduler, Runner runner, Invokable handler, int delay, int mode) {
        this.scheduler = scheduler;
        this.runner = runner;
        this.handler = handler;
        // The mode is narrowed to a byte, so only its low 8 bits survive; for example, 300 becomes
        // 44.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object channel, Object contentType) {
        Steps.run(scheduler,
                runner,
                handler,
                (UiComposer) channel,
                Bits.updateChangedFlags(1),
                mode);
        return Unit.INSTANCE;
    }
}
