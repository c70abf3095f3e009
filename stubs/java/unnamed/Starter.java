// Stand-in for androidx.activity: what a back press starts.
package unnamed;

public interface Starter {
    void start();
}
