/*
 * Holds shared defaults: a metrics spec and packed default constraints.
 */
package unnamed;

public abstract class Constants {
    public static final MetricsSpec DEFAULT_SPEC = new MetricsSpec((byte) 6);
    public static final long DEFAULT_CONSTRAINTS = ConstraintsUtil.create(0, 0, 0, 0, 15);
}
