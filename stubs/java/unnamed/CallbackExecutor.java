// Stand-in for androidx.core: the executor a font request calls back on (types and fields only: no caller needs more).
package unnamed;

public interface CallbackExecutor {
    void execute(Runnable task);
}
