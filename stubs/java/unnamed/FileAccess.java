// Stand-in for Compose UI: a closeable file access.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class FileAccess {
    public Closeable resource;
    public boolean closed;

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (resource != null) {
            try {
                resource.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
