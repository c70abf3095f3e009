/*
 * Extends ElementSpec without adding any members.
 */
package unnamed;

public interface ElementSpecMarker extends ElementSpec {
}
