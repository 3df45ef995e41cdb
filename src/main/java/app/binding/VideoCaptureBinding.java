/*
 * Binds an inflated video-capture screen rooted in a ConstraintLayout to a cancel image, an
 * overlay, a TextureView, message and title texts, and a progress bar. bind looks up six children
 * by their DestinationIds ids in order and builds the object only when all are found. Otherwise it
 * throws with the first missing id's name. The root is stored in both rootView and rootLayout.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.DestinationIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Typed as a plain View, so any widget class under this id satisfies the lookup.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Field name differs in case from the constructor parameter but is assigned from it directly.
     */
    @NonNull
    public final ProgressBar videoKYCConsentParent;

    private VideoCaptureBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivCancel,
            @NonNull View overlay,
            @NonNull TextureView textureView,
            @NonNull TextView tvMessage,
            @NonNull TextView tvTitle,
            @NonNull ProgressBar videoKycConsentParent
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.ivCancel = ivCancel;
        this.overlay = overlay;
        this.textureView = textureView;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.videoKYCConsentParent = videoKycConsentParent;
    }

    @NonNull
    public static VideoCaptureBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException first.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        int id;
        // Each null check breaks to the throw below, which reports id as last set, i.e. the first
        // child not found.
        missingId: {
            id = DestinationIds.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = DestinationIds.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = DestinationIds.textureView;
            // findChildViewById returns null if no descendant has this id; a non-TextureView under
            // it fails with ClassCastException on assignment.
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = DestinationIds.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = DestinationIds.videoKYCConsentParent;
            ProgressBar videoKycConsentParent = ViewBindings.findChildViewById(rootView, id);
            if (videoKycConsentParent == null) {
                break missingId;
            }

            // Root passed for both rootView and rootLayout, so the two fields are the same object.
            return new VideoCaptureBinding(
                rootLayout,
                rootLayout,
                ivCancel,
                overlay,
                textureView,
                tvMessage,
                tvTitle,
                videoKycConsentParent
            );
        }
        // Only reached via a break; getResourceName converts the missing id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
