/*
 * Holds typed references to a country search screen's views: a search input, a list and a title
 * under a BackgroundConstraintLayout root. The static bind method looks up each required child by
 * id in a fixed order. It either returns an immutable binding whose public fields are all non-null
 * or throws. The root also serves as the container field.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySearchBinding implements ViewBinding {
    private final BackgroundConstraintLayout rootView;

    public final BackgroundConstraintLayout container;

    public final BorderedEditText etSearchCountry;

    public final RecyclerView countryList;

    public final TitleTextView title;

    private CountrySearchBinding(BackgroundConstraintLayout rootView,
            BackgroundConstraintLayout container, BorderedEditText searchInput,
            RecyclerView countryList, TitleTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.etSearchCountry = searchInput;
        this.countryList = countryList;
        this.title = title;
    }

    public static CountrySearchBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup break to one shared error path. id is set
        // just before each search, so after a break it holds the id of the lookup that failed.
        missingId: {
            // This cast throws ClassCastException if the root is not a BackgroundConstraintLayout,
            // before any child is searched.
            BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

            id = R.id.etSearchCountry;
            BorderedEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.rvCountries;
            RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
            if (countryList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TitleTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CountrySearchBinding((BackgroundConstraintLayout) rootView, container,
                    searchInput, countryList, title);
        }
        // Turns the numeric id into its resource name, so the message ends in something like
        // …:id/rvCountries. A NullPointerException is thrown rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
