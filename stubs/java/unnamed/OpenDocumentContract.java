// Stand-in for androidx.activity: ActivityResultContracts.OpenDocument, picks an existing document of the given MIME types (output: its Uri or null).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OpenDocumentContract extends Codec {
    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
