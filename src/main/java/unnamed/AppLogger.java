/*
 * Holds one shared Logger, obtained through ComposeSupport using this class's name.
 */
package unnamed;

public abstract class AppLogger {
    public static final Logger LOG = ComposeSupport.getLogger(AppLogger.class.getName());
}
