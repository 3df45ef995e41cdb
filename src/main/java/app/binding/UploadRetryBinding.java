/*
 * Binds the views of an upload or retry screen under a ConstraintLayout root: a cancel icon, retry
 * and upload buttons, an overlay, a TextureView and three texts. bind casts the root, then looks
 * up eight ids in order, throwing with the resource name of the first one missing. Otherwise it
 * passes every view to the private constructor, whose public final fields never change.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class UploadRetryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView cancelIcon;

    /**
     * retryButton and uploadButton share one type and come from ivRetryCTA and ivUpload; swapping
     * those two lookups would compile and wire each button to the other's view.
     */
    @NonNull
    public final MetamapIconButton retryButton;

    @NonNull
    public final MetamapIconButton uploadButton;

    @NonNull
    public final View overlay;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView uploadMessageText;

    /**
     * Several parameters share View subtypes, so the argument order in bind has to follow this
     * list exactly.
     */
    private UploadRetryBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout, @NonNull ImageView cancelIcon,
            @NonNull MetamapIconButton retryButton, @NonNull MetamapIconButton uploadButton,
            @NonNull View overlay, @NonNull TextureView textureView, @NonNull TextView messageText,
            @NonNull TextView titleText, @NonNull TextView uploadMessageText) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.cancelIcon = cancelIcon;
        this.retryButton = retryButton;
        this.uploadButton = uploadButton;
        this.overlay = overlay;
        this.textureView = textureView;
        this.messageText = messageText;
        this.titleText = titleText;
        this.uploadMessageText = uploadMessageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * A root that is not a ConstraintLayout throws ClassCastException at the first cast, before
     * any lookup.
     */
    @NonNull
    public static UploadRetryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Each break carries the failing id to the throw; a full pass returns from inside the
        // block.
        missingId: {
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = DestinationIds.ivCancel;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = DestinationIds.ivRetryCTA;
            // Here ivRetryCTA is read as an icon button, while LivenessPreviewBinding reads the
            // same id as a MaterialTextView; each binding checks the type only against its own
            // layout.
            MetamapIconButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = DestinationIds.ivUpload;
            MetamapIconButton uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            id = DestinationIds.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            // This screen uses the textureView id, whereas the preview and progress screens use
            // tvTextureView.
            id = DestinationIds.textureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = DestinationIds.tvMessage;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // tvUploadBtnMessage is a separate TextView from tvMessage, so the two texts can be
            // set independently.
            id = DestinationIds.tvUploadBtnMessage;
            TextView uploadMessageText = ViewBindings.findChildViewById(rootView, id);
            if (uploadMessageText == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so root and layout are the same object.
            return new UploadRetryBinding((ConstraintLayout) rootView, layout, cancelIcon,
                    retryButton, uploadButton, overlay, textureView, messageText, titleText,
                    uploadMessageText);
        }
        // For example, if both tvMessage and tvTitle are absent, the tvMessage check breaks first
        // and only its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
