/*
 * Binds a language list screen: an action button, a RecyclerView of languages and a title under a
 * BackgroundConstraintLayout root that also serves as container. bind looks up the three children
 * in order. It throws a NullPointerException with the resource name of the first absent one, so a
 * returned binding has every field set.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageListBinding implements ViewBinding {
    private final BackgroundConstraintLayout rootView;

    public final MetamapIconButton actionButton;

    public final BackgroundConstraintLayout container;

    public final RecyclerView languageList;

    public final TitleTextView title;

    private LanguageListBinding(BackgroundConstraintLayout rootView,
            MetamapIconButton actionButton, BackgroundConstraintLayout container,
            RecyclerView languageList, TitleTextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.languageList = languageList;
        this.title = title;
    }

    public static LanguageListBinding bind(View rootView) {
        int id;
        // Each break skips the remaining lookups and the construction. For example, with
        // rvLanguages missing, tvTitle is never searched.
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

            id = R.id.rvLanguages;
            RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TitleTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The same root reference is passed as both rootView and container, so getRoot() and
            // container are one view.
            return new LanguageListBinding((BackgroundConstraintLayout) rootView, actionButton,
                    container, languageList, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
