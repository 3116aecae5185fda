package unnamed;

import android.view.View;

/** The tag under which a view holds its saved-state registry owner. */
public final class ViewHolderIds {
    public static final int KEY = com.fan.cameratransfer.R.id.view_tree_saved_state_registry_owner;

    private ViewHolderIds() {
    }

    /** Sets (or, with null, clears) the view's owner. */
    public static void setOwner(View view, Object owner) {
        view.setTag(KEY, owner);
    }
}
