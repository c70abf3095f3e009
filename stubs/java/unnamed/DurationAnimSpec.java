// Stand-in for Compose animation: DurationBasedAnimationSpec (tween, snap, keyframes).
package unnamed;

public interface DurationAnimSpec extends AnimSpec {
    AnimState createState(ResultPair converter);

    @Override
    default AnimState createAnimationState(ResultPair converter) {
        return createState(converter);
    }
}
