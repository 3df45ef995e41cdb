/*
 * Binds a proof-of-residence screen: an action button, main image, option spinner, hint label,
 * subtitle and title on a BackgroundConstraintLayout root that also serves as container. bind
 * searches the six children in a fixed order. It returns a binding with every field set, or throws
 * a NullPointerException whose message carries the resource name of the first child not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProofOfResidenceBinding implements ViewBinding {
    private final BackgroundConstraintLayout rootView;

    public final MetamapIconButton actionButton;

    public final BackgroundConstraintLayout container;

    public final ImageView image;

    /**
     * A plain Spinner bound from R.id.spinnerProofOfOptionList. This binding holds only the view;
     * it sets no adapter or selection.
     */
    public final Spinner spinner;

    public final LabelTextView hintLabel;

    public final SubTitleTextView subtitle;

    public final TitleTextView title;

    private ProofOfResidenceBinding(BackgroundConstraintLayout rootView,
            MetamapIconButton actionButton, BackgroundConstraintLayout container,
            ImageView image, Spinner spinner, LabelTextView hintLabel,
            SubTitleTextView subtitle, TitleTextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.image = image;
        this.spinner = spinner;
        this.hintLabel = hintLabel;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static ProofOfResidenceBinding bind(View rootView) {
        int id;
        // Six lookups, each guarded by a break. For example, with both the spinner and subtitle
        // missing, the message names spinnerProofOfOptionList because it is searched earlier.
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast only after the button lookup. A wrong root type combined with a
            // missing button therefore reports the missing button instead of a ClassCastException.
            BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

            id = R.id.ivMain;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.spinnerProofOfOptionList;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.tvSelectProofOfResidenceOptionHint;
            LabelTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
            if (hintLabel == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            SubTitleTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TitleTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ProofOfResidenceBinding((BackgroundConstraintLayout) rootView, actionButton,
                    container, image, spinner, hintLabel, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
