/*
 * BaseEntry subclass that adds a single mutable long timestamp.
 */
package unnamed;

public final class TimestampEntry extends BaseEntry {

	public long timestamp;
}
