package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view group holding one Android view shown inside composed content: the view takes the
 * holder's measure specs and fills the holder.
 */
public abstract class ViewHolderBase extends android.view.ViewGroup {
    public final View view;

    public ViewHolderBase(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        view.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        view.layout(0, 0, right - left, bottom - top);
    }
}
