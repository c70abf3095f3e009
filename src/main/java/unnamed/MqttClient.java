/*
 * Wraps an MQTT client connection. connect turns the ClientOptions into ConnectOptions, picks the
 * transport (plain TCP, TLS, WebSocket or both) through configureTls and configureWebSocket,
 * builds a ConnectionState and starts an asynchronous connect. The result is kept in the
 * connection field as DrawTarget and Stage wrappers nested around that ConnectionState, and
 * disconnect and subscribeNow unwrap the same nesting to reach it. subscribe records topic filters
 * in the subscriptions set and sends one at once only while the shared state reads CONNECTED.
 * connect must have run before subscribeNow or disconnect have a connection to act on.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManagerFactory;

/**
 * MQTT client wrapper. Handles the connection lifecycle, TLS with a custom
 * base64-encoded CA certificate, WebSocket transport and authentication.
 */
public final class MqttClient {

    /**
     * Read field by field on each connect and by both configure methods, so changes made to this
     * object later affect the next connect.
     */
    public final ClientOptions config;

    /**
     * Insertion-ordered set whose add returns false for a topic already present, which is how
     * subscribe spots a duplicate; disconnect empties it.
     */
    public final LinkedHashSet subscriptions;

    // State management
    public final StateRefHolder state;
    /**
     * Same holder object as state, so anything reading publicState sees every status change made
     * through state.
     */
    public final StateRefHolder publicState;

    /**
     * Each direction pairs a buffer with a ChannelFlow built over that same buffer instance; send
     * and receive differ only in the first size passed to createBuffer.
     */
    public final BufferChannel sendBuffer;
    public final ChannelFlow sendFlow;
    public final BufferChannel receiveBuffer;
    public final ChannelFlow receiveFlow;

    /**
     * Holds a DrawTarget whose target is a Stage whose source is another Stage whose source is the
     * ConnectionState. connect returns early while this is non-null, and disconnect resets it to
     * null so connect can run again.
     */
    public DrawTarget connection;

    /**
     * Replaces params.webSocket with a new WebSocketConfig. Host, protocol and maximum frame size
     * come from any existing config, and otherwise default to an empty host, mqtt and 10000. The
     * path always comes from the client options, and the properties always come from the shared
     * defaults.
     */
    public final void configureWebSocket(final ConnectOptions params) {
        WebSocketConfig current = params.webSocket;
        LinkedHashMap properties = PropertyDefaults.DEFAULTS;
        String host;
        String protocol;
        int maxFrameSize;
        if (current != null) {
            host = current.host;
            protocol = current.protocol;
            maxFrameSize = current.maxFrameSize;
        } else {
            maxFrameSize = 10000;
            protocol = "mqtt";
            host = "";
        }

        // A null or blank configured path falls back to /mqtt, and removing the leading slashes
        // stores that fallback as mqtt.
        String path = this.config.webSocketPath;
        // strip trailing and leading slashes
        path = StringExt.trimEnd(StringExt.isNullOrBlank(path) ? "/mqtt" : path, "/").replaceAll("^/+", "");

        WebSocketConfig webSocket = new WebSocketConfig(
                path,
                host,
                protocol,
                maxFrameSize,
                properties
        );
        // connect uses a non-null endpoint as it is, so the endpoint must be dropped here or the
        // new WebSocket setting would be ignored.
        params.endpoint = null;
        Preconditions.checkInstance(webSocket, WebSocketConfig.class, "WebSocket config");
        params.webSocket = webSocket;
    }

    /**
     * Starts in DISCONNECTED with an empty subscription set and no connection; nothing is sent
     * until connect is called.
     */
    public MqttClient(final ClientOptions config) {
        this.subscriptions = new LinkedHashSet();
        this.config = config;
        StateRefHolder status = Codec.stateOf(ConnectionStatus.DISCONNECTED);
        this.state = status;
        this.publicState = status;
        BufferChannel buffer = Codec.createBuffer(128, 5, null);
        this.sendBuffer = buffer;
        this.sendFlow = new ChannelFlow(buffer);
        buffer = Codec.createBuffer(16, 5, null);
        this.receiveBuffer = buffer;
        this.receiveFlow = new ChannelFlow(buffer);
    }

    /**
     * Chooses how the server certificate is trusted. Unless the self-signed flag is set and the
     * base64 text is non-blank, it installs TrustConfig.DEFAULT and clears the endpoint. Otherwise
     * it builds a TrustManagerFactory from a keystore holding only the decoded CA certificate and
     * passes it, with a timeout, to the TlsApplier. Any throwable, checked or not, leaves through
     * sneakyThrow unwrapped.
     */
    public final void configureTls(ConnectOptions params) {
        try {
            final ClientOptions options = config;
            final String caCertificate = options.selfSignedCertBase64;
            if (!(options.selfSignedCert && caCertificate != null && !StringExt.isNullOrBlank(caCertificate))) {
                params.endpoint = null;
                params.tls = TrustConfig.DEFAULT;
            } else {
                TrustConfig current = params.tls;
                TlsApplier applier = new TlsApplier(params, (byte) 1);
                // The timeout is 10000 ms unless params already carries a TrustConfig, in which
                // case its timeoutMillis is used, narrowed from long to int.
                TimeoutHolder timeout = new TimeoutHolder();
                timeout.millis = 10000;
                if (current != null) {
                    timeout.millis = (int) (long) current.timeoutMillis;
                }
                // Flag 0 selects default Base64 decoding. Malformed text or bytes that are not an
                // X.509 certificate throw here and reach the catch below.
                byte[] decoded = Base64.decode(caCertificate, 0);
                Certificate certificate = CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(decoded));
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading from a null stream creates an empty keystore, so the entry set next is
                // the only certificate the trust manager factory is initialised with.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("z2mdash-ca", certificate);
                final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore);
                final int millis = timeout.millis;
                applier.apply(new TrustConfig(factory, millis));
            }
        } catch (Throwable thrown) {
            // The RuntimeException return type only lets the call be written as a throw statement;
            // sneakyThrow itself throws the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds every connection parameter from config and starts the connect as an observable. The
     * outcome is delivered through ResultSink, not returned. The status is switched to CONNECTING
     * before any parameter is checked.
     */
    public final void connect() {
        // already a connection attempt in progress
        if (this.connection != null)
            return;

        this.state.set(null, ConnectionStatus.CONNECTING);

        // These start as placeholders: host localhost, port -1 (which later means choose a default
        // by transport), an empty client id and the default endpoint. The code below overwrites
        // them.
        final ConnectOptions params = new ConnectOptions();
        params.host = "localhost";
        params.port = -1;
        params.clientId = ClientId.EMPTY;
        params.endpoint = Endpoint.DEFAULT;
        ExecutorConfig defaults = ExecutorConfig.DEFAULT;

        final ClientOptions cfg = config;
        String idStr = cfg.clientId;
        // A blank configured id is replaced by a fixed prefix followed by the current millisecond
        // clock reading, so each such attempt gets a different id.
        if (StringExt.isNullOrBlank(idStr)) {
            idStr = "z2mdash-" + System.currentTimeMillis();
        }

        // Whether configured or generated, the id must be non-blank and well-formed before it is
        // wrapped in a ClientId.
        Utf8String.requireNonBlank(idStr, "Client identifier");
        Utf8String.requireWellFormed(idStr, "Client identifier");
        params.clientId = new ClientId(idStr);
        String serverHost = cfg.hostname;
        // Setting host and port clears any preset endpoint, so further down the endpoint is
        // rebuilt from host, port, TLS and WebSocket settings.
        params.endpoint = null;
        Preconditions.checkNotNull(serverHost, "Server host");
        params.host = serverHost;

        int serverPort = cfg.port;
        params.endpoint = null;
        Preconditions.checkIntRange(serverPort, "Server port");
        params.port = serverPort;

        TimeUnit unit = TimeUnit.SECONDS;
        Preconditions.checkNotNullLabeled("Time unit", unit);
        Preconditions.checkNotNullLabeled("Time unit", unit);
        // Reconnect settings are attached on every connect, so the disconnect action list built
        // later always starts with them.
        ReconnectConfig reconnect = new ReconnectConfig(1000000000L, 30000000000L);
        Preconditions.checkInstance(reconnect, ReconnectConfig.class, "Automatic reconnect");
        params.reconnect = reconnect;

        // The connect and disconnect callbacks, each holding this client, are appended to builders
        // that are created on first use.
        OnConnectAction onConnectAction = new OnConnectAction(this);
        ArrayBuilder onConnect = params.onConnect;
        if (onConnect == null) {
            onConnect = new ArrayBuilder();
            params.onConnect = onConnect;
        }
        onConnect.add(onConnectAction);
        OnDisconnectAction onDisconnectAction = new OnDisconnectAction(this);
        ArrayBuilder onDisconnect = params.onDisconnect;
        if (onDisconnect == null) {
            onDisconnect = new ArrayBuilder();
            params.onDisconnect = onDisconnect;
        }
        onDisconnect.add(onDisconnectAction);

        switch (cfg.protocol.ordinal()) {
            case 1:
                /* Tls */
                this.configureTls(params);
                break;
            case 2:
                /* WebSockets */
                this.configureWebSocket(params);
                break;
            case 3:
                // WSS
                this.configureWebSocket(params);
                this.configureTls(params);
                break;
            case 0:
                /* Tcp */
                break;
            default:
                Debug.unreachable();
                return;
        }

        // When authentication is enabled the password must be non-null, because its UTF-8 bytes
        // are taken directly.
        if (cfg.authEnabled) {
            Utf8String username = Utf8String.asUsername(cfg.username, "Username");
            String password = cfg.password;
            Charset charset = StandardCharsets.UTF_8;
            byte[] passwordBytes = password.getBytes(charset);
            // The limit counts UTF-8 bytes, not characters. For example, 40000 characters that
            // each encode as two bytes make 80000 bytes and land here. If Debug.fail returns,
            // connect stops without building a connection.
            if (passwordBytes.length > 65535) {
                Debug.fail(HashUtil.appendEnd(
                        new StringBuilder("Password can not be encoded as binary data. Maximum length is 65535 bytes, but was "),
                        passwordBytes.length, " bytes."));
                return;
            }
            // ByteBuffer.wrap shares the password byte array instead of copying it.
            SimpleAuth simpleAuth = new SimpleAuth(username, ByteBuffer.wrap(passwordBytes));
            Preconditions.checkType(new AuthWrapper(simpleAuth), AuthWrapper.class, "Simple auth");
            params.auth = simpleAuth;
        }

        SimpleAuth auth = params.auth;
        DrawTarget authTarget;
        // Without authentication the connection state gets DrawTarget.EMPTY rather than null.
        if (auth != null) {
            authTarget = new DrawTarget(auth, (byte) 1);
        } else {
            authTarget = DrawTarget.EMPTY;
        }
        ClientId clientId = params.clientId;
        Endpoint endpoint = params.endpoint;
        // The endpoint is normally null here, because host and port assignment cleared it. It is
        // then built from the host, which is either an InetAddress or a name, plus the resolved
        // port.
        if (endpoint == null) {
            Serializable localhost = params.host;

            // If its an address
            if (localhost instanceof InetAddress) {
                InetAddress addr = (InetAddress) params.host;
                int port = params.port;
                TrustConfig tls = params.tls;
                WebSocketConfig wsConfig = params.webSocket;

                // Find best port number based on tls and websocket info
                if (port == -1) {
                    if (tls == null) {
                        if (wsConfig != null) {
                            port = 80;
                        } else {
                            port = 1883;
                        }
                    } else if (wsConfig != null) {
                        port = 443;
                    } else {
                        port = 8883;
                    }
                }

                InetSocketAddress socketAddress = new InetSocketAddress(addr, port);
                endpoint = new Endpoint(socketAddress, tls, wsConfig);
            } else {
                // The hostname branch resolves the port by the same rules, then RangeUtils turns
                // the port and name into the socket address.
                String hostname = (String) localhost;
                int port = params.port;
                TrustConfig tls = params.tls;
                WebSocketConfig wsConfig = params.webSocket;
                if (port == -1) {
                    if (tls == null) {
                        if (wsConfig != null) {
                            port = 80;
                        } else {
                            port = 1883;
                        }
                    } else if (wsConfig != null) {
                        port = 443;
                    } else {
                        port = 8883;
                    }
                }

                InetSocketAddress socketAddress = RangeUtils.toSocketAddress(port, hostname);
                endpoint = new Endpoint(socketAddress, tls, wsConfig);
            }
        }

        // A missing builder yields the shared empty list rather than null.
        ArrayBuilder connectBuilder = params.onConnect;
        ImmutableList noActions = ImmutableLists.EMPTY;
        ImmutableList connectActions;
        if (connectBuilder == null) {
            connectActions = noActions;
        } else {
            connectActions = connectBuilder.build();
        }

        ArrayBuilder disconnectBuilder = params.onDisconnect;
        ReconnectConfig reconnectConfig = params.reconnect;
        ImmutableList disconnectActions = noActions;
        // In connect both the reconnect settings and the disconnect builder are always present, so
        // the final branch runs and produces the reconnect entry first, followed by the registered
        // disconnect actions.
        if (disconnectBuilder == null) {
            if (reconnectConfig != null) {
                disconnectActions = new ArrayOrSingletonList(reconnectConfig, (byte) 1);
            }
        } else if (reconnectConfig == null) {
            disconnectActions = disconnectBuilder.build();
        } else {
            // reconnect handling goes first, followed by the registered disconnect actions
            ArrayBuilder combined = new ArrayBuilder();
            combined.add(reconnectConfig);
            ImmutableList registered = params.onDisconnect.build();
            // With zero registered actions only the reconnect entry remains, and a single one is
            // appended with add. More are copied into space reserved up front, and size is raised
            // only after the copy, so the slot math uses the old size. For example, 1 existing
            // plus 3 registered reserves 4, fills slots 1 to 3 and sets size to 4.
            int count = registered.size();
            if (count != 0) {
                if (count != 1) {
                    int newSize = combined.size + count;
                    Object[] items = combined.reserve(newSize);

                    for (int index = 0; index < count; index++) {
                        int target = combined.size + index;
                        Object item = registered.get(index);
                        Preconditions.checkNotNullLabeled("Immutable list", item);
                        items[target] = item;
                    }

                    combined.size = newSize;
                } else {
                    combined.add(registered.get(0));
                }
            }
            disconnectActions = combined.build();
        }

        // Bundles the client id, endpoint, auth and both action lists; every later operation
        // reaches the connection through this object.
        ConnectionState connectionState = new ConnectionState(
                clientId,
                endpoint,
                authTarget,
                connectActions,
                disconnectActions
        );
        // The nesting order matters: connect, disconnect and subscribeNow cast connection.target
        // to Stage and its source to Stage again to find the ConnectionState, so changing this
        // wrapping breaks those casts.
        Stage stateful = new Stage(connectionState, (byte) 2);
        DrawTarget statefulDraw = new DrawTarget(
                new Stage(stateful, (byte) 1),
                (byte) 29
        );
        // Stored before the connect request is sent, so a second connect call returns early even
        // while this attempt is still pending.
        connection = statefulDraw;

        // The disconnect hook observes the ConnectionState through ObserveOn on the default
        // scheduler with the shared buffer size. The scheduler must be non-null and the buffer
        // size positive.
        Hook disconnectHook = new Hook(this, (byte) 1);
        Hook wrappedHook = new Hook(disconnectHook, (byte) 0);
        Source source = new Source(connectionState);
        Scheduler scheduler = defaults.scheduler;
        int bufferSize = FlowBase.bufferSize;
        Arguments.checkNotNull("scheduler is null", scheduler);
        Arguments.checkPositive(bufferSize, "bufferSize");
        new ObserveOn(source, scheduler, bufferSize, (byte) 1).subscribe(new SubscriberAdapter(wrappedHook));

        boolean cleanSession = config.cleanSession;
        int keepAlive = config.keepAliveSeconds;
        Preconditions.checkIntRange(keepAlive, "Keep alive");
        long sessionExpiryInterval;
        // A clean session asks for expiry 0. Otherwise it asks for the largest unsigned 32-bit
        // value, which MQTT 5 treats as a session that does not expire.
        if (cleanSession) {
            sessionExpiryInterval = 0L;
        } else {
            sessionExpiryInterval = 4294967295L;
        }

        AuthHolder connectRequest = new AuthHolder(
                keepAlive,
                cleanSession,
                sessionExpiryInterval,
                Handlers.NONE,
                null,
                UserProperties.DEFAULT
        );
        ConnectWrapper authenticatedDraw = new ConnectWrapper(connectRequest);
        Preconditions.checkType(authenticatedDraw, ConnectWrapper.class, "Connect");

        CompletableFuture future = new CompletableFuture();

        Stage outerStage = (Stage) statefulDraw.target;
        AuthHolder request = authenticatedDraw.request;
        Preconditions.checkType(request, AuthHolder.class, "Connect");
        Stage innerStage = (Stage) outerStage.source;
        ConnectionState state = (ConnectionState) innerStage.source;

        // The connect request runs as an observable on the default scheduler. Its result lands in
        // ResultSink and is forwarded to a fresh CompletableFuture.
        ConnectOperation connectSource = new ConnectOperation(state, request);
        Scheduler scheduler1 = ExecutorConfig.DEFAULT.scheduler;
        Arguments.checkNotNull("scheduler is null", scheduler1);
        StateFactory connectObservable = new ConnectObservable(connectSource, scheduler1, (byte) 1);
        ResultSink resultSink = new ResultSink();
        connectObservable.subscribe(resultSink);
        resultSink.whenComplete(
            new FutureCompleter(future, (byte) 2)
        );
    }

    /// Disconnects from the broker if connected, then clears the subscriptions and marks the state as disconnected.
    public final void disconnect() {
        // Only a built connection gets a disconnect request. The cleanup after this block runs
        // even with no connection, so calling disconnect while disconnected still empties the
        // subscriptions and resets the status.
        if (this.connection != null) {
            DrawTarget task = this.connection;
            Stage outerStage = (Stage) task.target;

            ConnectionParams params = ConnectionParams.DEFAULT;
            Preconditions.checkType(params, ConnectionParams.class, "Disconnect");
            Stage innerStage = (Stage) outerStage.source;
            ConnectionState connectionState = (ConnectionState) innerStage.source;
            // The disconnect operation uses the default ConnectionParams, and its result goes
            // through a SinkObserver on the default scheduler into ResultSink.
            TextFieldController disconnectOperation = new TextFieldController(connectionState, params, (byte) 23);
            Scheduler scheduler = ExecutorConfig.DEFAULT.scheduler;
            Arguments.checkNotNull("scheduler is null", scheduler);
            ResultSink resultSink = new ResultSink();

            try {
                // A NullPointerException from subscribing propagates unchanged. Any other
                // throwable is first passed to both error reporters, then rethrown wrapped in a
                // NullPointerException that carries it as the cause.
                disconnectOperation.safeSubscribe(new SinkObserver(resultSink, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                CoroutineRunner.reportError(e);
                PackedRange.report(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }

            CompletableFuture future = new CompletableFuture();
            resultSink.whenComplete(
                    new FutureCompleter(future, (byte) 1)
            );
        }

        // Reset right after the request is issued, so connect can start a new attempt at once.
        this.connection = null;
        // Topics are forgotten here, so after a disconnect they must be subscribed again.
        this.subscriptions.clear();
        this.state.set(null, ConnectionStatus.DISCONNECTED);
    }

    /**
     * Remembers a topic filter and, when connected, subscribes to it right away.
     * Blank or already known topic filters are ignored.
     */
    public final void subscribe(String topicFilter) {
        // add runs before the status check, so a topic given while not connected is still kept in
        // the set.
        if (StringExt.isNullOrBlank(topicFilter)) {
            return;
        } else if (!this.subscriptions.add(topicFilter)) {
            // Already subscribed
            return;
        } else if (this.state.getValue() == ConnectionStatus.CONNECTED) {
            this.subscribeNow(topicFilter);
        }
    }

    /**
     * Sends one subscribe request for a single topic filter at QoS AT_LEAST_ONCE over the current
     * connection, and does nothing when there is no connection. Unlike subscribe, it does not
     * record the topic in subscriptions. A share name containing # or + throws
     * IllegalArgumentException.
     */
    public final void subscribeNow(String subscription) {
        DrawTarget target = this.connection;
        if (target != null) {
            ArrayBuilder entries = new ArrayBuilder();
            TextFieldController options = new TextFieldController((byte) 21, false);
            options.secondary = SubscribeEntry.DEFAULT;

            int maxLength = TopicFilter.MAX_LENGTH;

            Preconditions.checkNotNull(subscription, "Topic filter");
            Utf8String.requireNonBlank(subscription, "Topic filter");
            Utf8String.requireWellFormed(subscription, "Topic filter");
            TopicFilter filter;
            // For example, with $share/g1/a/b the scan stops at the slash at index 9, so the share
            // name is g1 and the topic filter is read from index 10.
            if (subscription.startsWith("$share/")) {
                // the share name runs from index 7 up to the next '/'
                int shareFilterIdx = 7;

                while (shareFilterIdx < subscription.length()) {
                    char ch = subscription.charAt(shareFilterIdx);
                    if (ch == '/') {
                        break;
                    }

                    if (ch == '#') {
                        int prefixLength = SharedTopicFilter.PREFIX_LENGTH;
                        // Character code 47 is '/', so the message shows the share name up to the
                        // next slash, or to the end when there is none.
                        int slashIndex = subscription.indexOf(47, 7);
                        String message = "Share name [" + subscription.substring(7, slashIndex == -1 ? subscription.length() : slashIndex)
                                + "] must not contain multi level wildcard (#), found at index " + shareFilterIdx + ".";
                        throw new IllegalArgumentException(message);
                    }

                    if (ch == '+') {
                        int prefixLength = SharedTopicFilter.PREFIX_LENGTH;
                        int slashIndex = subscription.indexOf(47, 7);
                        String message = "Share name [" + subscription.substring(7, slashIndex == -1 ? subscription.length() : slashIndex)
                                + "] must not contain single level wildcard (+), found at index " + shareFilterIdx + ".";
                        throw new IllegalArgumentException(message);
                    }

                    ++shareFilterIdx;
                }

                // An index still at 7 means the share name is empty, as in $share//a.
                if (shareFilterIdx == 7) {
                    Debug.fail("Share name must be at least one character long.");
                    return;
                }
                // This catches a slash that is missing or last. $share/g/ has length 9 and stops
                // at index 8, and 8 >= 8; $share/g runs to index 8, which is >= 7. Either way no
                // topic filter follows the share name.
                if (shareFilterIdx >= subscription.length() - 1) {
                    Debug.fail("Topic filter must be at least one character long.");
                    return;
                }
                int filterEnd = TopicFilter.findEnd(shareFilterIdx + 1, subscription);
                SharedTopicFilter sharedFilter = new SharedTopicFilter(subscription, filterEnd);
                filter = sharedFilter;
                sharedFilter.groupIndex = -1;
            } else {
                int filterLength = TopicFilter.findEnd(0, subscription);
                filter = new TopicFilter(subscription, filterLength);
            }

            options.primary = filter;
            // Replaces the default entry placed in secondary earlier, so every subscription made
            // here uses AT_LEAST_ONCE.
            options.secondary = QualityOfService.AT_LEAST_ONCE;
            Preconditions.checkNotNullLabeled("Topic filter", (TopicFilter) options.primary);

            TopicFilter topicFilter = (TopicFilter) options.primary;
            QualityOfService qos = (QualityOfService) options.secondary;
            entries.add(
                new SubscribeEntry(topicFilter, qos, false, 1, false)
            );

            if (entries.size > 0) {
                ImmutableList entryList = entries.build();

                UserProperties props = UserProperties.DEFAULT;
                SubscribeRequest request = new SubscribeRequest(entryList);
                SubscribeWrapper wrapper = new SubscribeWrapper(request);
                Preconditions.checkType(wrapper, SubscribeWrapper.class, "Subscribe");

                Stage outerStage = (Stage) target.target;
                Preconditions.checkType(request, SubscribeRequest.class, "Subscribe");
                // This is the same unwrapping that disconnect uses: the outer Stage's source is a
                // Stage whose source is the ConnectionState.
                ConnectionState connectionState = (ConnectionState) ((Stage) outerStage.source).source;

                Scheduler scheduler = ExecutorConfig.DEFAULT.scheduler;
                Arguments.checkNotNull("scheduler is null", scheduler);
                ResultSink resultSink = new ResultSink();
                CompletableFuture result = resultSink;

                try {
                    SinkSubscriber safeSink = new SinkObserver(resultSink, scheduler);

                    try {
                        // The subscribe handler is fetched from the transport's provider on each
                        // call. The request runs on the GuardedSubscriber's worker, and its result
                        // reaches ResultSink through the SinkObserver.
                        SubscribeHandler subscribeHandler = (SubscribeHandler) ((Provider2) connectionState.transport.provider).get();
                        GuardedSubscriber guardedSubscriber = new GuardedSubscriber(safeSink, connectionState);
                        safeSink.attach(guardedSubscriber);
                        guardedSubscriber.worker.execute(
                            new DisconnectTask(subscribeHandler, guardedSubscriber, request, (byte) 3)
                        );
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        CoroutineRunner.reportError(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    CoroutineRunner.reportError(e);
                    NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(e);
                    throw wrapped;
                }

                if (request.items.size() != 1) {
                    CompletableFuture mappedExceptionFuture = new CompletableFuture();
                    result.whenComplete(
                        new FutureCompleter(mappedExceptionFuture, (byte) 4)
                    );
                    result = mappedExceptionFuture;
                }

                CompletableFuture resultHandler = new CompletableFuture();
                result.whenComplete(
                    new FutureCompleter(resultHandler, (byte) 0)
                );
            } else {
                Debug.warn("At least one subscription must be added.");
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable, even
        // a checked one, is thrown unchanged without being declared.
        throw (T) thrown;
    }
}
