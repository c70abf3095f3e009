// Stand-in for Compose runtime: the change list a composition records (types and fields only: no caller needs more).
package unnamed;

public class ChangeList {
}
