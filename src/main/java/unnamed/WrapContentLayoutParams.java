package unnamed;

import android.view.ViewGroup;

public abstract class WrapContentLayoutParams {

    // Width and height both WRAP_CONTENT.
    public static final ViewGroup.LayoutParams wrapContent = new ViewGroup.LayoutParams(-2, -2);
}
