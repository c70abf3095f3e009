/*
 * ValueHolder whose shared EMPTY instance wraps a unique, freshly created Object.
 */
package unnamed;

public final class SentinelValue extends ValueHolder {

    public static final SentinelValue EMPTY = new SentinelValue(new Object());

    public SentinelValue(Object value) {
        super(value);
    }
}
