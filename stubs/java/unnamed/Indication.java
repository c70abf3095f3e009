// Stand-in for Compose UI graphics: ColorProducer, giving a colour (packed) when asked (a ripple's colour, read at draw time).
package unnamed;

public interface Indication {
    long color();
}
