/*
 * Binds an inflated verification screen rooted in a BackgroundConstraintLayout to its two action
 * buttons, main image, title and subtitle. bind checks five children by their DestinationIds ids
 * in a fixed order and only then calls the private constructor. The first missing child stops it
 * with an exception naming that id. The root is kept in two fields that always refer to the same
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerificationBinding implements ViewBinding {
    @NonNull
    private final BackgroundConstraintLayout rootView;

    /**
     * btnActionContinueToVerification and btnActionPrimary share one button type, so only their
     * ids tell them apart.
     */
    @NonNull
    public final MetamapIconButton btnActionContinueToVerification;

    @NonNull
    public final MetamapIconButton btnActionPrimary;

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final SubTitleTextView tvSubtitle;

    @NonNull
    public final TitleTextView tvTitle;

    /**
     * Private; bind calls it only after every lookup succeeded. Because the two buttons share a
     * type, swapping them in the argument list would still compile.
     */
    private VerificationBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton btnActionContinueToVerification,
            @NonNull MetamapIconButton btnActionPrimary,
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull ImageView ivMain,
            @NonNull SubTitleTextView tvSubtitle,
            @NonNull TitleTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnActionContinueToVerification = btnActionContinueToVerification;
        this.btnActionPrimary = btnActionPrimary;
        this.rootLayout = rootLayout;
        this.ivMain = ivMain;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VerificationBinding bind(@NonNull View rootView) {
        int id;

        // A null from any lookup breaks out of this block to the throw. id keeps the failed
        // lookup's value for the message.
        missingId: {
            id = DestinationIds.btnActionContinueToVerification;
            // A view under this id with a class other than the declared button type throws
            // ClassCastException on assignment rather than breaking out.
            MetamapIconButton btnActionContinueToVerification =
                    ViewBindings.findChildViewById(rootView, id);
            if (btnActionContinueToVerification == null) {
                break missingId;
            }

            id = DestinationIds.btnActionPrimary;
            MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            // Cast after both buttons are found, so a missing button is reported before a wrong
            // root type would fail here.
            BackgroundConstraintLayout rootLayout = (BackgroundConstraintLayout) rootView;

            id = DestinationIds.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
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

            // Only reached when all five children exist. The root is cast again for rootView,
            // giving the same reference as rootLayout.
            return new VerificationBinding(
                (BackgroundConstraintLayout) rootView,
                btnActionContinueToVerification,
                btnActionPrimary,
                rootLayout,
                ivMain,
                tvSubtitle,
                tvTitle
            );
        }
        // The resource name of the first missing id is appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
