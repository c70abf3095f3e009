// Stand-in for androidx navigation: a view model store (signatures only until the navigation layer).
package unnamed;

public class ModelStore {
}
