// Stand-in for Compose UI graphics: a colour space Connector, converting components from source to destination.
package unnamed;

public class Transition {
    public final Spaces source;
    public final Spaces destination;
    public final int renderIntent;

    public Transition(Spaces source, Spaces destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public float[] transform(float[] v) {
        return destination.fromOklab(source.toOklab(v));
    }
}
