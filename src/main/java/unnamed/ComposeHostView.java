package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** The view composed content is shown in; {@link ComposeOwner} is the one there is. */
public abstract class ComposeHostView extends ViewGroup {
    /** The composition shown; null before content is set and after it is disposed. */
    public CompositionHandle composition;

    public ComposeHostView(Context context) {
        super(context);
    }
}
