// Stand-in for HiveMQ MQTT client: ImmutableArray.SubArray, a window [start, end) of a shared array.
package unnamed;

public final class ArraySlice extends ArrayOrSingletonList {
    public final int start;
    public final int endIndex;

    public ArraySlice(int start, int end, Object[] elements) {
        super(elements, (byte) 0);
        this.start = start;
        this.endIndex = end;
    }

    @Override
    public int offset() {
        return start;
    }

    @Override
    public int end() {
        return endIndex;
    }
}
