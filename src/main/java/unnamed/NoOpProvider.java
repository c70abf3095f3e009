/*
 * Implements BaseContract but declares no members of its own.
 */
package unnamed;

public final class NoOpProvider implements BaseContract {
}
