/*
 * Modifier element carrying one layout id. create builds a LayoutIdNode holding it, and update
 * writes it into an existing node, so one node can follow a changing element. Equality and hash
 * depend on the id alone.
 */
package unnamed;

final class LayoutIdElement extends ModifierElement {
   public final Object layoutId;

   public LayoutIdElement(Object layoutId) {
      this.layoutId = layoutId;
   }

   @Override
   public ModifierNode create() {
      LayoutIdNode node = new LayoutIdNode();
      node.layoutId = this.layoutId;
      return node;
   }

   @Override
   public void update(ModifierNode node) {
      ((LayoutIdNode)node).layoutId = this.layoutId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LayoutIdElement)) {
         return false;
      } else {
         LayoutIdElement element = (LayoutIdElement)other;
         // The id is dereferenced directly, so a null layoutId makes equals and hashCode throw
         // NullPointerException.
         return this.layoutId.equals(element.layoutId);
      }
   }

   @Override
   public int hashCode() {
      return this.layoutId.hashCode();
   }

   @Override
   public String toString() {
      return "LayoutIdElement(layoutId=" + this.layoutId + ")";
   }
}
