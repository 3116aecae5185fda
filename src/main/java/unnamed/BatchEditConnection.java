package unnamed;

import android.view.inputmethod.InputConnection;

/** The editor's input connection, whose batch edits group span deletions into one change. */
public interface BatchEditConnection extends InputConnection {
}
