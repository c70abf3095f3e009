// Stand-in for Compose foundation: Interaction, an event of a component's interaction source (signatures only until the foundation layer).
package unnamed;

public interface MarkerInterface {
}
