/*
 * Compares Comparable values in natural order for kind 0 and in reverse for any other kind, with
 * shared ascending and descending instances.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
	public static final OrderComparator ascending = new OrderComparator((byte) 0);
	public static final OrderComparator descending = new OrderComparator((byte) 1);
	public final byte kind;

	public OrderComparator(byte kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object a, Object b) {
		switch (kind) {
			case 0: {
				Comparable first = (Comparable) a;
				Comparable second = (Comparable) b;
				// Any non-zero kind reaches the default case and swaps the operands.
				return first.compareTo(second);
			}
			default: {
				Comparable first = (Comparable) a;
				Comparable second = (Comparable) b;
				return second.compareTo(first);
			}

		}
	}

	@Override
	public final Comparator reversed() {
		// Returns the opposite shared instance, so no new comparator is allocated.
		switch (kind) {
			case 0:
				return descending;
			default:
				return ascending;
		}
	}
}
