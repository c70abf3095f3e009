package unnamed;

/**
 * Forwards every dispatch to its own Dispatcher instance, arguments unchanged.
 */
public final class ProxyHandler extends BaseHandler {

    public final Dispatcher handler = new Dispatcher();

    public final void dispatch(Context ctx, Request req, Target target, Options options) {
        this.handler.handle(ctx, req, target, options);
    }
}
