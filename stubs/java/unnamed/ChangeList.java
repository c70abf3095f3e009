// Stand-in for Compose runtime: the change list a composition records (signatures only until the compose-runtime layer).
package unnamed;

public class ChangeList {
}
