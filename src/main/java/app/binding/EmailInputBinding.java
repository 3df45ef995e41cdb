/*
 * Holds typed references to the children of an already inflated email-entry screen whose root is a
 * BackgroundConstraintLayout: an input field, a progress layout, an action button, error, label,
 * title and subtitle texts, and a skip link. The static bind method is the only way to build an
 * instance. It looks up each child by its DestinationIds id in a fixed order and passes the
 * results to the private constructor, which only stores them. If any child is absent, bind throws
 * instead of returning a partial object, so every public field of a returned binding points at a
 * real view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmailInputBinding implements ViewBinding {
    @NonNull
    private final BackgroundConstraintLayout rootView;

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapEditText etEmail;

    @NonNull
    public final ProgressBarLayout pbProgress;

    @NonNull
    public final MetamapIconButton tvActionPrimary;

    @NonNull
    public final ErrorTextView tvError;

    @NonNull
    public final LabelTextView tvLabelEmail;

    @NonNull
    public final SubTitleTextView tvSubTitle;

    @NonNull
    public final TitleTextView tvTitle;

    @NonNull
    public final UnderlineTextView utvSkip;

    /**
     * Private, so an instance exists only after bind has found every child; each field is final
     * and assigned exactly once here.
     */
    private EmailInputBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull MetamapEditText etEmail,
            @NonNull ProgressBarLayout pbProgress,
            @NonNull MetamapIconButton tvActionPrimary,
            @NonNull ErrorTextView tvError,
            @NonNull LabelTextView tvLabelEmail,
            @NonNull SubTitleTextView tvSubTitle,
            @NonNull TitleTextView tvTitle,
            @NonNull UnderlineTextView utvSkip
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.etEmail = etEmail;
        this.pbProgress = pbProgress;
        this.tvActionPrimary = tvActionPrimary;
        this.tvError = tvError;
        this.tvLabelEmail = tvLabelEmail;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.utvSkip = utvSkip;
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmailInputBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when every child is present.
        BackgroundConstraintLayout rootLayout = (BackgroundConstraintLayout) rootView;

        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. At that point id
        // still holds the id just tried, so the message names the first missing view in lookup
        // order. For example, with both tvError and tvTitle absent, only tvError is reported.
        missingId: {
            id = DestinationIds.etEmail;
            // findChildViewById returns null when no descendant of the root carries this id. Its
            // generic result is cast to the declared type on assignment, so a view with the right
            // id but a different class throws ClassCastException rather than reaching the
            // missing-view message.
            MetamapEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = DestinationIds.pbProgress;
            ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = DestinationIds.tvActionPrimary;
            MetamapIconButton tvActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (tvActionPrimary == null) {
                break missingId;
            }

            id = DestinationIds.tvError;
            ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = DestinationIds.tvLabelEmail;
            LabelTextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelEmail == null) {
                break missingId;
            }

            id = DestinationIds.tvSubTitle;
            SubTitleTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = DestinationIds.utvSkip;
            UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
            if (utvSkip == null) {
                break missingId;
            }

            // Only reached once all eight lookups returned non-null.
            return new EmailInputBinding(
                rootLayout,
                rootLayout,
                etEmail,
                pbProgress,
                tvActionPrimary,
                tvError,
                tvLabelEmail,
                tvSubTitle,
                tvTitle,
                utvSkip
            );
        }
        // Reached only through a break. getResourceName turns the failing int id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
