package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** MQTT backup (job 13) on a phone in landscape: the MQTT part reached by a finger's drag that starts in it; back up, change the config, scan, restore. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w740dp-h360dp-land")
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
            int export = node(view, "Export to a file", null).bounds.top;
            dragUp(view, node(view, "[Backup]", null).bounds); // starts in the MQTT part: what it cannot scroll scrolls the screen
            assertTrue(node(view, "Export to a file", null).bounds.top < export);
            dragUp(view, node(view, "[Broker]", null).bounds); // up to "Back up now"
            // a space before a trailing '/' typed into the topic: the scan below finds the backup made here
            ((AccessibilityAction) field(view, "Backup topic").get(SemanticsKeys.SET_TEXT)).action.perform("z2mdash/backup /");
            tap(view, node(view, "Back up now", null));
            waitFor(() -> node(view, "Backup published to z2mdash/backup/2", null) != null); // told where, the topic trimmed
            imported(String.format(CONFIG, broker.port, "Changed").replace('\'', '"'));
            tap(view, node(view, "[Restore]", null));
            assertEquals(node(view, "[Backup]", null).bounds.right, node(view, "[Restore]", null).bounds.left); // the tabs side by side
            // a retained message under the backup topic that is no backup: picking it says so
            new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2mdash/backup/19990101-000000", "-m", "no backup").start().waitFor();
            tap(view, node(view, "Scan for backups", null));
            waitFor(() -> node(view, "backup/2", null) != null && node(view, "backup/1999", null) != null);
            // one two levels below the backup topic is no backup of it: not listed
            new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2mdash/backup/deeper/20000101-000000", "-m", "{}").start().waitFor();
            waitFor(() -> ((java.util.Map<?, ?>) app().getConnectionManager().messages.getValue()).containsKey("b1|z2mdash/backup/deeper/20000101-000000"));
            idle();
            assertTrue(node(view, "backup/deeper", null) == null);
            assertTrue(node(view, "backup/2", null).bounds.top < node(view, "backup/1999", null).bounds.top); // newest first
            String backup = ((java.util.Map<?, ?>) app().getConnectionManager().messages.getValue()).keySet().stream().map(String::valueOf)
                    .filter(k -> k.startsWith("b1|z2mdash/backup/2")).findFirst().get().substring(3);
            assertTrue(!RestoreConfirm.backupJson(app(), "b1", backup).contains("127.0.0.1")); // the backup holds no brokers
            dragUp(view, node(view, "Scan for backups", null).bounds); // up to the backups found
            tap(view, node(view, "backup/1999", null));
            waitFor(() -> node(view, "1999-01-01 00:00:00 is not a valid backup.", null) != null);
            tap(view, node(view, "backup/2", null));
            tap(topWindow(), node(topWindow(), "[Cancel]", null)); // Cancel closes the dialog and restores nothing
            waitFor(() -> node(topWindow(), "Restore this backup?", null) == null);
            assertEquals("Changed", ((DeviceSection) state().sections.get(0)).name);
            tap(view, node(view, "backup/2", null));
            ContentView d = topWindow();
            assertTrue(texts(d).stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"))); // the dialog names the backup by its time
            String time = texts(d).stream().filter(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")).findFirst().get();
            tap(d, node(d, "[Restore]", null));
            waitFor(() -> node(view, "Restored the backup of " + time, null) != null && node(topWindow(), "Restore this backup?", null) == null); // told so by its time, the dialog closed
            assertEquals("Garden", ((DeviceSection) state().sections.get(0)).name);
            assertEquals(1, state().brokers.size()); // a backup without brokers keeps them
            click(node(view, "[Backup]", SemanticsKeys.ON_CLICK)); // switching the tab clears the status line
            waitFor(() -> node(view, "Restored the backup of ", null) == null);
        } finally {
            broker.stop();
        }
    }

    /** A scan's result is its broker's: another broker picked is not scanned yet, so the scan hint shows again. */
    @Test
    public void anotherBrokerPickedIsNotScannedYet() throws Exception {
        Broker broker = new Broker(0).start();
        try {
            imported(("{'brokers':[{'id':'b1','name':'Home','hostname':'127.0.0.1','port':" + broker.port + "},{'id':'b2','name':'Other',"
                    + "'hostname':'127.0.0.1','port':9}],'sections':[{'id':'s1','name':'Garden'}]}").replace('\'', '"'));
            ContentView view = view(launch());
            connected("b1");
            click(node(view, "Menu", SemanticsKeys.ON_CLICK));
            click(node(topWindow(), "Backup and restore", SemanticsKeys.ON_CLICK));
            dragUp(view, node(view, "[Backup]", null).bounds);
            dragUp(view, node(view, "[Broker]", null).bounds);
            tap(view, node(view, "[Restore]", null));
            tap(view, node(view, "Scan for backups", null));
            waitFor(() -> node(view, "No backups found under", null) != null);
            new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2mdash/backup/20240101-000000", "-m", "{}").start().waitFor();
            waitFor(() -> node(view, "backup/2024", null) != null); // b1's backup, listed as it comes
            tap(view, node(view, "[Broker]", null));
            tap(topWindow(), node(topWindow(), "Other", null));
            assertEquals(1, windows().size()); // the pick closes the menu
            waitFor(() -> node(view, "Scan the broker to find published backups.", null) != null);
            tap(view, node(view, "Scan for backups", null));
            waitFor(() -> node(view, "Scan the broker to find published backups.", null) == null);
            assertTrue(node(view, "backup/2024", null) == null); // Other's scan lists none of b1's
        } finally {
            broker.stop();
        }
    }
}
