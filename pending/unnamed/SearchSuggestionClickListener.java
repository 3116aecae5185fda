/*
 * Bridges list clicks to a search view: each item click on the attached AdapterView passes only
 * the clicked position on to the held SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SearchSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final SearchView searchView;

    public SearchSuggestionClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.searchView.h(position);
    }
}
