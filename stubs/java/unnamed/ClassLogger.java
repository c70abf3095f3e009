// Stand-in for HiveMQ MQTT client: InternalLogger, the client's own logging (java.util.logging here).
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ClassLogger {
    public final Logger logger;

    public ClassLogger(Class type) {
        this.logger = Logger.getLogger(type.getName());
    }

    public void error(String message, Throwable error) {
        logger.log(Level.SEVERE, message, error);
    }
}
