// Stand-in for Compose runtime: the value a CodecHolder keeps in its state (saved and restored as is).
package unnamed;

public interface ConfigSource {
}
