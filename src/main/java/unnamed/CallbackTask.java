/*
 * Deferred action where kind 0 dismisses the source and any other kind closes the source's owner;
 * both paths return Unit.
 */
package unnamed;

public final class CallbackTask implements Labelled {
    public final byte kind;
    public final Dismissible source;

    public CallbackTask(Dismissible offer, byte b) {
        this.kind = b;
        this.source = offer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.source.dismiss();

                return Unit.INSTANCE;
            default:
                this.source.owner.close();

                return Unit.INSTANCE;
        }
    }
}
