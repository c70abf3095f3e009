// Stand-in for Compose animation: the TwoWayConverters (VectorConverter) of the value types the files animate.
package unnamed;

public final class Converters {
    private Converters() {
    }

    /** Float <-> one-value vector. */
    public static final ResultPair floatConverter = new ResultPair(
            value -> new FloatVector(((Number) value).floatValue()),
            vector -> ((FloatSeries) vector).getValue(0));
}
