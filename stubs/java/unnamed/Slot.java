// Stand-in for an unclear library (other layer): the four-part slot TaskDispatcher2 kind 10 releases.
package unnamed;

public class Slot {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /** Kotlin stdlib Ref.FloatRef role (a float a lambda updates in place). */
    public float value;

    /** Drops this slot's reference to a part that is reference counted (Netty's ReferenceCountUtil.release). */
    public static void release(Object part) {
        if (part instanceof RefCounted) {
            ((RefCounted) part).release();
        }
    }
}
