// Stand-in for androidx navigation: creation extras (signatures only until the navigation layer).
package unnamed;

public class ExtrasBundle {
}
