// Stand-in for Compose UI: cancellable work.
package unnamed;

public interface Cancellable {
    void cancel();
}
