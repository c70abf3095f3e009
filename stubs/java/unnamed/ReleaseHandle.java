// Stand-in for kotlinx.coroutines: DisposableHandle, undoes a registration (release = dispose).
package unnamed;

public interface ReleaseHandle {
    void release();
}
