// Stand-in for Compose foundation: LazyItemScope, the receiver of a lazy list item's content (no member is used; the list passes null).
package unnamed;

public interface ItemScope {
}
