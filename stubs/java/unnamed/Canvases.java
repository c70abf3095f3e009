// Stand-in for Compose UI graphics: the shared canvas (signatures only until the compose-ui layer).
package unnamed;

import android.graphics.Canvas;

public class Canvases {
    public static Canvas shared;
}
