/*
 * Implements MarkerInterface with no members of its own.
 */
package unnamed;

public final class NoOpMarkerImpl implements MarkerInterface {
}
