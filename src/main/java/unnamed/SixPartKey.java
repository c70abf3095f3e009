/*
 * Immutable key made of six longs. Equality compares all six pairs with UnsignedLongs.equal and
 * stops at the first mismatch. The hash combines all six in order, multiplying the running value
 * by 31 before each next part is mixed in, and adds the sixth part last without a multiply. For
 * example, Long.hashCode(firstPart) times 31 seeds the step that mixes in secondPart.
 */
package unnamed;

public final class SixPartKey
{
    public final long firstPart;
    public final long secondPart;
    public final long thirdPart;
    public final long fourthPart;
    public final long fifthPart;
    public final long sixthPart;

    public SixPartKey(long firstPart, long secondPart, long thirdPart, long fourthPart, long fifthPart, long sixthPart)
    {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        this.fifthPart = fifthPart;
        this.sixthPart = sixthPart;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other != null && other instanceof SixPartKey)
            {
                SixPartKey that = (SixPartKey) other;
                long otherFirst = that.firstPart;
                int seed = Colors.stability;
                // All six parts must match for the keys to be equal. Any single differing part
                // makes equals return false.
                if (UnsignedLongs.equal(this.firstPart, otherFirst) && UnsignedLongs.equal(secondPart, that.secondPart) && UnsignedLongs.equal(thirdPart, that.thirdPart) && UnsignedLongs.equal(fourthPart, that.fourthPart) && UnsignedLongs.equal(fifthPart, that.fifthPart) && UnsignedLongs.equal(sixthPart, that.sixthPart))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int seed = Colors.stability;
        int hash = HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineLong(Long.hashCode(this.firstPart) * 31, 31, secondPart), 31, thirdPart), 31, fourthPart), 31, fifthPart);
        return Long.hashCode(sixthPart) + hash;
    }
}
