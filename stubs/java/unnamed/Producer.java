// Stand-in for androidx navigation: a value producer (signatures only until the navigation layer).
package unnamed;

public class Producer {
    public Object produce() {
        throw new UnsupportedOperationException("navigation");
    }
}
