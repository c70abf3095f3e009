package unnamed;

/**
 * Value key of six longs. Both equality and hash use all six parts in field order.
 */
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
        // The same instance is equal without comparing parts.
        if (this != other)
        {
            if (other != null && other instanceof SixPartKey)
            {
                SixPartKey that = (SixPartKey) other;
                long otherFirst = that.firstPart;
                int seed = ValueDefaults.seed;
                if (LongValues.areEqual(this.firstPart, otherFirst) && LongValues.areEqual(secondPart, that.secondPart) && LongValues.areEqual(thirdPart, that.thirdPart) && LongValues.areEqual(fourthPart, that.fourthPart) && LongValues.areEqual(fifthPart, that.fifthPart) && LongValues.areEqual(sixthPart, that.sixthPart))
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
        int seed = ValueDefaults.seed;
        // Parts are folded in field order with multiplier 31. Equal keys always hash equally
        // because equals and hashCode cover the same six parts.
        int hash = HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineLong(Long.hashCode(this.firstPart) * 31, 31, secondPart), 31, thirdPart), 31, fourthPart), 31, fifthPart);
        return Long.hashCode(sixthPart) + hash;
    }
}
