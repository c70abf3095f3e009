package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestApp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MQTT backup (job 13): back up, change the config, scan, restore. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MqttBackupTest {
    static final String CONFIG = "{'brokers':[{'id':'b1','hostname':'127.0.0.1','port':%d}],'sections':[{'id':'s1','name':'%s'}]}";

    @Test
    public void aBackupIsFoundAndRestored() throws Exception {
        Broker broker = new Broker(0).start();
        try {
            imported(String.format(CONFIG, broker.port, "Garden").replace('\'', '"'));
            ContentView view = view(launch());
            connected("b1");
            click(node(view, "Menu", SemanticsKeys.ON_CLICK));
            click(node(topWindow(), "Backup and restore", SemanticsKeys.ON_CLICK));
            tap(view, node(view, "Back up now", null));
            imported(String.format(CONFIG, broker.port, "Changed").replace('\'', '"'));
            tap(view, node(view, "[Restore]", null));
            // a retained message under the backup topic that is no backup: picking it says so
            new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2mdash/backup/19990101-000000", "-m", "no backup").start().waitFor();
            tap(view, node(view, "Scan for backups", null));
            waitFor(() -> node(view, "backup/2", null) != null && node(view, "backup/1999", null) != null);
            tap(view, node(view, "backup/1999", null));
            waitFor(() -> node(view, "1999-01-01 00:00:00 is not a valid backup.", null) != null);
            tap(view, node(view, "backup/2", null));
            ContentView d = topWindow();
            tap(d, node(d, "[Restore]", null));
            assertEquals("Garden", ((DeviceSection) state().sections.get(0)).name);
        } finally {
            broker.stop();
        }
    }
}
