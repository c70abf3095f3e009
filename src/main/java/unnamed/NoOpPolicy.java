/*
 * Final delegating node that adds no behaviour of its own to DelegatingNode.
 */
package unnamed;

public final class NoOpPolicy extends DelegatingNode {
}
