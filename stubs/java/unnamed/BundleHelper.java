// Stand-in for androidx.core: BundleCompat.getParcelable on API 33+, a typed parcelable read.
package unnamed;

import android.os.Bundle;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Object readResult(String key, Bundle bundle) {
        return bundle.getParcelable(key, ResultPayload.class);
    }
}
