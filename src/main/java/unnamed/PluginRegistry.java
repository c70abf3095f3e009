/*
 * Builds the static provider list once, when the class loads. It holds a single
 * DefaultServiceProvider passed through filterLoaded, and any failure creating the iterator
 * becomes a ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class PluginRegistry {

  public static final List providers;

  static {
    Iterator iterator;
    try {
      iterator = Arrays.asList(new ErrorHandler[]{new DefaultServiceProvider()}).iterator();
    } catch (Throwable error) {
      throw new ServiceConfigurationError(error.getMessage(), error);
    }
    providers = CollectionsUtil.filterLoaded(CollectionsUtil.iterableOf(iterator));
  }
}
