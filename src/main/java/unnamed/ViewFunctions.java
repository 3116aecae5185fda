package unnamed;

import android.view.ViewParent;

/** Functions over the view tree; PARENT_OF gives a view parent's own parent (null at the root). */
public final class ViewFunctions implements Function {
    public static final ViewFunctions PARENT_OF = new ViewFunctions();

    private ViewFunctions() {
    }

    @Override
    public final Object apply(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
