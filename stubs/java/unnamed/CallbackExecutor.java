// Stand-in for androidx.core: the executor a font request calls back on (signatures only until the compose-ui layer).
package unnamed;

public interface CallbackExecutor {
    void execute(Runnable task);
}
