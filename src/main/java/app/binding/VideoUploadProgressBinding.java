/*
 * Binds the views of a video upload progress screen: a progress bar, a TextureView, a title and a
 * video overlay under a ConstraintLayout root. bind casts the root, looks up four ids in order,
 * and throws with the resource name of the first missing one; otherwise it builds the binding with
 * all of them.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

/**
 * Public fields are final and non-null, since bind returns an instance only after every lookup
 * succeeds.
 */
public final class VideoUploadProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VideoOverlay uploadOverlay;

    private VideoUploadProgressBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout, @NonNull ProgressBar progressBar,
            @NonNull TextureView textureView, @NonNull TextView titleText,
            @NonNull VideoOverlay uploadOverlay) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.progressBar = progressBar;
        this.textureView = textureView;
        this.titleText = titleText;
        this.uploadOverlay = uploadOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a ConstraintLayout; the cast fails before any lookup if it is not.
     */
    @NonNull
    public static VideoUploadProgressBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        missingId: {
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The declared ProgressBar type is checked on assignment, so another widget under
            // pbProgress throws ClassCastException here.
            id = DestinationIds.pbProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = DestinationIds.tvTextureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all four views were found.
            id = DestinationIds.voVideoUpload;
            VideoOverlay uploadOverlay = ViewBindings.findChildViewById(rootView, id);
            if (uploadOverlay == null) {
                break missingId;
            }

            // The root and layout fields receive the same rootView.
            return new VideoUploadProgressBinding((ConstraintLayout) rootView, layout, progressBar,
                    textureView, titleText, uploadOverlay);
        }
        // For example, if pbProgress is missing, the very first check breaks and the message
        // carries the resource name of DestinationIds.pbProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
