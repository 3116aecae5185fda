/*
 * Forwards to View.saveAttributeDataForStyleable, which records the view's resolved styleable
 * attribute data so it can be inspected later.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public abstract class ViewAttributes {
   public static void saveStyleableAttributes(View view, Context context, int[] attributes, AttributeSet set, TypedArray array, int defStyleAttr, int defStyleRes) {
      view.saveAttributeDataForStyleable(context, attributes, set, array, defStyleAttr, defStyleRes);
   }
}
