// Stand-in for androidx.core: the font request call ChannelTask2 kind 1 runs off the main thread (types and fields only: no caller needs more).
package unnamed;

public interface BackgroundTask {
    Object call() throws Exception;
}
