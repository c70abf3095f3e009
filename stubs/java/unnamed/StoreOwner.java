// Stand-in for androidx navigation: a view model store owner (signatures only until the navigation layer).
package unnamed;

public class StoreOwner {
}
