// Stand-in for kotlinx.coroutines: Dispatchers.Main, as MainDispatcherLoader loaded it (null without a main Looper).
package unnamed;

public final class MainDispatcherHolder {
    public static final MainDispatcher main = MainDispatcherLoader.MAIN_DISPATCHER;

    private MainDispatcherHolder() {
    }
}
