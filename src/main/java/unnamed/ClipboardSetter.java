/*
 * Writes a clip item to the system clipboard through the host's ClipboardManager, or clears the
 * clipboard when the item is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardSetter implements ClipboardAccess
{
    public final TextFieldController clipboardHost;

    public ClipboardSetter(TextFieldController clipboardHost)
    {
        this.clipboardHost = clipboardHost;
    }

    public final void setClip(ClipItem clip)
    {
        TextFieldController host = this.clipboardHost;
        if (clip == null)
        {
            // clearPrimaryClip is available only from API 28. Older versions approximate clearing
            // by setting an empty plain-text clip.
            if (Build.VERSION.SDK_INT >= 28)
            {
                host.getClipboardManager().clearPrimaryClip();
            }
            else
            {
                host.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        }
        else
        {
            host.getClipboardManager().setPrimaryClip(clip.clipData);
        }
    }
}
