/*
 * Starts and ends a client connection as a reactive operation. Subscribing moves the request's
 * shared atomic state from DISCONNECTED to CONNECTING and calls connect. connect builds the
 * channel handler from the client's providers, creates a channel and registers it on the event
 * loop, then resolves and connects to the endpoint's address, leaving the outcome to a
 * ConnectResultListener. Failures reported through onConnectFailed reach disconnect once per flow.
 * disconnect notifies the request's disconnect listeners, then either schedules a reconnect task
 * on the loop or settles in DISCONNECTED and signals the observer's error.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectOperation extends StateFactory {
    public static final ClassLogger LOG = Logs.forClass(ConnectOperation.class);
    public final ConnectionState request;
    /**
     * Holder actually used for the connection; the constructor may swap the given one for a copy
     * that carries the request's default transport.
     */
    public final AuthHolder auth;

    /**
     * Example: if the request config has transport T and the holder's transport is null, auth
     * becomes a new holder with the same keep-alive, clean-start, expiry, restrictions and user
     * properties plus transport T; in every other case the given holder is kept.
     */
    public ConnectOperation(ConnectionState connectRequest, AuthHolder authHolder) {
        this.request = connectRequest;
        AuthHolder authHolder2 = authHolder;
        // Fall back to the request's transport when the holder has none
        SimpleAuth defaultTransport = (SimpleAuth) connectRequest.config.transport;
        if (defaultTransport != null) {
            SimpleAuth transport = authHolder.transport;
            if (transport == null) {
                authHolder2 = new AuthHolder(authHolder.keepAlive, authHolder.cleanStart, authHolder.sessionExpiryInterval, authHolder.restrictions, transport == null ? defaultTransport : transport, authHolder.userProperties);
            }
        }
        this.auth = authHolder2;
    }

    /**
     * Runs in three phases: build the handler graph from providers, configure a fresh bootstrap,
     * then create, register and connect a channel. The caller never gets the result as a return
     * value; it arrives only through the listener attached at the end.
     */
    public static void connect(
        ConnectionState connectRequest,
        AuthHolder authHolder,
        ConnectFlow flow,
        LoopGroup group
    ) {
        // A flow disposed before any channel exists counts as cancelled: the request is reset to
        // DISCONNECTED and nothing is created.
        if (flow.disposable.disposed) {
            connectRequest.clearState();
            connectRequest.state.set(ConnectionState2.DISCONNECTED);
            return;
        }
        ComponentNode component = connectRequest.component;
        ServiceContainer serviceContainer = (ServiceContainer) component.root;
        ComponentNode clientComponent = (ComponentNode) component.parent;
        // Fails fast with a NullPointerException on a null authHolder, before any provider wraps
        // it.
        authHolder.getClass();
        Module authProvider = new Module(authHolder);
        Module flowProvider = new Module(flow);
        Module configProvider = (Module) clientComponent.instance;
        Provider2 codecProvider = serviceContainer.serviceM;
        Provider2 codecConfigProvider = serviceContainer.serviceV;
        // Codecs feed a codec handler, and handlers plus the auth module feed a handler chain that
        // goes into the connect handler; scheduler, channel and event handlers are built alongside
        // from the same client config.
        Provider2 codecs = Providers.of(new DualProviderFactory(configProvider, codecProvider, codecConfigProvider, (byte) 1));
        Provider2 codecHandler = Providers.of(new WrappingFactory(codecs, (byte) 1));
        Module configProvider2 = (Module) clientComponent.instance;
        Provider2 handlerProvider = serviceContainer.serviceAg;
        Provider2 handlerConfigProvider = serviceContainer.serviceAo;
        Provider2 handlers = Providers.of(new DualProviderFactory(configProvider2, handlerProvider, handlerConfigProvider, (byte) 0));
        Module configProvider3 = (Module) clientComponent.instance;
        Provider2 handlerChain = Providers.of(new ProviderFactory(handlers, configProvider3, authProvider));
        Module configProvider4 = (Module) clientComponent.instance;
        Provider2 clientProvider = (Provider2) clientComponent.provider;
        Provider2 connectHandler = Providers.of(new HandlerFactory(authProvider, flowProvider, configProvider4, clientProvider, handlerChain));
        Module configProvider5 = (Module) clientComponent.instance;
        Provider2 clientProvider2 = (Provider2) clientComponent.provider;
        Provider2 schedulerHandler = Providers.of(new SchedulerFactory(configProvider5, clientProvider2, (byte) 0));
        Module configProvider6 = (Module) clientComponent.instance;
        Provider2 controller = Providers.of(new TextFieldController(configProvider6, authProvider, (byte) 22));
        Provider2 channelProvider = serviceContainer.serviceAp;
        Provider2 channelHandler = Providers.of(new ProviderFactory(authProvider, controller, channelProvider));
        Provider2 eventProvider = serviceContainer.serviceAq;
        Provider2 eventHandler = Providers.of(new WrappingFactory(eventProvider, (byte) 3));
        Module configProvider7 = (Module) clientComponent.instance;
        // The final node receives every piece built above, and its get() yields the ChannelSetup
        // installed below as the bootstrap's handler.
        ChannelSetup channelSetup = (ChannelSetup) Providers.of(new ComponentNode(configProvider7, authProvider, flowProvider, codecHandler, connectHandler, schedulerHandler, channelHandler, eventHandler)).get();
        ConnectBootstrap bootstrap = new ConnectBootstrap();
        ChannelMaker channelMaker = TransportSelector.INSTANCE.channelMaker;
        // Each guard checks a bootstrap precondition; a failed check reports through
        // Errors.illegalState and returns without creating a channel.
        if (bootstrap.channelFactory == null) {
            bootstrap.channelFactory = channelMaker;
            AlignmentBase.checkNotNull("handler", channelSetup);
            bootstrap.handler = channelSetup;
            Endpoint endpoint = connectRequest.endpoint;
            AlignmentBase.checkNotNull("group", group);
            if (bootstrap.group == null) {
                bootstrap.group = group;
                InetSocketAddress inetSocketAddress = endpoint.address;
                AlignmentBase.checkNotNull("remoteAddress", inetSocketAddress);
                if (bootstrap.group != null) {
                    if (bootstrap.channelFactory != null) {
                        if (((ConnectBootstrap) bootstrap.config.owner).handler != null) {
                            NetChannel channel = null;
                            ChannelResult future;
                            ChannelBoundPromise promise;
                            register: {
                                try {
                                    // Kind 1 selects the native channel; any other kind uses the
                                    // default channel implementation.
                                    switch (bootstrap.channelFactory.kind) {
                                        case 1:
                                            channel = new NativeChannel();
                                            break;
                                        default:
                                            channel = (NetChannel) DefaultChannels.newChannel();
                                            break;
                                    }
                                    bootstrap.init(channel);
                                } catch (Throwable th) {
                                    if (channel != null) {
                                        channel.internals().closeForcibly();
                                        promise = new ChannelBoundPromise(channel, EventLoopGroupRunner.INSTANCE);
                                        future = promise;
                                        promise.setFailure(th);
                                        break register;
                                    }
                                    promise = new ChannelBoundPromise(new PlaceholderChannel(), EventLoopGroupRunner.INSTANCE);
                                    future = promise;
                                    promise.setFailure(th);
                                    break register;
                                }
                                // The promise is bound to the group's loop; an already registered
                                // channel or an incompatible loop fails the promise instead of
                                // throwing.
                                LoopGroup loop = ((ConnectBootstrap) bootstrap.config.owner).group;
                                loop.getClass();
                                promise = new ChannelBoundPromise(channel, (TaskExecutor) loop);
                                future = promise;
                                ChannelInternals internals = promise.channel.internals();
                                internals.getClass();
                                if (internals.owner.registered) {
                                    promise.setFailure(new IllegalStateException("registered to an event loop already"));
                                } else if (!internals.owner.isCompatible(loop)) {
                                    promise.setFailure(new IllegalStateException("incompatible event loop type: "
                                            .concat(loop.getClass().getName())));
                                } else {
                                    internals.owner.eventLoop = loop;
                                    // Registers inline when already on the loop's thread;
                                    // otherwise the registration is handed to the loop as a task.
                                    if (loop.inEventLoop()) {
                                        internals.register(promise);
                                    } else {
                                        try {
                                            loop.execute(new RegistrationTask(internals, future, (byte) 0));
                                        } catch (Throwable th) {
                                            BaseChannel.LOG.warnArgs("Force-closing a channel whose registration task was not accepted by an event loop: {}",
                                                    internals.owner, th);
                                            internals.closeForcibly();
                                            internals.owner.closeFuture.complete(null);
                                            ChannelInternals.failSafely(future, th);
                                        }
                                    }
                                }
                                // A failed registration closes the channel: a normal close if it
                                // got registered, otherwise a forced close.
                                if (promise.causeOf(promise.result) != null) {
                                    BaseChannel baseChannel = (BaseChannel) channel;
                                    if (baseChannel.registered) {
                                        baseChannel.close();
                                    } else {
                                        channel.internals().closeForcibly();
                                    }
                                }
                            }
                            NetChannel registered = promise.channel;
                            // When registration has finished successfully, a fresh pipeline
                            // promise tracks the connect; when it failed, future stays the failed
                            // registration promise, so the listener receives that cause directly.
                            if (FutureResults.isDone(promise.result)) {
                                if (promise.isSuccess()) {
                                    future = ((BaseChannel) registered).pipeline.newPromise();
                                    bootstrap.resolveAndConnect(registered, inetSocketAddress, future);
                                }
                            } else {
                                // Connect once the pending registration completes
                                PendingPromise pending = new PendingPromise(registered);
                                ((ResultFuture) promise).addListener(new ConnectAfterRegister(bootstrap, pending, registered, inetSocketAddress));
                                // The listener below therefore waits on the pending promise rather
                                // than on the registration promise.
                                future = pending;
                            }
                            // Exactly one result listener is attached to whichever future now
                            // tracks the outcome.
                            ConnectResultListener listener = new ConnectResultListener(group, connectRequest, authHolder, flow, (byte) 2);
                            ((ResultFuture) (ChannelBoundPromise) future).addListener(listener);
                            return;
                        }
                        Errors.illegalState("handler not set");
                        return;
                    }
                    Errors.illegalState("channel or channelFactory not set");
                    return;
                }
                Errors.illegalState("group not set");
                return;
            }
            Errors.illegalState("group set already");
            return;
        }
        Errors.illegalState("channelFactory set already");
    }

    /**
     * attempts is stored in the reconnect context; onConnectFailed passes the flow's count plus
     * one.
     */
    public static void disconnect(
        final ConnectionState connectRequest,
        final int reason,
        final Throwable cause,
        final AuthHolder authHolder,
        int attempts,
        final ConnectFlow flow,
        final LoopGroup loop
    ) {
        final Endpoint endpoint = connectRequest.endpoint;

        final ReconnectContext context = new ReconnectContext(loop, attempts, authHolder, endpoint);
        // Listeners see the unwrapped cause, while the observer's onError below receives the
        // original cause.
        Throwable unwrapped = Finder.unwrap(cause);
        // This holder around the context is what listeners receive as the reconnector.
        TypefaceHolder typefaceHolder = new TypefaceHolder(context, (byte) 0);

        final ArrayBuilder arrayBuilder = new ArrayBuilder();
        arrayBuilder.reason = reason;
        arrayBuilder.cause = unwrapped;
        arrayBuilder.reconnector = typefaceHolder;

        // Listeners run in list order; an exception is logged and skipped, so later listeners
        // still run and the reconnect decision is still made.
        Iterator iterator = connectRequest.disconnectListeners.listIterator(0);
        while (iterator.hasNext()) {
            DisconnectListener listener = (DisconnectListener) iterator.next();
            try {
                listener.onDisconnected(arrayBuilder);
            } catch (Throwable th) {
                LOG.error("Unexpected exception thrown by disconnected listener.", th);
            }
        }
        context.checkActive();
        // The reconnect flag is read only after every listener has run.
        boolean reconnect = context.reconnect;
        final AtomicReference state = connectRequest.state;
        // In DISCONNECTED_RECONNECT subscribeActual rejects new connects, since it accepts only
        // DISCONNECTED; the task runs on the same loop after delayNanos nanoseconds.
        if (reconnect) {
            state.set(ConnectionState2.DISCONNECTED_RECONNECT);
            final ReconnectTask task = new ReconnectTask(context, connectRequest, flow, loop);
            context.checkActive();
            TimeUnit unit = TimeUnit.NANOSECONDS;
            AlignmentBase.checkArgNotNull("Time unit", unit);
            loop.schedule(task, context.delayNanos, unit);
            context.checkActive();
            context.checkActive();
            connectRequest.reconnecting = true;
            context.checkActive();
            context.handled = true;
        } else {
            // No reconnect: the request is reset, and the observer, if there is a flow and it has
            // one, ends with the cause; flow may be null here, unlike in connect.
            state.set(ConnectionState2.DISCONNECTED);
            connectRequest.clearState();

            if (flow != null) {
                final SinkSubscriber observer = flow.observer;
                if (observer != null) {
                    observer.onError(cause);
                }
            }
        }
    }

    /**
     * flow.done lets only the first failure per flow through, so disconnect and any reconnect
     * scheduling happen once. Example: a flow with attempts 2 disconnects with attempts 3.
     */
    public static void onConnectFailed(ConnectionState connectRequest, int reason, Throwable cause, AuthHolder authHolder, ConnectFlow flow, LoopGroup loop) {
        if (flow.done) {
            return;
        }
        flow.done = true;
        disconnect(connectRequest, reason, cause, authHolder, flow.attempts + 1, flow, loop);
    }

    /**
     * Only a DISCONNECTED request can start connecting; the compare-and-set lets just one of
     * several concurrent subscribers make the move to CONNECTING.
     */
    @Override
    public final void subscribeActual(SinkSubscriber observer) {
        final ConnectionState req = request;
        AtomicReference stateRef = req.state;
        ConnectionState2 state = ConnectionState2.DISCONNECTED;
        ConnectionState2 connecting = ConnectionState2.CONNECTING;
        // AtomicReference.compareAndSet does not fail spuriously, so the loop repeats only if the
        // state changed and reads DISCONNECTED again; any other state, CONNECTING or
        // DISCONNECTED_RECONNECT included, falls through to the error.
        do {
            if (stateRef.compareAndSet(state, connecting)) {
                // The flow's disposable is attached before connect runs, so the observer can
                // dispose it before connect's first check.
                final ConnectFlow flow = new ConnectFlow(observer);
                observer.attach(flow.disposable);
                connect(req, this.auth, flow, req.eventLoop());
                return;
            }
        } while (stateRef.get() == state);
        // The rejected subscriber still receives an empty disposable before onError, keeping the
        // attach-then-signal order.
        final ErrorInfo error = new ErrorInfo("MQTT client is already connected or connecting.", null);
        observer.attach(EmptyValue.INSTANCE);
        observer.onError(error);
    }
}
