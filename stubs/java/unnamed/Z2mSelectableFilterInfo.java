// Stand-in for Compose foundation: a filter entry of a lazy list's items (signatures only until the foundation layer).
package unnamed;

public class Z2mSelectableFilterInfo {
}
