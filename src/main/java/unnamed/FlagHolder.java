/*
 * Keeps bit flags in one atomic integer, so flags can be set and read without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements Flaggable{

	public final AtomicFlag state = new AtomicFlag(0);

	public final boolean isSet(int flag) {
		return (this.state.get() & flag) != 0;
	}

	public final void setFlag(int flag) {
		AtomicInteger atomicInteger;
		int oldState;
		do {
			oldState = (atomicInteger = this.state).get();
		} while (((oldState & flag) == 0) && !atomicInteger.compareAndSet(oldState, oldState | flag));
	}

}
