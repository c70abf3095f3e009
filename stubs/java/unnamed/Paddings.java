// Stand-in for Compose foundation: Modifier.padding and PaddingValues(...) factories.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    /** padding(all) on every side. */
    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new PaddingModifier(new PaddingValuesImpl(all, all, all, all)));
    }

    /** padding(horizontal, vertical) with Kotlin default mask: 1 horizontal 0, 2 vertical 0. */
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0F : horizontal;
        float v = (mask & 2) != 0 ? 0.0F : vertical;
        return modifier.then(new PaddingModifier(new PaddingValuesImpl(h, v, h, v)));
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(new PaddingValuesImpl(start, top, end, bottom)));
    }

    /** padding(start, top, end, bottom) with Kotlin default mask: 1 start, 2 top, 4 end, 8 bottom default to 0. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    public static UiModifier padding(UiModifier modifier, PaddingValues padding) {
        return modifier.then(new PaddingModifier(padding));
    }

    /** PaddingValues(start, top, end, bottom) as the first commit calls it: R8 dropped start and top (0 at every call); mask 4 end, 8 bottom take 0. */
    public static PaddingValues paddingValues(float end, float bottom, int mask) {
        return new PaddingValuesImpl(0.0F, 0.0F, (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }
}
