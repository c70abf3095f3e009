/*
 * Composable content with three behaviours picked by variant. Variant 0 draws PrimaryItem and
 * variant 1 draws a card for the catalog entry whose id equals key. Any other variant draws
 * SecondaryItem. The two-argument constructor always picks variant 1.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SelectionLambda implements ComposeContent {
   public final byte variant;
   public final String key;
   public final ActionHandle action;

   public SelectionLambda(ActionHandle action, String key) {
      this.variant = 1;
      this.key = key;
      this.action = action;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Unit result = Unit.INSTANCE;
      switch(this.variant) {
      case 0: {
         UiComposer composer = (UiComposer)composerArg;
         PrimaryItem.content(this.action, this.key, composer, Bits.updateChangedFlags(1));
         return result;
      }
      case 1: {
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         // The lowest changed bit and whether the low two bits differ from 2 decide whether to
         // run. When they say no, the composer skips the whole group.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            List entries = Catalog.ENTRIES;
            found: {
               if (entries == null || !entries.isEmpty()) {
                  Iterator iterator = entries.iterator();

                  // Scans for the first catalog entry whose id equals key. Running out of entries
                  // jumps to the empty branch below.
                  do {
                     if (!iterator.hasNext()) {
                        break found;
                     }
                  } while (!((CatalogEntry)iterator.next()).id.equals(this.key));

                  // The found and not-found branches use different replace-group keys, so the
                  // composer can tell the two shapes apart when the match changes.
                  composer.startReplaceGroup(-999291679);
                  CardContainer.content(null, 0L, 0L, null, ComposableLambdas.rememberLambda(-281011763, new EntryContent(this.key, this.action, (byte)0), composer), composer, 196608);
                  composer.endGroup(false);
                  return result;
               }
            }

            // An empty group is still opened and closed when nothing matches.
            composer.startReplaceGroup(-998778505);
            composer.endGroup(false);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      default: {
         UiComposer composer = (UiComposer)composerArg;
         SecondaryItem.content(this.action, this.key, composer, Bits.updateChangedFlags(1));
         return result;
      }
      }
   }

   public SelectionLambda(ActionHandle action, String key, int flags, byte variant) {
      this.variant = variant;
      this.action = action;
      this.key = key;
   }
}
