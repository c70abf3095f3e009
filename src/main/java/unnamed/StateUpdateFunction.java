/*
 * Function bound to one TextStateNode, with behaviour picked by variant. Variant 0 builds a
 * TextLayoutSnapshot from the node's locator and appends it to the given list. Variant 1 sets the
 * substituted text, creating the substitution on first use. Any other variant sets whether the
 * substitution is shown. Variants 1 and above invalidate the node's measure, draw and semantics
 * whenever they change state.
 */
package unnamed;

import java.util.List;

public final class StateUpdateFunction implements Invokable {
   public final byte variant;
   public final TextStateNode node;

   public StateUpdateFunction(TextStateNode node, byte variant) {
      this.variant = variant;
      this.node = node;
   }

   @Override
   public Object invoke(Object arg) {
      boolean result = true;
      TextStateNode node = this.node;
      switch(this.variant) {
      case 0: {
         List layouts = (List)arg;
         Locator locator = node.getLocator();
         // Style copy with the colour argument set to Colors.UNSPECIFIED.
         TextStyleSpec style = TextStyleSpec.copyStyle(node.style, Colors.UNSPECIFIED, 0L, null, null, 0L, 0, 0L, 16777214);
         Locator direction = locator.direction;
         TextLayoutSnapshot added = null;
         TextLayoutSnapshot lazyLayoutNode;
         // A snapshot is built only when direction, density, paragraph and intrinsics are all
         // present. Otherwise nothing is added.
         if (direction != null) {
            ScreenDensity density = locator.density;
            if (density != null) {
               String content = locator.text;
               StringBufferText text = new StringBufferText(content);
               if (locator.paragraph != null && locator.intrinsics != null) {
                  // Part of the packed constraints is masked out before the value feeds both the
                  // layout input and the measurement.
                  long constraints = locator.constraints & ~0x1fffffffcL;
                  int maxLines = locator.maxLines;
                  boolean softWrap = locator.softWrap;
                  int overflow = locator.overflow;
                  FontResolver fontResolver = locator.fontResolver;
                  EmptyList placeholders = EmptyList.INSTANCE;
                  LayoutInput input = new LayoutInput(text, style, placeholders, maxLines, softWrap, overflow, density, direction, fontResolver, constraints);
                  ParagraphBuilder paragraphs = new ParagraphBuilder(text, density, fontResolver, style, placeholders, softWrap);
                  ParagraphMeasure measure = new ParagraphMeasure(paragraphs, constraints, locator.maxLines, locator.overflow);
                  lazyLayoutNode = new TextLayoutSnapshot(input, measure, locator.layoutSize);
               } else {
                  lazyLayoutNode = null;
               }
            } else {
               lazyLayoutNode = null;
            }
         } else {
            lazyLayoutNode = null;
         }

         if (lazyLayoutNode != null) {
            layouts.add(lazyLayoutNode);
            added = lazyLayoutNode;
         }

         // True only when a snapshot was appended to the list.
         return added == null ? false : result;
      }
      case 1: {
         String text = ((StringBufferText)arg).value;
         TextSubstitution substitution = node.substitution;
         if (substitution != null) {
            // Equal text skips the locator update, but the invalidations below still run.
            if (!Objects2.areEqual(text, substitution.substitutedText)) {
               substitution.substitutedText = text;
               Locator locator = substitution.locator;
               if (locator != null) {
                  TextStyleSpec style = node.style;
                  FontResolver fontResolver = node.fontResolver;
                  int overflow = node.overflow;
                  boolean softWrap = node.softWrap;
                  int maxLines = node.maxLines;
                  int minLines = node.minLines;
                  locator.text = text;
                  locator.style = style;
                  locator.fontResolver = fontResolver;
                  locator.overflow = overflow;
                  locator.softWrap = softWrap;
                  locator.maxLines = maxLines;
                  locator.minLines = minLines;
                  // Shifts earlier change flags left by two and puts 2 in the low bits, so flags 2
                  // become 10.
                  locator.changeFlags = locator.changeFlags << 2 | 2L;
                  locator.markDirty();
               }
            }
         } else {
            // First substitution: keeps the node's original text beside the new one. A fresh
            // locator copies the node's text settings and takes density from the node's own
            // locator.
            TextSubstitution created = new TextSubstitution(node.text, text);
            Locator locator = new Locator(text, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines);
            locator.setDensity(node.getLocator().density);
            created.locator = locator;
            node.substitution = created;
         }

         // Both branches invalidate measure, draw and semantics and report TRUE.
         NodeUtils.invalidateMeasure(node);
         NodeUtils.invalidateDraw(node);
         ComposeSupport.requestSemanticsUpdate(node);
         return Boolean.TRUE;
      }
      default: {
         boolean showing = (Boolean)arg;
         TextSubstitution substitution = node.substitution;
         // With no substitution there is nothing to toggle, so false is returned and nothing is
         // invalidated.
         if (substitution == null) {
            result = false;
         } else {
            substitution.isShowingSubstitution = showing;
            NodeUtils.invalidateMeasure(node);
            NodeUtils.invalidateDraw(node);
            ComposeSupport.requestSemanticsUpdate(node);
         }

         return result;
      }
      }
   }
}
