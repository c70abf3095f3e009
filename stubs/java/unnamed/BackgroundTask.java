// Stand-in for androidx.core: the font request call ChannelTask2 kind 1 runs off the main thread (signatures only until the compose-ui layer).
package unnamed;

public interface BackgroundTask {
    Object call() throws Exception;
}
