package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import android.app.Application;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's MQTT connection (ConnectionManager over MqttClient) against a real Mosquitto broker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MqttConnectionTest {
    private File dir;
    private int port;
    private Broker broker;
    private final List<Process> others = new ArrayList<>();
    private ConnectionManager manager;

    @Before
    public void setUp() throws IOException {
        broker = new Broker(0);
        dir = broker.dir;
        port = broker.port;
        manager = new ConnectionManager(ScopeFactory.createScope(new JobFactory(null)), null, "Connection error");
    }

    @After
    public void tearDown() throws Exception {
        for (Object client : manager.clients.values()) {
            ((MqttClient) client).disconnect();
        }
        run("pkill", "-CONT", "-f", path("mosquitto.conf")); // a broker left frozen by a failed test stops too
        broker.stop();
        for (Process process : others) {
            process.destroyForcibly().waitFor();
        }
        for (File file : dir.listFiles()) {
            file.delete();
        }
        dir.delete();
    }

    @Test
    public void connectsSubscribesCachesAndPublishes() throws Exception {
        startBroker("allow_anonymous true\n");
        run("mosquitto_pub", "-h", "127.0.0.1", "-p", "" + port, "-t", "z2m/lamp", "-m", "{\"state\":\"ON\"}", "-r");
        Process subscriber = start("mosquitto_sub", "-h", "127.0.0.1", "-p", "" + port, "-t", "z2m/lamp/set", "-C", "1", "-W", "60");

        // As the Application does: the connection loop applies the config it is given.
        manager.setGroupsState(config(broker("TCP", false, "", "", false, "")));
        Coroutines.launch(manager.scope, DispatcherHolder.DEFAULT, new ConnectionLoop(manager, null, (byte) 1), 2);
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
        // a TCP connect gives up after HiveMQ's socket connect timeout (10 s), not Netty's default 30 s
        ConnectionState session = (ConnectionState) ((Stage) ((Stage) ((MqttClient) manager.clients.get("b1")).connection.target).source).source;
        assertEquals(10_000, ((NioSocketChannel) session.connectionConfig.owner).config.connectTimeoutMillis);
        waitFor(() -> "{\"state\":\"ON\"}".equals(cached("b1|z2m/lamp")) && ((Map) manager.messageTimes.getValue()).containsKey("b1|z2m/lamp"));
        long on = (Long) ((Map) manager.messageTimes.getValue()).get("b1|z2m/lamp");
        run("mosquitto_pub", "-h", "127.0.0.1", "-p", "" + port, "-t", "z2m/lamp", "-m", "{\"state\":\"OFF\"}");
        // onMessage caches, then logs: the log entry is its last write
        waitFor(() -> ((List<?>) manager.logEntries.getValue()).stream().anyMatch(e -> !((LogEntry) e).outgoing && ((LogEntry) e).payload.equals("{\"state\":\"OFF\"}")));
        assertEquals("{\"state\":\"OFF\"}", cached("b1|z2m/lamp"));
        assertTrue((Long) ((Map) manager.messageTimes.getValue()).get("b1|z2m/lamp") > on); // the OFF's own time
        // Clearing the retained message removes the cached payload.
        run("mosquitto_pub", "-h", "127.0.0.1", "-p", "" + port, "-t", "z2m/lamp", "-r", "-n");
        waitFor(() -> !manager.contains("b1|z2m/lamp"));
        // QoS 1 messages are acknowledged: more than the broker's 20 in flight all arrive
        run("sh", "-c", "seq 30 | mosquitto_pub -h 127.0.0.1 -p " + port + " -q 1 -t z2m/count -l");
        waitFor(() -> "30".equals(cached("b1|z2m/count")));

        // A topic with a wildcard is refused before it is sent, and the connection stays.
        assertFalse(manager.publish("b1", "z2m/+/set", "x", false) || manager.publish("b1", "", "x", false));
        assertTrue(((List<?>) manager.logEntries.getValue()).stream().anyMatch(e -> ((LogEntry) e).topic.equals("z2m/+/set") && ((LogEntry) e).payload.contains("wildcard"))); // its own reason logged
        assertTrue(manager.publish("b1", "z2m/lamp/set", "{\"state\":\"TOGGLE\"}", false));
        assertEquals("{\"state\":\"TOGGLE\"}", firstLine(subscriber));
        assertTrue(((List<?>) manager.logEntries.getValue()).stream().anyMatch(e -> ((LogEntry) e).outgoing && ((LogEntry) e).topic.equals("z2m/lamp/set"))); // logged as sent
        // a topic and payload in any script (an emoji too), far over one socket read (a large network's device list), come back whole
        String big = "21 \u00b0C " + "x".repeat(100_000);
        assertTrue(manager.publish("b1", "z2m/k\u00fcche \uD83C\uDF31", big, false));
        waitFor(() -> big.equals(cached("b1|z2m/k\u00fcche \uD83C\uDF31")));

        // Echoes of app-configs this app wrote (a topic outside the subscriptions, so they are the ones handed in here):
        // a late one, of B after C was written, leaves C in the cache; one that never comes, of A, doesn't hold back
        // C's after another app's Q.
        for (String name : List.of("A", "B", "C")) {
            assertTrue(manager.publishConfig("b1", "elsewhere/app", "{\"name\":\"" + name + "\"}", true));
        }
        waitFor(() -> run("mosquitto_sub", "-h", "127.0.0.1", "-p", "" + port, "-t", "elsewhere/app", "-C", "1", "-W", "10")
                && read(new File(dir, "run.log")).trim().equals("{\"name\":\"C\"}")); // kept by the broker, retained, C last (the sends are queued: read until they are in)
        for (String name : List.of("B", "Q", "C")) {
            manager.onMessage((MqttClient) manager.clients.get("b1"),
                    PublishMessage.of("elsewhere/app", "{\"name\":\"" + name + "\"}", QualityOfService.AT_LEAST_ONCE, true));
            assertEquals("{\"name\":\"" + (name.equals("Q") ? "Q" : "C") + "\"}", cached("b1|elsewhere/app"));
        }
        // C, echoed, is still this app's own: the device's record may take it only after the echo.
        assertTrue(manager.isPendingEcho("b1|elsewhere/app", "{\"name\":\"C\"}"));

        // The topics of a device record and of a pending device outside the base topic are subscribed one by one;
        // another broker's sensor topic is not.
        for (String topic : List.of("old/remote", "old/remote/app", "old/plug", "old/plug/app", "old/other")) {
            run("mosquitto_pub", "-h", "127.0.0.1", "-p", "" + port, "-t", topic, "-m", "{}", "-r");
        }
        var other = new SensorConfig("x1", "Other", "b2", "old/other", "v", "", Icon.GAUGE, 0, "", "", "", false, "", 0);
        manager.applyConfig(new GroupsState(List.of(broker("TCP", false, "", "", false, "")), List.of(new DeviceSection("s1", "G", List.of(other), List.of(), false)), false,
                List.of(new EntityConfig("b1", "old/remote", "old/remote/app", "{}", List.of(), 0L, null)),
                List.of(new PendingAutoConfigDevice("b1", "old/plug", "old/plug/app", "Plug")), List.of(), false, false, false, false, false, false, false, 0, 0, false, false));
        waitFor(() -> Stream.of("old/remote", "old/remote/app", "old/plug", "old/plug/app").allMatch(t -> manager.contains("b1|" + t)));
        assertFalse(manager.contains("b1|old/other")); // its subscription would have come before theirs

        // A broker whose settings changed (its port) is connected again with them: it leaves the old server.
        manager.applyConfig(config(new ClientOptions("b1", "Test", "127.0.0.1", TransportProtocol.TCP, 9, false, "", "", false, "", "/ws/", "",
                true, keepAlive, 10, true, false, "z2m", false, Collections.emptyList())));
        waitFor(() -> manager.statusOf("b1") != ConnectionStatus.CONNECTED);
        // and back on the broker's port (so the delete below meets a connected client, not a refused attempt's late callback)
        manager.applyConfig(config(broker("TCP", false, "", "", false, "")));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED, 45000);

        // A config without the broker disconnects it and forgets its payloads.
        MqttClient client = (MqttClient) manager.clients.get("b1");
        manager.applyConfig(new GroupsState(GroupsState.ALL_FIELDS, null));
        assertEquals(ConnectionStatus.DISCONNECTED, client.state.getValue());
        assertTrue(manager.clients.isEmpty() && cached("b1|z2m/count") == null);
    }

    /** A broker deleted while its connect waits for the CONNACK: the connection that comes up late is closed again. */
    @Test
    public void aConnectionThatComesAfterTheBrokersDeleteIsClosed() throws Exception {
        keepAlive = 60; // the broker's own close of a silent connection (at 1.5 times it) comes after the wait below
        startBroker("allow_anonymous true\n");
        run("pkill", "-STOP", "-f", path("mosquitto.conf"));
        manager.applyConfig(config(broker("TCP", false, "", "", false, "")));
        MqttClient client = (MqttClient) manager.clients.get("b1");
        waitFor(() -> brokerSockets() == 1); // the socket is accepted, the CONNECT waits for the frozen broker
        manager.applyConfig(new GroupsState(GroupsState.ALL_FIELDS, null));
        run("pkill", "-CONT", "-f", path("mosquitto.conf"));
        waitFor(() -> brokerSockets() == 0); // the broker holds no connection of the app
        assertEquals(ConnectionStatus.DISCONNECTED, client.state.getValue());
    }

    @Test
    public void reconnectsAfterTheBrokerRestarts() throws Exception {
        startBroker("allow_anonymous true\n");
        manager.applyConfig(config(broker("TCP", false, "", "", false, "")));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);

        broker.stop();
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTING);
        // a filter the client refuses (a misplaced wildcard typed into a topic) leaves the later ones subscribed
        ((MqttClient) manager.clients.get("b1")).subscribe("other/pl#nt");
        ((MqttClient) manager.clients.get("b1")).subscribe("other/lamp");
        startBroker("allow_anonymous true\n");
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
        // The subscriptions are back: messages published after the restart reach the cache.
        waitFor(() -> {
            run("mosquitto_pub", "-h", "127.0.0.1", "-p", "" + port, "-t", "z2m/plant", "-m", "{\"moisture\":41}");
            run("mosquitto_pub", "-h", "127.0.0.1", "-p", "" + port, "-t", "other/lamp", "-m", "ON");
            return "{\"moisture\":41}".equals(cached("b1|z2m/plant")) && "ON".equals(cached("b1|other/lamp"));
        });
    }

    /**
     * Taps sent to a frozen broker go out again, in their order, on the new session of its restart; a session the broker
     * kept (clean session off) still gets the retained states on the next connect.
     */
    @Test
    public void sessionsAfterAnOutage() throws Exception {
        startBroker("allow_anonymous true\nlog_type all\n");
        keepAlive = 1; // a frozen broker is noticed at its first unanswered PINGREQ
        manager.applyConfig(config(broker("TCP", false, "", "", false, "")));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
        assertTrue(manager.publish("b1", "z2m/early/set", "1", false)); // acknowledged before the outage: not sent again
        waitFor(() -> "1".equals(cached("b1|z2m/early/set")));
        run("pkill", "-STOP", "-f", path("mosquitto.conf"));
        assertTrue(manager.publish("b1", "z2m/open/set", "1", false) && manager.publish("b1", "z2m/close/set", "1", false));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTING); // no PINGRESP: the frozen broker is noticed
        run("pkill", "-KILL", "-f", path("mosquitto.conf"));
        broker.stop();
        startBroker("allow_anonymous true\nlog_type all\n");
        File log = new File(dir, "mosquitto.log");
        waitFor(() -> read(log).contains("z2m/open/set") && read(log).contains("z2m/close/set"), 45000); // a reconnect, its delay doubling while the broker is down
        assertTrue(read(log).indexOf("z2m/open/set") < read(log).indexOf("z2m/close/set"));
        assertTrue(read(log).contains("'z2m/open/set', ... (1 bytes)")); // sent again with its payload
        assertFalse(read(log).contains("z2m/early/set"));

        ClientOptions kept = new ClientOptions("b1", "Test", "127.0.0.1", TransportProtocol.TCP, port, false, "", "", false, "", "/mqtt",
                "dash-kept", false, 5, 10, true, false, "z2m", false, Collections.emptyList());
        manager.applyConfig(config(kept));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
        manager.applyConfig(new GroupsState(GroupsState.ALL_FIELDS, null));
        run("mosquitto_pub", "-h", "127.0.0.1", "-p", "" + port, "-t", "z2m/lamp", "-m", "ON", "-r");
        waitFor(() -> read(log).contains("dash-kept disconnected"));
        run("mosquitto_pub", "-h", "127.0.0.1", "-p", "" + port, "-t", "z2m/bell", "-m", "rang", "-q", "1"); // kept for the session
        manager.applyConfig(config(kept));
        waitFor(() -> "ON".equals(cached("b1|z2m/lamp")) && "rang".equals(cached("b1|z2m/bell")));
    }

    /** A broker that takes QoS 0 only and no retained messages: a command and a retained app-config go out within those limits, and the connection stays. */
    @Test
    public void publishesWithinTheBrokersLimits() throws Exception {
        startBroker("allow_anonymous true\nmax_qos 0\nretain_available false\nlog_type all\n");
        keepAlive = 1; // PINGREQs answered keep the one connection
        manager.applyConfig(config(broker("TCP", false, "", "", false, "")));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
        assertTrue(manager.publish("b1", "z2m/lamp/set", "ON", false) && manager.publishConfig("b1", "z2m/lamp/app", "{}", true));
        File log = new File(dir, "mosquitto.log");
        waitFor(() -> read(log).contains("q0, r0, m0, 'z2m/lamp/set'") && read(log).contains("q0, r0, m0, 'z2m/lamp/app'"));
        Thread.sleep(2500); // a keep-alive of 1 s, kept to by PINGREQs answered
        assertEquals(ConnectionStatus.CONNECTED, manager.statusOf("b1"));
        assertTrue(read(log).split("New client connected").length == 2 && read(log).contains("Received PINGREQ"));
    }

    @Test
    public void connectsWithTlsToABrokerSignedByTheSettingsCa() throws Exception {
        // Without a CA setting the system's trust store is used, with the 10 s handshake timeout: a silent server isn't dropped at once.
        try (var silent = new java.net.ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            manager.applyConfig(config(new ClientOptions("b1", "Test", "127.0.0.1", TransportProtocol.SSL, silent.getLocalPort(), false, "", "", false, "", "/ws/", "", true, keepAlive, 10, true, false, "z2m", false, Collections.emptyList())));
            try (var attempt = silent.accept()) {
                attempt.setSoTimeout(2000);
                org.junit.Assert.assertThrows(java.net.SocketTimeoutException.class, () -> attempt.getInputStream().readAllBytes());
                attempt.setSoTimeout(15000);
                attempt.getInputStream().readAllBytes(); // dropped at its timeout
            }
        }
        run("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "2", "-subj", "/CN=Test CA",
                "-keyout", path("ca.key"), "-out", path("ca.pem"));
        run("openssl", "req", "-newkey", "rsa:2048", "-nodes", "-subj", "/CN=localhost",
                "-keyout", path("server.key"), "-out", path("server.csr"));
        Files.write(new File(dir, "san.ext").toPath(), "subjectAltName=DNS:localhost\n".getBytes());
        run("openssl", "x509", "-req", "-in", path("server.csr"), "-CA", path("ca.pem"), "-CAkey", path("ca.key"),
                "-CAcreateserial", "-days", "2", "-extfile", path("san.ext"), "-out", path("server.pem"));
        startBroker("allow_anonymous true\ncafile " + path("ca.pem") + "\ncertfile " + path("server.pem")
                + "\nkeyfile " + path("server.key") + "\n");
        String ca = Base64.getEncoder().encodeToString(Files.readAllBytes(new File(dir, "ca.pem").toPath()));

        // A certificate for another host name is refused, though its CA is trusted; the right name connects.
        manager.applyConfig(config(broker("SSL", false, "", "", true, ca)));
        waitFor(() -> read(new File(dir, "mosquitto.log")).contains("certificate unknown"));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTING); // the status map follows the client through a collector
        manager.applyConfig(config(new ClientOptions("b1", "Test", "localhost", TransportProtocol.SSL, port, false, "", "",
                true, ca, "/ws/", "", true, keepAlive, 10, true, false, "z2m", false, Collections.emptyList())));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
        run("mosquitto_pub", "--cafile", path("ca.pem"), "-h", "localhost", "-p", "" + port, "-t", "z2m/door", "-m", "open");
        waitFor(() -> "open".equals(cached("b1|z2m/door")));
        // WSS: the same CA over a websockets listener with TLS
        broker.stop();
        broker.start("allow_anonymous true\nlistener " + freePort() + " 127.0.0.1\nlistener " + port + "\nprotocol websockets\ncafile " + path("ca.pem")
                + "\ncertfile " + path("server.pem") + "\nkeyfile " + path("server.key") + "\n");
        manager.applyConfig(config(new ClientOptions("b1", "Test", "localhost", TransportProtocol.WSS, port, false, "", "", true, ca, "/ws/", "", true, keepAlive, 10, true, false, "z2m", false, Collections.emptyList())));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
        // A CA file that holds no certificate leaves the broker in error.
        manager.applyConfig(config(broker("SSL", false, "", "", true, Base64.getEncoder().encodeToString("no certificate".getBytes()))));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.ERROR);
        assertTrue(((List<?>) manager.logEntries.getValue()).stream().anyMatch(e -> ((LogEntry) e).payload.startsWith("Connection error: "))); // with the certificate's reason
    }

    @Test
    public void connectsOverWebSocketWithTheSettingsPath() throws Exception {
        // A server that closes the connection before the upgrade (a proxy without its broker) fails the attempt, and it is retried.
        try (var closing = new java.net.ServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            manager.applyConfig(config(broker("WS", false, "", "", false, "")));
            try (var attempt = closing.accept()) { // its upgrade asks for the settings' path
                attempt.setSoTimeout(15000);
                assertEquals("GET /ws HTTP/1.1", new BufferedReader(new InputStreamReader(attempt.getInputStream(), StandardCharsets.UTF_8)).readLine());
            }
            // a blank path is /mqtt (the old client's retries may come first)
            manager.applyConfig(config(new ClientOptions("b1", "Test", "127.0.0.1", TransportProtocol.WS, port, false, "", "", false, "", "", "", true, keepAlive, 10, true, false, "z2m", false, Collections.emptyList())));
            closing.setSoTimeout(15000);
            String line;
            do {
                try (var attempt = closing.accept()) {
                    line = new BufferedReader(new InputStreamReader(attempt.getInputStream(), StandardCharsets.UTF_8)).readLine();
                }
            } while ("GET /ws HTTP/1.1".equals(line));
            assertEquals("GET /mqtt HTTP/1.1", line);
        }
        // Mosquitto starts a websockets listener (on every interface) only beside a plain one.
        broker.start("allow_anonymous true\nlistener " + freePort() + " 127.0.0.1\nlistener " + port + "\nprotocol websockets\n");
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
        assertTrue(manager.publish("b1", "z2m/ws", "framed".repeat(30), true)); // over 125 bytes: a 16-bit frame length, both ways
        waitFor(() -> "framed".repeat(30).equals(cached("b1|z2m/ws")));
        assertTrue(manager.publish("b1", "z2m/ws", "long".repeat(20_000), true)); // over 65535 bytes: a 64-bit frame length, both ways
        waitFor(() -> "long".repeat(20_000).equals(cached("b1|z2m/ws")));
    }

    @Test
    public void aWrongPasswordLeavesTheBrokerInError() throws Exception {
        run("mosquitto_passwd", "-b", "-c", path("passwd"), "dash", "secret");
        startBroker("allow_anonymous false\npassword_file " + path("passwd") + "\n");

        manager.applyConfig(config(broker("TCP", true, "dash", "wrong", false, "")));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.ERROR);
        Thread.sleep(1500);
        assertEquals(ConnectionStatus.ERROR, manager.statusOf("b1"));
        assertTrue(((List<?>) manager.logEntries.getValue()).stream().anyMatch(e -> ((LogEntry) e).payload.equals("Connection error")));
        manager.applyConfig(config(broker("TCP", true, "dash", "secret", false, "")));
        waitFor(() -> manager.statusOf("b1") == ConnectionStatus.CONNECTED);
    }

    /** The keep-alive, in s, of the brokers that broker() makes; 1 where a test waits for the pings. */
    private int keepAlive = 5;

    private ClientOptions broker(String protocol, boolean auth, String user, String password, boolean selfSigned, String ca) {
        return new ClientOptions("b1", "Test", "127.0.0.1", TransportProtocol.valueOf(protocol), port, auth, user, password,
                selfSigned, ca, "/ws/", "", true, keepAlive, 10, true, false, "z2m", false, Collections.emptyList());
    }

    private static GroupsState config(ClientOptions broker) {
        List none = Collections.emptyList();
        return new GroupsState(Collections.singletonList(broker), none, false, none, none, none, false, false, false,
                false, false, false, false, 0, 0, false, false);
    }

    private String cached(String key) {
        return (String) ((Map) manager.messages.getValue()).get(key);
    }

    private void startBroker(String extra) throws Exception {
        broker.start("listener " + port + " 127.0.0.1\n" + extra);
    }

    /** The broker's open (ESTABLISHED) connections, also those still queued while it is frozen: its ends in /proc/net/tcp (it listens on 127.0.0.1). */
    private long brokerSockets() {
        try {
            return Files.readAllLines(new File("/proc/net/tcp").toPath()).stream().map(l -> l.trim().split("\\s+"))
                    .filter(f -> f[1].endsWith(String.format(":%04X", port)) && f[3].equals("01")).count();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private String path(String name) {
        return new File(dir, name).getPath();
    }

    private Process start(String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        others.add(process);
        return process;
    }

    private boolean run(String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File(dir, "run.log")).start();
            int code = process.waitFor();
            if (command[0].equals("openssl") || command[0].equals("mosquitto_passwd")) {
                assertEquals(Arrays.toString(command), 0, code);
            }
            return code == 0;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String read(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            return "";
        }
    }

    private static String firstLine(Process process) throws IOException {
        return new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
    }
}
