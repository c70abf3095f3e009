// Stand-in for Compose foundation: TransformedTextFieldState of a text field, whose item's target (the selection manager) changes the selection.
package unnamed;

public class Details {
    /** The edited text: target is its selection manager. */
    public static final class Item {
        public final Model target;

        public Item(Model target) {
            this.target = target;
        }
    }

    public final Item item;

    public Details(Item item) {
        this.item = item;
    }
}
