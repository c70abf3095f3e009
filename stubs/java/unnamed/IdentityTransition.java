// Stand-in for Compose UI graphics: the identity Connector of a colour space to itself.
package unnamed;

public class IdentityTransition extends Transition {
    public IdentityTransition(Spaces source, Spaces destination, int renderIntent) {
        super(source, destination, renderIntent);
    }

    @Override
    public float[] transform(float[] v) {
        return v.clone();
    }
}
