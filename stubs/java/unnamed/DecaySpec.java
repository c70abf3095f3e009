// Stand-in for Compose animation: a float decay animation spec (exponential decay with a friction multiplier).
package unnamed;

public final class DecaySpec {
    /** Velocities below this (px/s) end the decay. */
    public static final float THRESHOLD = 50.0F;
    public final float friction;

    public DecaySpec(float friction) {
        this.friction = friction;
    }

    /** Velocity after millis from initial velocity. */
    public float velocityAt(float velocity, long millis) {
        return (float) (velocity * Math.exp(millis / 1000.0 * -4.2 * friction));
    }
}
