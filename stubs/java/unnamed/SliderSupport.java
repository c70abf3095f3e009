// Stand-in for Material3: Slider's snapValueToTick: the tick position (between min and max) nearest to current; no ticks keep current.
package unnamed;

public final class SliderSupport {
    private SliderSupport() {
    }

    public static float snapToStep(float current, float[] tickFractions, float min, float max) {
        float best = current;
        float bestDistance = Float.POSITIVE_INFINITY;
        for (float fraction : tickFractions) {
            float position = CoroutineRunner.lerp(min, max, fraction);
            float distance = Math.abs(position - current);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        return best;
    }
}
