package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

/**
 * Navigator for activity destinations. Navigating up finishes the first [Activity] found from the
 * given context; navigating to a destination always fails because it has no Intent set.
 */
@NavigatorName("activity")
public class ActivityNavigator extends Navigator {
  /**
   * The first Activity found in the context's filtered sequence, or null when there is none.
   */
  public final Activity activity;

  /**
   * Walks the sequence until an element is an Activity. An empty sequence, or one with no
   * Activity, leaves activity null.
   */
  public ActivityNavigator(Context context) {
    Iterator iterator = CollectionsUtil.filterAll(context, new PredicateFilter((byte) 3)).iterator();
    Object found;
    do {
      if (!iterator.hasNext()) {
        found = null;
        break;
      }
      found = iterator.next();
    } while (!(found instanceof Activity));
    this.activity = (Activity) found;
  }

  @Override
  public final NavDestination navigate(NavDestination destination) {
    // A destination that is not an IntentDestination fails here with ClassCastException before the
    // Intent message is built.
    IntentDestination intentDestination = (IntentDestination) destination;
    throw new IllegalStateException(HashUtil.wrap(intentDestination.routeNode.route, "Destination ", " does not have an Intent set."));
  }

  @Override
  public final boolean navigateUp() {
    // Returns false when no Activity was found, so the caller can handle up navigation itself.
    Activity activity = this.activity;
    if (activity != null) {
      activity.finish();
      return true;
    }
    return false;
  }
}
