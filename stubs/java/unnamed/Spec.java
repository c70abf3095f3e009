// Stand-in for Compose animation: a spec object of one of the shrinker-merged kinds (the kind is all callers give).
package unnamed;

public final class Spec {
    public final byte kind;

    public Spec(byte kind) {
        this.kind = kind;
    }
}
