// Stand-in for Compose animation: AnimationVector1D, a one-value animation vector.
package unnamed;

public class FloatVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }
}
