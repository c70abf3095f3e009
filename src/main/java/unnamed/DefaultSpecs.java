/*
 * Holds one shared DefaultSpec, built with kind 3, for callers to reuse.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final DefaultSpec DEFAULT_SPEC = new DefaultSpec((byte) 3);
}
