/*
 * Builds the process-wide main dispatcher once, during class initialisation. It picks a
 * MainDispatcherFactory from a fixed one-element list passed through CollectionsUtil.filterLoaded,
 * and if one remains and Android's main Looper exists, wraps a handler dispatcher for that looper
 * in a MainDispatcher. Otherwise it reports the problem through Debug.report and, if that returns,
 * yields null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {

    public static final MainDispatcher MAIN_DISPATCHER = MainDispatcherLoader.loadMainDispatcher();

    private static MainDispatcher loadMainDispatcher() {
        MainDispatcherFactory factory = null;
        try {
            String property = System.getProperty("kotlinx.coroutines.fast.service.loader");
            if (property != null) {
                Boolean.parseBoolean(property);
            }
        } catch (SecurityException ignored) {
        }

        Iterator iter;
        try {
            MainDispatcherFactory[] factories = new MainDispatcherFactory[]{
                    new MainDispatcherFactory()
            };

            iter = Arrays.asList(factories).iterator();
        } catch (Throwable t) {
            String exMsg = t.getMessage();
            throw new ServiceConfigurationError(exMsg, t);
        }

        Iterator loaded = CollectionsUtil.filterLoaded(CollectionsUtil.iterableOf(iter)).iterator();
        if (loaded.hasNext()) {
            // The first factory left after filtering is kept; any later ones are only iterated
            // past.
            factory = (MainDispatcherFactory) loaded.next();
            if (loaded.hasNext()) {
                factory.getClass();

                do {
                    ((MainDispatcherFactory) loaded.next()).getClass();
                } while (loaded.hasNext());
            }
        }

        if (factory != null) {
            // The chosen factory's methods are not called; the dispatcher is built straight from
            // the main looper.
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                HandlerDispatcher disp = HandlerDispatcherFactory.createDispatcher(mainLooper);
                return new MainDispatcher(disp);
            } else {
                Debug.report("The main looper is not available");
            }
        } else {
            Debug.report("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }

        return null;
    }
}
