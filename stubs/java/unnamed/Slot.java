// Stand-in for an unclear library (other layer): the four-part slot TaskDispatcher2 kind 10 releases; signatures only.
package unnamed;

public class Slot {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /** Kotlin stdlib Ref.FloatRef role (a float a lambda updates in place). */
    public float value;

    public static void release(Object part) {
        throw new UnsupportedOperationException("other");
    }
}
