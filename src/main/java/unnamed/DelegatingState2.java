/*
 * StateNode that only holds the DelegateState reference given to its constructor.
 */
package unnamed;

public final class DelegatingState2 implements StateNode {

	public final DelegateState delegate;

	public DelegatingState2(DelegateState delegate) {
		this.delegate = delegate;
	}

}
