/*
 * Keeps a SearchView's suggestion drop-down lined up with its anchor after each layout pass. On
 * every layout change it reads the anchor width, the search plate's left padding and the drop-down
 * background padding. From these it sets the drop-down's horizontal offset and width, widening
 * both for the hint icon when the view is iconified by default.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.fan.cameratransfer.R;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchViewLayoutListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // After layout, fit the drop down to the anchor's position and width
        SearchView searchView = this.searchView;

        AutoCompleteTextView searchSrcTextView = searchView.mSearchSrcTextView;
        // Anchors of width 0 or 1 are skipped, so the earlier offset and width stay in place.
        if (searchView.mDropDownAnchor.getWidth() > 1) {
            Resources res = searchView.getContext().getResources();
            int anchorPadding = searchView.mSearchPlate.getPaddingLeft();
            Rect dropDownPadding = new Rect();
            boolean isLayoutRtl = searchView.getLayoutDirection() == 1;
            int hintWidth = 0;
            if (searchView.mIconifiedByDefault) {
                // Width of the hint icon plus its text padding
                hintWidth = res.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width)
                        + res.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
            }
            searchSrcTextView.getDropDownBackground().getPadding(dropDownPadding);
            // In right-to-left layout only the background's left padding is cancelled; in
            // left-to-right, plate padding 16, background left 8 and hint 40 give 16 − 48 = −32.
            searchSrcTextView.setDropDownHorizontalOffset(
                    isLayoutRtl ? -dropDownPadding.left : anchorPadding - (dropDownPadding.left + hintWidth));
            // Width is anchor plus both background paddings plus hint minus plate padding, e.g.
            // 300 + 8 + 8 + 40 − 16 = 340.
            searchSrcTextView.setDropDownWidth(
                    searchView.mDropDownAnchor.getWidth() + dropDownPadding.left + dropDownPadding.right + hintWidth - anchorPadding);
        }
    }
}
