// Stand-in for Compose runtime: merged restart lambdas that compose a group again with its saved arguments (kind 5: SurfaceContent.Render).
package unnamed;

public final class RestartLambda implements ComposeContent {
    public final byte kind;
    public final int changed;
    public final Object owner;
    public final Object argument;

    public RestartLambda(byte kind, int changed, Object owner, Object argument) {
        this.kind = kind;
        this.changed = changed;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((SurfaceContent) owner).Render((SurfaceSpec) argument, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
