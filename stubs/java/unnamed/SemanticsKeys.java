// Stand-in for Compose UI: the semantics property keys (signatures only until the compose-ui layer).
package unnamed;

public class SemanticsKeys {
    public static SemanticsKey HANDLE;
}
