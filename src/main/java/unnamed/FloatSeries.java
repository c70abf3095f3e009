/*
 * Abstract indexed float storage with get, set and reset; the stride defaults to 1 and newEmpty
 * defaults to a FloatVector built from 0f.
 */
package unnamed;

public abstract class FloatSeries {

    public abstract float getValue(int index);

    public int getStride() {
        return 1;
    }

    public abstract void setValue(int index, float value);

    public abstract void reset();

    public FloatSeries newEmpty() {
        return new FloatVector(0f);
    }
}
