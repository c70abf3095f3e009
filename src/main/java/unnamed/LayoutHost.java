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
}
