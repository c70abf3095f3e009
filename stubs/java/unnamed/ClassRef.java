// Stand-in for androidx navigation: a class reference (KClass) (signatures only until the navigation layer).
package unnamed;

public class ClassRef {
    public String qualifiedName() {
        throw new UnsupportedOperationException("navigation");
    }
}
