/*
 * Binds a phone code picker: a RecyclerView of codes, a search input and a title under a
 * BackgroundConstraintLayout root also exposed as container. bind searches rvPhoneCode, svSearch
 * and tvTitle in that order. It throws a NullPointerException naming the first one missing, so a
 * returned instance has no null field.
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

public final class PhoneCodeBinding implements ViewBinding {
    private final BackgroundConstraintLayout rootView;

    public final BackgroundConstraintLayout container;

    public final RecyclerView phoneCodeList;

    /**
     * Found under R.id.svSearch but typed BorderedEditText. If a view of another class holds that
     * id, the assignment in bind throws ClassCastException rather than the missing-view exception.
     */
    public final BorderedEditText searchInput;

    public final TitleTextView title;

    private PhoneCodeBinding(BackgroundConstraintLayout rootView,
            BackgroundConstraintLayout container, RecyclerView phoneCodeList,
            BorderedEditText searchInput, TitleTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.phoneCodeList = phoneCodeList;
        this.searchInput = searchInput;
        this.title = title;
    }

    public static PhoneCodeBinding bind(View rootView) {
        int id;
        missingId: {
            BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

            id = R.id.rvPhoneCode;
            RecyclerView phoneCodeList = ViewBindings.findChildViewById(rootView, id);
            if (phoneCodeList == null) {
                break missingId;
            }

            id = R.id.svSearch;
            BorderedEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TitleTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PhoneCodeBinding((BackgroundConstraintLayout) rootView, container,
                    phoneCodeList, searchInput, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
