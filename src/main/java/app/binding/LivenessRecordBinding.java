/*
 * Holds the views of a liveness recording screen under a ConstraintLayout root: camera preview,
 * record button, recording indicator, camera rotate icon, hint video, two texts and an overlay.
 * bind casts the root, looks up nine ids in order, and stops at the first absent one, throwing
 * with its resource name. On success the private constructor copies each view into a public final
 * field. Three fields keep id-style names while their constructor parameters use other names.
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
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class LivenessRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Filled from the constructor parameter actionIcon; the field name matches the lookup id
     * rather than the parameter.
     */
    @NonNull
    public final ImageView ivActionPrimary;

    @NonNull
    public final ImageView recordingIndicator;

    @NonNull
    public final ImageView rotateCameraIcon;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final RecordButton recordButton;

    /**
     * Filled from the parameter livenessHint, which is found under DestinationIds.rvvLivenessHint.
     */
    @NonNull
    public final RoundVideoView rvvLivenessHint;

    @NonNull
    public final TextView esignText;

    /**
     * Filled from the parameter makeTwoCirclesText.
     */
    @NonNull
    public final TextView tvMakeTwoCirclesWithNoseTxt;

    @NonNull
    public final VideoOverlay livenessOverlay;

    /**
     * Four ImageView-typed and two TextView-typed parameters sit side by side, so bind must pass
     * arguments in exactly this order; a swap would compile and bind the wrong view.
     */
    private LivenessRecordBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout, @NonNull ImageView actionIcon,
            @NonNull ImageView recordingIndicator, @NonNull ImageView rotateCameraIcon,
            @NonNull PreviewView previewView, @NonNull RecordButton recordButton,
            @NonNull RoundVideoView livenessHint, @NonNull TextView esignText,
            @NonNull TextView makeTwoCirclesText, @NonNull VideoOverlay livenessOverlay) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.ivActionPrimary = actionIcon;
        this.recordingIndicator = recordingIndicator;
        this.rotateCameraIcon = rotateCameraIcon;
        this.previewView = previewView;
        this.recordButton = recordButton;
        this.rvvLivenessHint = livenessHint;
        this.esignText = esignText;
        this.tvMakeTwoCirclesWithNoseTxt = makeTwoCirclesText;
        this.livenessOverlay = livenessOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a ConstraintLayout containing all nine ids below; the first absent id in
     * lookup order is the one reported.
     */
    @NonNull
    public static LivenessRecordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException rather than a missing-view message.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = DestinationIds.ivActionPrimary;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = DestinationIds.ivRecordingIndicator;
            ImageView recordingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (recordingIndicator == null) {
                break missingId;
            }

            id = DestinationIds.ivRotateCameraCTA;
            ImageView rotateCameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (rotateCameraIcon == null) {
                break missingId;
            }

            // This screen looks up pvPreviewView, not the previewView id used in
            // ConsentCameraBinding.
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

            id = DestinationIds.rvvLivenessHint;
            // The declared RoundVideoView type is checked on assignment, so another widget under
            // this id throws ClassCastException here.
            RoundVideoView livenessHint = ViewBindings.findChildViewById(rootView, id);
            if (livenessHint == null) {
                break missingId;
            }

            id = DestinationIds.tvEsign;
            TextView esignText = ViewBindings.findChildViewById(rootView, id);
            if (esignText == null) {
                break missingId;
            }

            id = DestinationIds.tvMakeTwoCirclesWithNoseTxt;
            TextView makeTwoCirclesText = ViewBindings.findChildViewById(rootView, id);
            if (makeTwoCirclesText == null) {
                break missingId;
            }

            id = DestinationIds.voLiveness;
            VideoOverlay livenessOverlay = ViewBindings.findChildViewById(rootView, id);
            if (livenessOverlay == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, starting with rootView cast
            // again as the root.
            return new LivenessRecordBinding((ConstraintLayout) rootView, layout, actionIcon,
                    recordingIndicator, rotateCameraIcon, previewView, recordButton, livenessHint,
                    esignText, makeTwoCirclesText, livenessOverlay);
        }
        // For example, if every view but voLiveness is present, all earlier checks pass, id holds
        // DestinationIds.voLiveness, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
