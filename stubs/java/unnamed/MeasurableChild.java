// Stand-in for Compose foundation: a measurable child of a layout (signatures only until the foundation layer).
package unnamed;

public class MeasurableChild {
}
