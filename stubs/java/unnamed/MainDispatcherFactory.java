// Stand-in for kotlinx-coroutines-android: AndroidDispatcherFactory, the service entry that MainDispatcherLoader finds (it builds through HandlerDispatcherFactory).
package unnamed;

public final class MainDispatcherFactory {
}
