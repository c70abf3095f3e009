// Stand-in for Compose UI: a documented object (signatures only until the compose-ui layer).
package unnamed;

public class DocumentedObject {
}
