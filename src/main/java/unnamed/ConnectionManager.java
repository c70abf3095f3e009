package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's MQTT connections: one MqttClient per broker of the config. Applying a config connects
 * new or changed brokers, disconnects removed ones and subscribes to every topic the config reads.
 * Each received payload is cached under "brokerId|topic" with its time, and every message in and
 * out goes to the message log.
 */
public final class ConnectionManager {
    /** The newest entries the message log keeps. */
    public static final int LOG_LIMIT = 500;

    public final TaskScope scope;
    public final ConnectionCallbacks callbacks;
    /** Shown when a broker refuses or loses the connection. */
    public final String errorText;
    /** The newest GroupsState handed over (setGroupsState) or applied; the connection loop applies it (null until set). */
    public final StateRefHolder config = new StateRefHolder(null);
    private GroupsState applied;
    /** brokerId -> MqttClient. */
    public final Map clients = new ConcurrentHashMap();
    /** brokerId -> the ClientOptions its client was made with. */
    private final Map brokers = new ConcurrentHashMap();
    /** brokerId -> jobs that follow its client (messages, status). */
    private final Map jobs = new ConcurrentHashMap();
    private final Set everConnected = Collections.newSetFromMap(new ConcurrentHashMap());
    /** Per "brokerId|topic": the app-configs publishConfig sent whose echo has not come back yet, oldest first. */
    private final Map pendingEchoes = new HashMap();
    /** Map brokerId -> ConnectionStatus. */
    public final StateRefHolder statuses = new StateRefHolder(Collections.emptyMap());
    /**
     * Map "brokerId|topic" -> last payload. An empty payload (how a retained message is cleared)
     * removes the entry: the broker forwards a live clear with the retain flag unset.
     */
    public final StateRefHolder messages = new StateRefHolder(Collections.emptyMap());
    /** Map "brokerId|topic" -> time the payload arrived, in milliseconds. */
    public final StateRefHolder messageTimes = new StateRefHolder(Collections.emptyMap());
    /** List of LogEntry, oldest first, at most LOG_LIMIT. */
    public final StateRefHolder logEntries = new StateRefHolder(Collections.emptyList());

    public ConnectionManager(TaskScope scope, ConnectionCallbacks callbacks, String errorText) {
        this.scope = scope;
        this.callbacks = callbacks;
        this.errorText = errorText;
    }

    /** Hands the config to the connection loop, which applies it. */
    public void setGroupsState(GroupsState state) {
        config.set(null, state);
    }

    /** The connection loop's apply: state only while it is still the newest config handed over, and not yet applied. */
    synchronized void applyIfLatest(GroupsState state) {
        if (state == config.getValue() && state != applied) {
            applyConfig(state);
        }
    }

    /**
     * Connects the brokers of state that are not connected yet (auto-connect ones), reconnects those
     * whose settings changed, disconnects those that are gone, and subscribes every client to the
     * topics state reads on its broker.
     */
    public synchronized void applyConfig(GroupsState state) {
        // The newest config applied or handed over: the loop then skips an older one it still holds.
        config.set(null, state);
        applied = state;
        Map wanted = new LinkedHashMap();
        Set configured = new HashSet();
        for (Object item : state.brokers) {
            ClientOptions broker = (ClientOptions) item;
            configured.add(broker.id);
            if (broker.autoConnect) {
                wanted.put(broker.id, broker);
            }
        }
        for (Object id : new ArrayList(clients.keySet())) {
            ClientOptions now = (ClientOptions) wanted.get(id);
            if (now == null || !now.equals(brokers.get(id))) {
                // Its messages stay here, as a dropped connection's do: a switched-off broker's app-configs keep its pending devices.
                removeClient((String) id, false);
            }
        }
        // A deleted broker's messages go with it, whether or not it had a client.
        Set gone = new HashSet();
        for (Object key : ((Map) messages.getValue()).keySet()) {
            gone.add(((String) key).substring(0, ((String) key).indexOf('|')));
        }
        gone.removeAll(configured);
        for (Object id : gone) {
            removeClient((String) id, true);
        }
        for (Object item : wanted.values()) {
            ClientOptions broker = (ClientOptions) item;
            MqttClient client = (MqttClient) clients.get(broker.id);
            boolean added = client == null;
            if (added) {
                client = addClient(broker);
            }
            // A new client gets its topics before it connects; it subscribes to them once connected.
            for (String topic : topicsFor(state, broker)) {
                try {
                    client.subscribe(topic);
                } catch (RuntimeException e) {
                    log(broker.id, topic, "invalid topic filter: " + e.getMessage(), true, false);
                }
            }
            if (added) {
                connect(client);
            }
        }
    }

    private MqttClient addClient(ClientOptions broker) {
        MqttClient client = new MqttClient(broker);
        clients.put(broker.id, client);
        brokers.put(broker.id, broker);
        updateStatus(client, ConnectionStatus.DISCONNECTED);
        // Started undispatched, so the collectors listen before the first message can arrive.
        List started = new ArrayList();
        started.add(Coroutines.launch(scope, null, StartMode.UNDISPATCHED, new ConnectionLoop(this, client, null, (byte) 0)));
        started.add(Coroutines.launch(scope, null, StartMode.UNDISPATCHED, new ConnectionLoop(this, client, null, (byte) 2)));
        jobs.put(broker.id, started);
        return client;
    }

    private void connect(MqttClient client) {
        try {
            client.connect();
        } catch (Exception e) {
            // Settings the client rejects (a bad host, client id or certificate; configureTls rethrows the checked ones).
            client.state.set(null, ConnectionStatus.ERROR);
            log(client.config.id, "", errorText + ": " + e.getMessage(), true, false);
        }
    }

    private void removeClient(String id, boolean forget) {
        MqttClient client = (MqttClient) clients.remove(id);
        brokers.remove(id);
        List started = (List) jobs.remove(id);
        if (started != null) {
            for (Object job : started) {
                ((JobSupport) job).cancel(null);
            }
        }
        if (client != null) {
            client.disconnect();
        }
        everConnected.remove(id);
        synchronized (this) {
            Map status = new LinkedHashMap((Map) statuses.getValue());
            status.remove(id);
            statuses.set(null, status);
            pendingEchoes.keySet().removeIf(key -> ((String) key).startsWith(id + "|"));
            if (forget) {
                String prefix = id + "|";
                Map cached = new LinkedHashMap((Map) messages.getValue());
                Map times = new LinkedHashMap((Map) messageTimes.getValue());
                cached.keySet().removeIf(key -> ((String) key).startsWith(prefix));
                times.keySet().removeIf(key -> ((String) key).startsWith(prefix));
                messages.set(null, cached);
                messageTimes.set(null, times);
            }
        }
    }

    /**
     * The topic filters a broker's client subscribes to: everything below each Zigbee2MQTT base
     * topic (bridge topics, device states, app-config topics, backups), and the panel state,
     * sensor and ideal-range topics and device topics of the config that lie outside them.
     */
    public static Set<String> topicsFor(GroupsState state, ClientOptions broker) {
        List<String> bases = new ArrayList<>();
        addBase(bases, broker.baseTopic);
        for (Object bridge : broker.bridges) {
            addBase(bases, String.valueOf(bridge));
        }
        Set<String> topics = new LinkedHashSet<>();
        for (String base : bases) {
            topics.add(base + "/#");
        }
        List<String> own = new ArrayList<>();
        for (Object section : state.sections) {
            for (Object entry : ((DeviceSection) section).entries) {
                if (entry instanceof SensorConfig && broker.id.equals(((SensorConfig) entry).brokerId)) {
                    own.add(((SensorConfig) entry).topic);
                    own.add(((SensorConfig) entry).idealRangeTopic);
                } else if (entry instanceof Toggle && broker.id.equals(((Toggle) entry).brokerId)) {
                    own.add(((Toggle) entry).stateTopic);
                }
            }
        }
        for (Object item : state.devices) {
            EntityConfig device = (EntityConfig) item;
            if (broker.id.equals(device.brokerId)) {
                own.add(device.sensorTopic);
                own.add(device.appConfigTopic);
            }
        }
        for (Object item : state.entries) {
            PendingAutoConfigDevice device = (PendingAutoConfigDevice) item;
            if (broker.id.equals(device.brokerId)) {
                own.add(device.sensorTopic);
                own.add(device.appConfigTopic);
            }
        }
        for (String topic : own) {
            if (topic == null || StringExt.isBlank(topic)) {
                continue;
            }
            boolean covered = false;
            for (String base : bases) {
                covered |= TopicFilter.matches(base + "/#", topic);
            }
            if (!covered) {
                topics.add(topic);
            }
        }
        return topics;
    }

    private static void addBase(List<String> bases, String base) {
        if (base != null) {
            String trimmed = StringExt.trimEnd(base.trim(), "/");
            if (!trimmed.isEmpty() && !bases.contains(trimmed)) {
                bases.add(trimmed);
            }
        }
    }

    /** A PUBLISH from a broker: cached under "brokerId|topic" and logged. */
    public void onMessage(MqttClient client, PublishMessage message) {
        String brokerId = client.config.id;
        String topic = message.topic.toString();
        String payload = message.payloadText();
        String key = brokerId + "|" + topic;
        long now = System.currentTimeMillis();
        synchronized (this) {
            List pending = (List) pendingEchoes.get(key);
            int echoed = pending == null ? -1 : pending.indexOf(payload);
            if (echoed >= 0) {
                // Our writes come back in the order sent: an older one not echoed by now never will be. The echoed
                // one stays this app's own until a newer one is sent, as the device's record may not hold it yet.
                pending.subList(0, echoed).clear();
            }
            // The echo of an app-config this app has since replaced leaves the newer one in the cache.
            if (echoed < 0 || pending.size() == 1) {
                Map cached = new LinkedHashMap((Map) messages.getValue());
                Map times = new LinkedHashMap((Map) messageTimes.getValue());
                if (payload.isEmpty()) {
                    cached.remove(key);
                    times.remove(key);
                } else {
                    cached.put(key, payload);
                    times.put(key, now);
                }
                messages.set(null, cached);
                messageTimes.set(null, times);
            }
        }
        log(brokerId, topic, payload, false, message.retain);
    }

    /** A client's status changed. */
    public void onStatus(MqttClient client, ConnectionStatus status) {
        ClientOptions broker = client.config;
        ConnectionStatus previous = updateStatus(client, status);
        if (previous == status) {
            return;
        }
        if (status == ConnectionStatus.ERROR || (status == ConnectionStatus.CONNECTING && previous == ConnectionStatus.CONNECTED)) {
            log(broker.id, "", errorText, true, false);
            if (callbacks != null) {
                callbacks.onConnectionError(broker, errorText);
            }
        } else if (status == ConnectionStatus.CONNECTED && !everConnected.add(broker.id) && callbacks != null) {
            callbacks.onReconnected(broker);
        }
    }

    /** Records the status of the broker's current client (status itself, so nothing follows, for a client that was removed). */
    private synchronized ConnectionStatus updateStatus(MqttClient client, ConnectionStatus status) {
        if (clients.get(client.config.id) != client) {
            return status;
        }
        Map map = new LinkedHashMap((Map) statuses.getValue());
        ConnectionStatus previous = (ConnectionStatus) map.put(client.config.id, status);
        statuses.set(null, map);
        return previous;
    }

    public ConnectionStatus statusOf(String brokerId) {
        ConnectionStatus status = (ConnectionStatus) ((Map) statuses.getValue()).get(brokerId);
        return status == null ? ConnectionStatus.DISCONNECTED : status;
    }

    /** Publishes with QoS 1 on a broker's client; false when the broker has no client. */
    public boolean publish(String brokerId, String topic, String payload, boolean retain) {
        MqttClient client = (MqttClient) clients.get(brokerId);
        ConnectionState state = client == null ? null : OnConnectAction.currentConfig(client);
        PublishMessage message;
        try {
            message = PublishMessage.of(topic, payload, QualityOfService.AT_LEAST_ONCE, retain);
        } catch (IllegalArgumentException e) {
            // A topic with a wildcard is refused before anything is sent.
            log(brokerId, topic, errorText + ": " + e.getMessage(), true, false);
            return false;
        }
        if (state == null || !state.publish(message)) {
            log(brokerId, topic, errorText + ": not connected", true, false);
            return false;
        }
        log(brokerId, topic, payload, true, retain);
        return true;
    }

    /**
     * Publishes a device's app-config to its app-config topic and caches it at once, so readers of
     * the cache see the new config before the broker echoes it.
     */
    public boolean publishConfig(String brokerId, String appConfigTopic, String json, boolean retain) {
        String key = brokerId + "|" + appConfigTopic;
        // Recorded before the send: the echo can come back before publish returns.
        synchronized (this) {
            ((List) pendingEchoes.computeIfAbsent(key, k -> new ArrayList())).add(json);
        }
        boolean sent = publish(brokerId, appConfigTopic, json, retain);
        synchronized (this) {
            if (!sent) {
                ((List) pendingEchoes.getOrDefault(key, new ArrayList())).remove(json);
            } else {
                Map cached = new LinkedHashMap((Map) messages.getValue());
                Map times = new LinkedHashMap((Map) messageTimes.getValue());
                cached.put(key, json);
                times.put(key, System.currentTimeMillis());
                messages.set(null, cached);
                messageTimes.set(null, times);
            }
        }
        return sent;
    }

    /**
     * Whether payload is an app-config that publishConfig sent to key ("brokerId|topic") and whose echo has not
     * come back yet, or the newest one it sent there.
     */
    public synchronized boolean isPendingEcho(String key, String payload) {
        List pending = (List) pendingEchoes.get(key);
        return pending != null && pending.contains(payload);
    }

    /** Whether a payload is cached under key ("brokerId|topic"). */
    public boolean contains(String key) {
        return ((Map) messages.getValue()).containsKey(key);
    }

    /** Empties the message log (the log screen's Clear). */
    public synchronized void clearLog() {
        logEntries.set(null, Collections.emptyList());
    }

    private synchronized void log(String brokerId, String topic, String payload, boolean outgoing, boolean retained) {
        List entries = (List) logEntries.getValue();
        ArrayList next = new ArrayList(entries.size() >= LOG_LIMIT ? entries.subList(entries.size() - LOG_LIMIT + 1, entries.size()) : entries);
        next.add(new LogEntry(brokerId, topic, payload, System.currentTimeMillis(), outgoing, retained));
        logEntries.set(null, Collections.unmodifiableList(next));
    }
}
