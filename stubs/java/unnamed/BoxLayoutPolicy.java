// Stand-in for Compose foundation: Box's measure policy (signatures only until the foundation layer).
package unnamed;

public class BoxLayoutPolicy {
    public Object alignment;
}
