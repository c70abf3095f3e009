/*
 * A concrete pair of two ints whose storage and behaviour come from IntPairBase.
 */
package unnamed;

public final class IntPair extends IntPairBase {

    public IntPair(int first, int second) {
        super(first, second);
    }
}
