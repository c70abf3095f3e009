/*
 * Adapts a ConsumerRequest to the consumer callbacks. onEvent acts on the request's target
 * according to request.kind: it cancels a TaskHolder's task, starts a Starter, or hands the
 * request to a Handler. setEnabled stores the flag and asks for demand only when auto-start is
 * also on.
 */
package unnamed;

public final class ConsumerAdapter extends CallbackConsumer {
	public final ConsumerRequest request;
	public boolean enabled;

	public ConsumerAdapter(
			final ConsumerRequest request, final BackCallbackInfo backCallbackInfo) {
		// The request's autoStart value is passed to the superclass when the adapter is built.
		super(backCallbackInfo, request.autoStart);
		this.request = request;
		this.enabled = true;
	}


	@Override
	public final void onBegin() {
		final ConsumerRequest request2 = this.request;
		switch (request2.kind) {
			default: {
				break;
			}
		}
	}

	@Override
	public final void onEvent() {
		final ConsumerRequest request2 = this.request;
		switch (request2.kind) {
			// Each kind casts target to a different type, so a target of the wrong type throws
			// ClassCastException here.
			case 0:
				((TaskHolder) request2.target).task.cancel();
				break;

			case 1:
				((Starter) request2.target).start();
				break;

			default:
				((Handler) request2.target).handle(request2);
				break;
		}
	}

	@Override
	public final void onComplete(final Outcome outcome) {
		new Wrapper(outcome);
		switch (this.request.kind) {
			default: {
			}
		}
	}

	@Override
	public final void onError(final Outcome outcome) {
		outcome.getClass();
		new Wrapper(outcome);
		switch (this.request.kind) {
			default: {
			}
		}
	}

	public final void setEnabled(final boolean enabled) {
		this.enabled = enabled;
		// For example, setEnabled(true) with autoStart false passes false to demand.
		demand(enabled && this.request.autoStart);
	}
}
