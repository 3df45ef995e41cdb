/*
 * Holds typed references to the children of an inflated pass-code screen rooted in a
 * BackgroundConstraintLayout: a code-entry view, a progress layout, error and resend-timer texts,
 * a title, a subtitle and an underlined text used as the primary action. bind finds each child by
 * its DestinationIds id, one at a time, and builds the object only when all are present. Otherwise
 * it throws with the name of the first missing id. The root is stored twice, as rootView for
 * getRoot and as the public rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassCodeBinding2 implements ViewBinding {
    @NonNull
    private final BackgroundConstraintLayout rootView;

    /**
     * Typed as UnderlineTextView rather than a button widget, so callers get text-view methods on
     * this field.
     */
    @NonNull
    public final UnderlineTextView btnActionPrimary;

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final ProgressBarLayout pbProgress;

    @NonNull
    public final PassCodeView pcvPassCode;

    @NonNull
    public final ErrorTextView tvError;

    @NonNull
    public final BodyTextView tvResendTimer;

    @NonNull
    public final SubTitleTextView tvSubtitle;

    @NonNull
    public final TitleTextView tvTitle;

    /**
     * Private; bind is the only caller, and every field is final and assigned once from these
     * arguments.
     */
    private PassCodeBinding2(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull UnderlineTextView btnActionPrimary,
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull ProgressBarLayout pbProgress,
            @NonNull PassCodeView pcvPassCode,
            @NonNull ErrorTextView tvError,
            @NonNull BodyTextView tvResendTimer,
            @NonNull SubTitleTextView tvSubtitle,
            @NonNull TitleTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.rootLayout = rootLayout;
        this.pbProgress = pbProgress;
        this.pcvPassCode = pcvPassCode;
        this.tvError = tvError;
        this.tvResendTimer = tvResendTimer;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PassCodeBinding2 bind(@NonNull View rootView) {
        int id;

        // Every null check below breaks out of this block to the throw. Because id is reassigned
        // just before each lookup, the message always names the lookup that failed.
        missingId: {
            id = DestinationIds.btnActionPrimary;
            // A view found under this id but of another class causes a ClassCastException on this
            // assignment, not a missing-view message.
            UnderlineTextView btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            // Cast only after the first lookup succeeds, so the order in which a wrong root type
            // and a missing button show up depends on this placement.
            BackgroundConstraintLayout rootLayout = (BackgroundConstraintLayout) rootView;

            id = DestinationIds.pbProgress;
            ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = DestinationIds.pcvPassCode;
            PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
            if (pcvPassCode == null) {
                break missingId;
            }

            id = DestinationIds.tvError;
            ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = DestinationIds.tvResendTimer;
            // tvResendTimer is required. A layout without a resend timer cannot be bound and makes
            // bind throw at this point.
            BodyTextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvResendTimer == null) {
                break missingId;
            }

            id = DestinationIds.tvSubtitle;
            SubTitleTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root is cast once more
            // and passed as rootView, while the earlier cast fills rootLayout.
            return new PassCodeBinding2(
                (BackgroundConstraintLayout) rootView,
                btnActionPrimary,
                rootLayout,
                pbProgress,
                pcvPassCode,
                tvError,
                tvResendTimer,
                tvSubtitle,
                tvTitle
            );
        }
        // Only reached through a break. getResourceName converts the failing id into its resource
        // name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
