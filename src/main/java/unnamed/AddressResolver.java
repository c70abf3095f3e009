/*
 * Resolves socket addresses asynchronously. resolve accepts only InetSocketAddress values: any
 * other type gets an already-failed future, and an address that is already resolved comes back as
 * an already-succeeded future. An unresolved address gets a promise on the executor, which
 * resolveHost fills. resolveHost looks the host name up synchronously inside a privileged action
 * and completes a second promise on the context's event loop. A ResolveCompletion listener then
 * carries that result into the caller's promise. close does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.UnsupportedAddressTypeException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.Enumeration;

public final class AddressResolver implements Closeable {
	public final ArrayHolder executor;
	public final TypePredicate addressType;
	public final ResolverContext context;

	public AddressResolver(ArrayHolder executor, ResolverContext context) {
		this.executor = executor;
		addressType = new InstanceOfPredicate(InetSocketAddress.class);
		this.context = context;
	}

	public final void resolveHost(SocketAddress unresolvedAddress, BasePromise promise) {
		InetSocketAddress inetSocketAddress = (InetSocketAddress) unresolvedAddress;
		String hostname = inetSocketAddress.getHostName();

		TaskExecutor eventLoop = (TaskExecutor) context.eventLoop;
		BasePromise resultFuture = new BasePromise(eventLoop);

		try {
			try {
				Enumeration localAddress = Networks.interfaces;
				InetAddress address;
				try {
					// doPrivileged wraps checked exceptions, so the cause is unwrapped and
					// rethrown to reach the UnknownHostException handler; a cause of another type
					// makes the cast fail, and the outer catch records that instead.
					address = (InetAddress) AccessController
							.doPrivileged(new HostLookupAction(hostname, ((byte) 1)));
				} catch (PrivilegedActionException e) {
					throw (UnknownHostException) e.getCause();
				}
				resultFuture.setSuccess(address);
			} catch (UnknownHostException e) {
				resultFuture.setFailure(e);
			}
		} catch (Exception e) {
			resultFuture.setFailure(e);
		}
		// resultFuture is already complete at this point, and this listener is the only link from
		// it to the caller's promise.
		resultFuture.addCompletionListener(new ResolveCompletion(promise,
				inetSocketAddress, (byte) 2));
	}

	public final AbstractFuture resolve(SocketAddress unresolvedAddress) {
		AlignmentBase.checkNotNull("address", unresolvedAddress);

		if (!addressType.test(unresolvedAddress)) {
			Throwable cause = new UnsupportedAddressTypeException();
			return new CompletedFuture(((TaskExecutor) executor),
					cause, (byte) 0);
		}

		if (!addressType.test(unresolvedAddress)) {
			throw new UnsupportedAddressTypeException();
		}

		InetSocketAddress address = (InetSocketAddress) unresolvedAddress;
		// An address that already carries an IP address skips the lookup and is returned as a
		// succeeded future.
		if (!address.isUnresolved()) {
			return new CompletedFuture(((TaskExecutor) executor), unresolvedAddress, (byte) 1);
		}

		try {
			BasePromise promise = new BasePromise(
					(TaskExecutor) executor);
			resolveHost(unresolvedAddress, promise);
			return promise;
		} catch (Exception cause) {
			return new CompletedFuture(((TaskExecutor) executor),
					cause, (byte) 0);
		}
	}

	@Override
	public final void close() {
	}
}
