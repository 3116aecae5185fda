/*
 * Selection callback: stores the chosen photo, then publishes the full item list as visible only
 * when the context's popup mode is Fullscreen.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FullscreenListUpdater implements Function {
    public final Context context;
    public final List items;
    public final MutableCell selected;
    public final MutableCell visibleItems;

    public FullscreenListUpdater(Context context, List items, MutableCell selected, MutableCell visibleItems) {
        this.context = context;
        this.items = items;
        this.selected = selected;
        this.visibleItems = visibleItems;
    }

    @Override
    public final Object apply(Object obj) {
        SamplePhoto samplePhoto = (SamplePhoto) obj;
        this.selected.setValue(samplePhoto);
        MutableCell mutableCell = this.visibleItems;
        // Any other popup mode sets the visible list to the empty list instead of leaving the
        // previous one.
        List list = (List) (AnimationFactory.popupModeOf(this.context) == PopupMode.Fullscreen ? this.items : EmptyList.INSTANCE);
        mutableCell.setValue(list);
        return Unit.INSTANCE;
    }
}
