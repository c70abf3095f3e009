package unnamed;

/**
 * Layout node operations a host must provide.
 */
public interface LayoutHost extends LayoutNodeOwner {
   LayoutState getLayoutState();

   void detach();

   void setModifier(ModifierChain modifier);

   void requestLayout();

   RootNode getRoot();

   int getLayoutVersion();

   void markDirty();

   LayoutHost getParent();

   /** The node's depth in the tree; Integer.MAX_VALUE when it has no place in one. */
   int getDepth();
}
