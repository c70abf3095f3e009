/*
 * Holds an address list together with a boolean ordered flag, both set once.
 */
package unnamed;

import java.util.List;

public final class AddressList {
	public final List addresses;
	public final boolean ordered;

	public AddressList(List addresses, boolean ordered) {
		this.addresses = addresses;
		this.ordered = ordered;
	}
}
