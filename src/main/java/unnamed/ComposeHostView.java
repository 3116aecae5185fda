package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The view composed content is shown in; {@link ComposeOwner} is the one there is. */
public abstract class ComposeHostView extends ViewGroup {
    public ComposeHostView(Context context) {
        super(context);
    }
}
