// Stand-in for Material3: the update of a theme-aware ripple (kind 0): attaches the ripple node to its delegating node once.
package unnamed;

public final class SurfaceUpdate implements Labelled {
    public final SelectableSurface owner;
    public final byte kind;

    public SurfaceUpdate(SelectableSurface owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SelectableSurface s = owner;
        if (s.delegate == null) {
            RippleNode ripple = new RippleNode(s.interactionSource, s.bounded, s.radius, s.indication);
            s.delegate = ripple;
            s.delegate(ripple);
        }
        return Unit.INSTANCE;
    }
}
