// Stand-in for Compose UI: a source of the current packed Offset (two floats; NaN-packed means unspecified).
package unnamed;

public interface OffsetSource {
    long current();
}
