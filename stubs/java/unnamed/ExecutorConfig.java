// Stand-in for HiveMQ MQTT client: MqttClientExecutorConfigImpl; DEFAULT delivers results on RxJava's computation scheduler.
package unnamed;

public final class ExecutorConfig {
    public static final ExecutorConfig DEFAULT = new ExecutorConfig(
            new Scheduler(Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors())), "RxComputation"));

    /** Where callbacks and results are delivered. */
    public final Scheduler scheduler;

    public ExecutorConfig(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
