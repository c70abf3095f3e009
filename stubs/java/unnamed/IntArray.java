// Stand-in for HiveMQ MQTT client: ImmutableIntList's array form, e.g. a publish's subscription identifiers.
package unnamed;

import java.util.Arrays;

public final class IntArray implements IntSequence {
    public static final IntArray EMPTY = new IntArray(new int[0]);

    public final int[] values;

    public IntArray(int[] values) {
        this.values = values;
    }

    @Override
    public int get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
