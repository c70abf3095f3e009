// Stand-in for Compose foundation: the MutatorMutex of a draggable state (signatures only until the foundation layer).
package unnamed;

public class InteractionMutex {
}
