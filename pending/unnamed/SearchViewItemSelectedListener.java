/*
 * Passes the position chosen in an AdapterView straight to the wrapped SearchView's
 * onItemSelected, so picking a row drives the search view's own selection handling.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    public final SearchView searchView;
    
    public SearchViewItemSelectedListener(final SearchView searchView) {
        this.searchView = searchView;
    }
    
    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        this.searchView.onItemSelected(position);
    }
    
    /**
     * A cleared selection is ignored, and the search view keeps whatever it last received.
     */
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
