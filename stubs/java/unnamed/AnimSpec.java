// Stand-in for Compose animation: AnimationSpec, what an animation does, made into vector form with a converter.
package unnamed;

public interface AnimSpec {
    AnimState createAnimationState(ResultPair converter);
}
