/*
 * A concrete ComposeSupport that adds nothing to its base class.
 */
package unnamed;

public final class DefaultComposeSupport extends ComposeSupport {
}
