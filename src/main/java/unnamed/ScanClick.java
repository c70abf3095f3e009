package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The MQTT restore's scan: subscribes the chosen broker's client to everything below the backup
 * topic, so the retained backups come into the message cache (the screen lists them from there),
 * and marks the scan as run.
 */
public final class ScanClick implements Labelled {
    public final Z2mDashApplication application;
    public final String topic;
    public final MutableStateRef brokerId;
    public final MutableStateRef scanned;
    public final MutableStateRef status;

    public ScanClick(Z2mDashApplication application, String topic, MutableStateRef brokerId, MutableStateRef scanned, MutableStateRef status) {
        this.application = application;
        this.topic = topic;
        this.brokerId = brokerId;
        this.scanned = scanned;
        this.status = status;
    }

    @Override
    public Object invoke() {
        MqttClient client = (MqttClient) application.getConnectionManager().clients.get(brokerId.getValue());
        if (client != null) {
            String filter = StringExt.trimEnd(topic.trim(), "/") + "/#";
            try {
                client.subscribe(filter);
            } catch (IllegalArgumentException e) {
                // not kept either: another Scan on it says so again
                synchronized (client.subscriptions) {
                    client.subscriptions.remove(filter);
                }
                status.setValue(e.getMessage());
                return Unit.INSTANCE;
            }
        }
        status.setValue(null);
        scanned.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
