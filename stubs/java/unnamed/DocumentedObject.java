// Stand-in for Compose UI: a documented object (types and fields only: no caller needs more).
package unnamed;

public class DocumentedObject {
}
