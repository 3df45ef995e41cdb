package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/**
 * Binds the searchable picker (metamap_fragment_country_pick): the title, the search field and the
 * list, shared by the country and the state/province pickers.
 */
public final class MetamapFragmentCountryPickBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView countryList;
    @NonNull
    public final EditText etSearchCountry;
    @NonNull
    public final TextView title;

    private MetamapFragmentCountryPickBinding(@NonNull View rootView, @NonNull RecyclerView countryList,
            @NonNull EditText etSearchCountry, @NonNull TextView title) {
        this.rootView = rootView;
        this.countryList = countryList;
        this.etSearchCountry = etSearchCountry;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentCountryPickBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvCountries;
            RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
            if (countryList == null) {
                break missingId;
            }
            id = R.id.etSearchCountry;
            EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
            if (etSearchCountry == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new MetamapFragmentCountryPickBinding(rootView, countryList, etSearchCountry, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
