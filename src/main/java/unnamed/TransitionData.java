/*
 * Value holder for optional fade, slide, size-change and scale transitions, a hold flag and an
 * effects map. The mask constructor lets callers pass only some values: each set bit replaces an
 * argument with its default before it delegates to the full constructor. equals, hashCode and
 * toString all walk the same six fields, and toString also reports a veil entry that is always
 * null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {

    public final FadeTransition fade;

    public final SlideTransition slide;

    public final ChangeSizeTransition changeSize;

    public final ScaleTransition scale;

    public final boolean hold;

    public final Map effectsMap;

    /**
     * Example: mask 0x41 gives a null fade, keeps slide, changeSize and scale as passed, sets hold
     * to true, and replaces the map with EmptyMap.INSTANCE.
     */
    public TransitionData(
            FadeTransition fade,
            SlideTransition slide,
            ChangeSizeTransition changeSize,
            ScaleTransition scale,
            LinkedHashMap effectsMap,
            int mask
    ) {
        // set bits in mask select default values; hold is true unless its bit is set
        this(
                (mask & 1) != 0 ? null : fade,
                (mask & 2) != 0 ? null : slide,
                (mask & 4) != 0 ? null : changeSize,
                (mask & 8) != 0 ? null : scale,
                (mask & 0x20) == 0,
                (mask & 0x40) != 0 ? EmptyMap.INSTANCE : effectsMap
        );
    }

    public TransitionData(
            FadeTransition fade,
            SlideTransition slide,
            ChangeSizeTransition changeSize,
            ScaleTransition scale,
            boolean hold,
            Map effectsMap
    ) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransitionData)) return false;

        TransitionData that = (TransitionData) other;

        // Fields are compared one by one in declaration order, and the method returns false at the
        // first difference.
        if (!Objects2.areEqual(this.fade, that.fade)) return false;
        if (!Objects2.areEqual(this.slide, that.slide)) return false;
        if (!Objects2.areEqual(this.changeSize, that.changeSize)) return false;
        if (!Objects2.areEqual(this.scale, that.scale)) return false;
        if (this.hold != that.hold) return false;
        if (!Objects2.areEqual(this.effectsMap, that.effectsMap)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null transitions contribute 0, and each step multiplies the running value by 31 before
        // the next field is added.
        int result = this.fade == null ? 0 : this.fade.hashCode();
        result = result * 31;
        result += this.slide == null ? 0 : this.slide.hashCode();
        result = result * 31;
        result += this.changeSize == null ? 0 : this.changeSize.hashCode();
        result = result * 31;
        result += this.scale == null ? 0 : this.scale.hashCode();
        result = result * 31;
        // the always-null veil adds nothing to the hash
        result = HashUtil.combineBoolean(result * 31, 31, this.hold);
        // effectsMap is hashed without a null check, so an instance built with a null map throws
        // here.
        result += this.effectsMap.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ')';
    }
}
