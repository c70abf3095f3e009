package unnamed;

/**
 * The process lifecycle hooks (ProcessLifecycleOwner); signatures only until the alerts layer brings it in.
 */
public class Hooks {
    public static Hooks instance;

    public LifecycleRegistryRef registry;
}
