// Stand-in for Compose UI: ClipEntry, a clipboard entry wrapping android ClipData.
package unnamed;

import android.content.ClipData;

public final class ClipItem {
    public final ClipData clipData;

    public ClipItem(ClipData clipData) {
        this.clipData = clipData;
    }
}
