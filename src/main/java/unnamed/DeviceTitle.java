/*
 * Draws a broker row's headline as the broker's name, unless the changed flags allow the composer
 * to skip it.
 */
package unnamed;

/** A broker row's headline: the broker's name. */
public final class DeviceTitle implements ComposeContent {
    public final ClientOptions broker;
    public final byte kind;

    public DeviceTitle(ClientOptions broker, byte kind) {
        this.broker = broker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // The name is read from the broker that was captured at construction.
            TextComposable.text(broker.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
