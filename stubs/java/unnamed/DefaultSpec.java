// Stand-in for Compose animation: a default spec object of one of the shrinker-merged kinds (the kind is all callers give).
package unnamed;

public final class DefaultSpec {
    public final byte kind;

    public DefaultSpec(byte kind) {
        this.kind = kind;
    }
}
