// Stand-in for an unclear library (other layer): what TaskDispatcher2 kind 6 refreshes; signatures only.
package unnamed;

public interface Refreshable {
    void refresh();
}
