package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySelectBinding implements ViewBinding {
    private final BackgroundConstraintLayout rootView;

    public final MetamapIconButton actionButton;

    public final BackgroundConstraintLayout container;

    public final ProgressBar progressBar;

    public final RecyclerView documentList;

    public final SubTitleTextView countryLabel;

    public final BorderedTextView selectedCountry;

    public final TitleTextView title;

    public final UnderlineTextView skipText;

    private CountrySelectBinding(BackgroundConstraintLayout rootView,
            MetamapIconButton actionButton,
            BackgroundConstraintLayout container, ProgressBar progressBar,
            RecyclerView documentList, SubTitleTextView countryLabel,
            BorderedTextView selectedCountry, TitleTextView title,
            UnderlineTextView skipText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.progressBar = progressBar;
        this.documentList = documentList;
        this.countryLabel = countryLabel;
        this.selectedCountry = selectedCountry;
        this.title = title;
        this.skipText = skipText;
    }

    public static CountrySelectBinding bind(View rootView) {
        int id;
        missingId: {
            // The action button is looked up before the root cast, so a missing button is reported
            // even if the root type is wrong.
            id = R.id.btnActionPrimary;
            MetamapIconButton actionButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root doubles as the container; a root that is not a BackgroundConstraintLayout
            // throws ClassCastException here.
            BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

            id = R.id.pbProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvDocuments;
            RecyclerView documentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (documentList == null) {
                break missingId;
            }

            id = R.id.tvLabelCountry;
            SubTitleTextView countryLabel = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (countryLabel == null) {
                break missingId;
            }

            // The selected country view is bound as a bordered text view; a layout using another
            // type fails at this cast.
            id = R.id.tvSelectedCountry;
            BorderedTextView selectedCountry = (BorderedTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedCountry == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The skip text is required as well; every child listed must exist or binding fails.
            id = R.id.utvSkip;
            UnderlineTextView skipText = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            // The root is passed twice, as the private root and the public container.
            return new CountrySelectBinding((BackgroundConstraintLayout) rootView, actionButton,
                    container, progressBar, documentList, countryLabel, selectedCountry, title,
                    skipText);
        }
        // The failing lookup's ID is turned into a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding is all or nothing: any absent child throws, and no partial object is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
