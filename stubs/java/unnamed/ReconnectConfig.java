// Stand-in for HiveMQ MQTT client: MqttAutomaticReconnect, reconnects after any loss not asked for by the app, with doubling delay between the two bounds.
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class ReconnectConfig implements DisconnectListener {
    public final long initialDelayNanos;
    public final long maxDelayNanos;

    public ReconnectConfig(long initialDelayNanos, long maxDelayNanos) {
        this.initialDelayNanos = initialDelayNanos;
        this.maxDelayNanos = maxDelayNanos;
    }

    @Override
    public void onDisconnected(ArrayBuilder context) {
        if (context.reason == DisconnectSource.USER) {
            return;
        }
        ReconnectContext reconnector = ReconnectContext.class.cast(((TypefaceHolder) context.reconnector).reconnector);
        int shift = Math.min(reconnector.attempts, 30);
        long delay = Math.min(initialDelayNanos << shift, maxDelayNanos);
        // A quarter of jitter keeps many clients from reconnecting at the same moment.
        long jitter = (long) (delay / 4 * (ThreadLocalRandom.current().nextDouble() * 2 - 1));
        reconnector.reconnect(true);
        reconnector.delay(Math.max(0, delay + jitter));
    }
}
