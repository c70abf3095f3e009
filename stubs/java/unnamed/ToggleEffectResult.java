// Stand-in for Compose runtime: DisposableEffectResult of a ToggleMapper effect; on dispose it tells its controller the kind.
package unnamed;

public final class ToggleEffectResult implements ResourceCloser {
    public final ToggleController source;
    public final byte kind;

    public ToggleEffectResult(ToggleController source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void close() {
        source.onDispose(kind);
    }
}
