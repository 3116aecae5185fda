package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The holder of a view made by a factory for composed content. callback, when set, is told of the
 * holder each time the view asks for a new layout, so the composed side can measure it again.
 */
public final class EmbeddedViewHolder extends ViewHolderBase {
    public Function callback;

    public EmbeddedViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        // Also called from the view constructor, before the field is set.
        Function callback = this.callback;
        if (callback != null) {
            callback.apply(this);
        }
    }
}
