package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** Content capture helpers (API 29 and up). */
public final class CaptureHelper {
    private CaptureHelper() {
    }

    /** The autofill id of virtual child virtualId of the view whose id is parent. */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parent, long virtualId) {
        return session.newAutofillId(parent, virtualId);
    }
}
