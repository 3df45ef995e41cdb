/*
 * Holds the views of a voice liveness upload screen: an action icon, a camera preview, a record
 * button, digit and title texts and a video overlay under a ConstraintLayout root. bind casts the
 * root, looks up six ids in order, and throws with the resource name of the first one absent. On
 * success the private constructor stores each view in a public final field, naming one field after
 * its id rather than after its parameter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class VoiceLivenessUploadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Filled from the constructor parameter actionIcon; the field keeps the name of the
     * ivActionPrimary id.
     */
    @NonNull
    public final ImageView ivActionPrimary;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final RecordButton recordButton;

    /**
     * Found under tvDigits and kept separate from titleText; both are plain TextView, so swapping
     * their lookups would compile silently.
     */
    @NonNull
    public final TextView digitsText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VideoOverlay uploadOverlay;

    /**
     * Parameter order must match the arguments in bind, since the two TextView parameters sit side
     * by side.
     */
    private VoiceLivenessUploadBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout, @NonNull ImageView actionIcon,
            @NonNull PreviewView previewView, @NonNull RecordButton recordButton,
            @NonNull TextView digitsText, @NonNull TextView titleText,
            @NonNull VideoOverlay uploadOverlay) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.ivActionPrimary = actionIcon;
        this.previewView = previewView;
        this.recordButton = recordButton;
        this.digitsText = digitsText;
        this.titleText = titleText;
        this.uploadOverlay = uploadOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a ConstraintLayout holding all six ids below; a root of another type fails
     * at the first cast.
     */
    @NonNull
    public static VoiceLivenessUploadBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // A break jumps to the throw with id naming the missing view; a full pass returns inside
        // the block.
        missingId: {
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = DestinationIds.ivActionPrimary;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            // Uses pvPreviewView, the same id constant as LivenessRecordBinding, resolved here
            // only among this root's descendants.
            id = DestinationIds.pvPreviewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = DestinationIds.recordButton;
            RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = DestinationIds.tvDigits;
            TextView digitsText = ViewBindings.findChildViewById(rootView, id);
            if (digitsText == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The overlay is the last lookup, so it is reported only if every earlier view was
            // found.
            id = DestinationIds.voVoiceLiveNessUpload;
            VideoOverlay uploadOverlay = ViewBindings.findChildViewById(rootView, id);
            if (uploadOverlay == null) {
                break missingId;
            }

            // rootView fills both the root and layout fields.
            return new VoiceLivenessUploadBinding((ConstraintLayout) rootView, layout, actionIcon,
                    previewView, recordButton, digitsText, titleText, uploadOverlay);
        }
        // For example, if recordButton is absent, the preview check has passed and id holds
        // DestinationIds.recordButton when its resource name is built here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
