// Stand-in for Compose foundation: the start interaction that an end event (ConfigWrapper) refers to (signatures only until the foundation layer).
package unnamed;

public class Settings implements MarkerInterface {
}
