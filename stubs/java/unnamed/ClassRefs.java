// Stand-in for androidx navigation: class reference factory (signatures only until the navigation layer).
package unnamed;

public class ClassRefs {
    public static ClassRef of(Class type) {
        throw new UnsupportedOperationException("navigation");
    }
}
