package unnamed;

import android.view.View;

/** The composition context a view holds as a tag, for the compositions under it. */
public final class ViewHolderTags {
    private ViewHolderTags() {
    }

    /** Sets (or, with null, clears) the view's composition context. */
    public static void setComposition(View view, Object composition) {
        view.setTag(com.fan.cameratransfer.R.id.androidx_compose_ui_view_composition_context, composition);
    }
}
