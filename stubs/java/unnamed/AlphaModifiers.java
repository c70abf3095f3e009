// Stand-in for Compose UI: Modifier.alpha, a graphics layer that draws the content at an opacity (clipped when below 1).
package unnamed;

public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    public static UiModifier alpha(UiModifier modifier, float alpha) {
        return alpha == 1.0F ? modifier : RangeUtils.combine(modifier, new AlphaBlock(alpha));
    }

    /** The graphicsLayer block: sets alpha and clip on the layer scope. */
    static final class AlphaBlock implements Invokable {
        final float alpha;

        AlphaBlock(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public Object invoke(Object scope) {
            LayerScope layer = (LayerScope) scope;
            layer.alpha = alpha;
            layer.clip = true;
            return Unit.INSTANCE;
        }
    }
}
