/*
 * Wraps a SlotMeasuringScope so slots can be measured by index. Every density, unit-conversion and
 * layout call is forwarded unchanged to the wrapped scope. getOrComposeSlot subcomposes the
 * content for an index and caches the resulting measurables per index. The slot provider is
 * fetched once from the KeyMapper at construction, so keys and content types come from that one
 * provider for the life of this scope.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LookaheadMeasureScope implements MeasureContext {
    public final IntObjectMap cache;
    public final KeyMapper slotFactory;
    public final SlotMeasuringScope measureScope;
    public final SlotProvider slotProvider;

    public LookaheadMeasureScope(KeyMapper keyMapper, SlotMeasuringScope scope) {
        this.slotFactory = keyMapper;
        this.measureScope = scope;
        // itemProvider is invoked only here, so a later change to the KeyMapper's provider is not
        // seen by this scope.
        this.slotProvider = (SlotProvider) keyMapper.itemProvider.invoke();
        LayoutTrace.mark();
        this.cache = new IntObjectMap();
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Invokable invokable, Invokable invokable2) {
        return this.measureScope.layout(i, i2, map, invokable, invokable2);
    }

    /**
     * A cached list for index i is returned without asking the provider again. On a miss, the key
     * and content type for i are looked up, the KeyMapper builds the content, and the wrapped
     * scope subcomposes it under that key. The list is then stored for i, so repeat calls within
     * one measure reuse it.
     */
    public final List getOrComposeSlot(int i) {
        IntObjectMap slotCache = this.cache;
        List list = (List) slotCache.get(i);
        if (list != null) {
            return list;
        }
        SlotProvider slotProvider = this.slotProvider;
        Object key = slotProvider.getKey(i);
        ComposeContent content = this.slotFactory.getContent(i, key, slotProvider.getContentType(i));
        List subcompose = this.measureScope.subcompose(content, key);
        slotCache.put(i, subcompose);
        return subcompose;
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public final Locator getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final float toPx(float f) {
        return this.measureScope.toPx(f);
    }

    @Override
    public final float toDp(float f) {
        return this.measureScope.toDp(f);
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Invokable invokable) {
        return this.measureScope.layout(i, i2, map, invokable);
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.measureScope.toDpFromSp(j);
    }

    @Override
    public final float toDpFromSize(long j) {
        return this.measureScope.toDpFromSize(j);
    }

    @Override
    public final long toSizeFromSize(long j) {
        return this.measureScope.toSizeFromSize(j);
    }

    @Override
    public final int roundToPxFromSp(long j) {
        return this.measureScope.roundToPxFromSp(j);
    }

    @Override
    public final long roundSize(long j) {
        return this.measureScope.roundSize(j);
    }

    @Override
    public final long dpToSize(float f) {
        return this.measureScope.dpToSize(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }
}
