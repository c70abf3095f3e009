/*
 * Immutable record of a single pointer input sample, with positions, deltas and offsets packed
 * into longs. Those packed fields are compared and printed through OffsetUtils, and the id through
 * RangeUtils. equals, hashCode and toString all cover the same thirteen fields in the same order.
 * Two instances are therefore equal only when every field matches, and equal instances hash alike
 * as long as the helpers agree with each other.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemRange
{
    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Compared with equals and hashed by its content. If the list is changed after construction,
     * this object's equality and hash change with it.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public ItemRange(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition)
    {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof ItemRange)
            {
                ItemRange that = (ItemRange) other;
                // Floats are compared with Float.compare, so NaN matches NaN while 0.0 and -0.0
                // differ. The conditions short-circuit, so checking stops at the first field that
                // differs.
                if (RangeUtils.idsEqual(pointerId, that.pointerId) && uptime == that.uptime && OffsetUtils.areEqual(positionOnScreen, that.positionOnScreen) && OffsetUtils.areEqual(position, that.position) && down == that.down && Float.compare(pressure, that.pressure) == 0 && type == that.type && activeHover == that.activeHover && historical.equals(that.historical) && OffsetUtils.areEqual(scrollDelta, that.scrollDelta) && Float.compare(scaleGestureFactor, that.scaleGestureFactor) == 0 && OffsetUtils.areEqual(panGestureOffset, that.panGestureOffset) && OffsetUtils.areEqual(originalEventPosition, that.originalEventPosition))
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
        // The hash is built in field order. The running value is multiplied by 31 before each next
        // field is mixed in; for example, Long.hashCode(pointerId) times 31 seeds the uptime step.
        int downHash = HashUtil.combineBoolean(HashUtil.combineLong(HashUtil.combineLong(HashUtil.combineLong(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, position), 31, down);
        int pressureHash = Strings.combineF(pressure, downHash, 31);
        int typeHash = HashUtil.combineBoolean(Strings.combineI(type, pressureHash, 31), 31, activeHover);
        // The list's content hash is added to the running value before the next multiply by 31, in
        // the same way as the scalar fields.
        int scrollHash = HashUtil.combineLong((historical.hashCode() + typeHash) * 31, 31, scrollDelta);
        int panHash = HashUtil.combineLong(Strings.combineF(scaleGestureFactor, scrollHash, 31), 31, panGestureOffset);
        // The final field is added without a trailing multiply by 31.
        return Long.hashCode(originalEventPosition) + panHash;
    }

    @Override
    public final String toString()
    {
        String pointerIdText = RangeUtils.idToString(pointerId);
        String positionOnScreenText = OffsetUtils.toText(positionOnScreen);
        String positionText = OffsetUtils.toText(position);
        String typeText = PointerTypes.toText(type);
        String scrollDeltaText = OffsetUtils.toText(scrollDelta);
        String panText = OffsetUtils.toText(panGestureOffset);
        String originalPositionText = OffsetUtils.toText(originalEventPosition);
        // The printed label is PointerInputEventData rather than the class name, so log output
        // shows that name.
        StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
        builder.append(pointerIdText);
        builder.append(", uptime=");
        builder.append(uptime);
        // Packed longs are converted to readable text before appending; appended directly they
        // would print as plain numbers.
        Strings.appendAll(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        return builder.append(", down=").append(down).append(", pressure=").append(pressure).append(", type=").append(typeText).append(", activeHover=").append(activeHover).append(", historical=").append(historical).append(", scrollDelta=").append(scrollDeltaText).append(", scaleGestureFactor=").append(scaleGestureFactor).append(", panGestureOffset=").append(panText).append(", originalEventPosition=").append(originalPositionText).append(")").toString();
    }
}
