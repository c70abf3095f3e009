// Stand-in for an unclear library (other layer): what TaskDispatcher2 kind 7 stops; signatures only.
package unnamed;

public interface Stoppable {
    void stop();
}
