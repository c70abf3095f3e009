// Stand-in for Compose animation: Easing, the map of an animation's time fraction to its progress fraction.
package unnamed;

public interface FloatMapping {
    float map(float fraction);
}
