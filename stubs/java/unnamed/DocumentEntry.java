// Stand-in for androidx.activity: ActivityResultContracts.CreateDocument, asks for a new document of a MIME type (input: suggested name; output: its Uri or null).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class DocumentEntry extends Codec {
    public final String mimeType;

    public DocumentEntry(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
