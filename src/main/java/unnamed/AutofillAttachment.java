/*
 * Registers a content view for autofill at construction and keeps its listener, the view and the
 * view's autofill id.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillAttachment implements AutofillSupport {
    public final AutofillRegistry listener;
    public final ContentView view;
    public final AutofillId autofillId;

    public AutofillAttachment(ContentView autofillAttachmentInfo, AutofillRegistry autofillAttachmentListener) {
        this.listener = autofillAttachmentListener;
        this.view = autofillAttachmentInfo;
        autofillAttachmentInfo.setImportantForAutofill(1);
        AutofillId autofillId = autofillAttachmentInfo.getAutofillId();
        // A view without an autofill id cannot be attached, so construction fails instead of
        // keeping a null id.
        if (autofillId == null) {
            throw ErrorFactory.newError("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
