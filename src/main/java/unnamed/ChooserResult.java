package unnamed;

import android.content.Intent;

/** A launched activity's result: its result code and data, as a file chooser hands them back. */
public final class ChooserResult {
    public final int resultCode;
    public final Intent data;

    public ChooserResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
