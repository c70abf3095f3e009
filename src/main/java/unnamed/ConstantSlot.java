/*
 * Slot type with one shared instance, constructed with 3.
 */
package unnamed;

public final class ConstantSlot extends SlotBase {
	public static final ConstantSlot instance = new ConstantSlot(3);

	public ConstantSlot(int i) {
		super(i);
	}
}
