// Stand-in for an unclear library (other layer): what TaskDispatcher2 kind 9 updates; signatures only.
package unnamed;

public interface Updatable {
    void update();
}
