// Stand-in for Compose animation: KeyframesSpec, as far as RepeatSpec touches it (its config's duration); nothing here builds one, so it stays abstract.
package unnamed;

public abstract class KeyframedSpec implements DurationAnimSpec {
    public Config config;

    /** KeyframesSpecConfig: the length of the keyframes. */
    public static final class Config {
        public int durationMillis = 300;
    }
}
