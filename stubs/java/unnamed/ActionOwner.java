// Stand-in for an unclear library (other layer): the owner told by TaskDispatcher2 kind 0; signatures only.
package unnamed;

public interface ActionOwner {
    void handle(Object value);
}
