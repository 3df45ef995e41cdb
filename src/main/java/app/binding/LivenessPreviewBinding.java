/*
 * Binds the views of a liveness video preview screen: a retry text, an upload button, a
 * TextureView, a title and a video overlay under a ConstraintLayout root. bind casts the root
 * first, then looks up five ids in order and throws with the resource name of the first one
 * missing. When all five are found it builds the binding, whose public final fields never change.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class LivenessPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Found under ivRetryCTA and declared as MaterialTextView, so the layout must place a
     * MaterialTextView (or subclass) there or the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final MaterialTextView retryText;

    @NonNull
    public final MetamapIconButton uploadButton;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VideoOverlay previewOverlay;

    /**
     * Private, so bind is the only way to obtain an instance with every view checked non-null.
     */
    private LivenessPreviewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout, @NonNull MaterialTextView retryText,
            @NonNull MetamapIconButton uploadButton, @NonNull TextureView textureView,
            @NonNull TextView titleText, @NonNull VideoOverlay previewOverlay) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.retryText = retryText;
        this.uploadButton = uploadButton;
        this.textureView = textureView;
        this.titleText = titleText;
        this.previewOverlay = previewOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * A rootView that is not a ConstraintLayout fails at the first cast, before any lookup runs.
     */
    @NonNull
    public static LivenessPreviewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // A break leaves this block with id set to the failing lookup; completing every lookup
        // returns before the throw is reached.
        missingId: {
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = DestinationIds.ivRetryCTA;
            MaterialTextView retryText = ViewBindings.findChildViewById(rootView, id);
            if (retryText == null) {
                break missingId;
            }

            id = DestinationIds.ivUpload;
            MetamapIconButton uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            // This screen reads its TextureView from tvTextureView, not from the textureView id
            // used in UploadRetryBinding.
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

            id = DestinationIds.voLivenessPreview;
            VideoOverlay previewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (previewOverlay == null) {
                break missingId;
            }

            // rootView fills both the root and layout fields, so they refer to one object.
            return new LivenessPreviewBinding((ConstraintLayout) rootView, layout, retryText,
                    uploadButton, textureView, titleText, previewOverlay);
        }
        // For example, if only voLivenessPreview is absent, all earlier checks pass and id still
        // holds that last id when its name is built here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
