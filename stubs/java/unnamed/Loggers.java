// Stand-in for Netty: InternalLoggerFactory.getInstance(Class), a logger named after a class.
package unnamed;

public final class Loggers {
    private Loggers() {
    }

    public static Logger get(Class type) {
        return ComposeSupport.getLogger(type.getName());
    }
}
