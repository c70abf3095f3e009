package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The config repository's shared steps: normalizing a state after a load or an update, and writing
 * a text file.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * Keeps the device records in step with the sections. A freshly loaded state (previous null)
     * gets each record's section index from where its panels are; a state whose sections changed
     * also gets the current time as every record's updatedAt (never moving it back), as a device's
     * add does (StoreAction), so devices whose panels moved publish a newer order version. Any other
     * state is returned unchanged.
     */
    public static GroupsState normalize(GroupsState next, GroupsState previous) {
        if (previous == null) {
            return AppController.assignIndicesAndTimes(next, 0L);
        }
        if (next.sections != previous.sections && !next.sections.equals(previous.sections)) {
            return AppController.assignIndicesAndTimes(next, System.currentTimeMillis());
        }
        return next;
    }

    /** Writes text as UTF-8, replacing the file; the write goes to a temporary file first and is then renamed. */
    public static void writeText(File file, String text) throws IOException {
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot replace " + file);
        }
    }

    /** Appends a colour's description and then label (an outlined step of a data class toString). */
    public static void appendColor(long color, StringBuilder builder, String label) {
        builder.append(Colors.describe(color)).append(label);
    }
}
