package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_liveness. */
public final class MetamapFragmentLivenessBinding implements ViewBinding {
    private final View rootView;

    public final PreviewView pvPreviewView;

    public final RoundVideoView rvvLivenessHint;

    public final TextView tvMakeTwoCirclesWithNoseTxt;

    public final TextView tvEsign;

    public final ImageView ivActionPrimary;

    public final ImageView rotateCameraIcon;

    public final RecordButton recordButton;

    private MetamapFragmentLivenessBinding(View rootView, PreviewView pvPreviewView, RoundVideoView rvvLivenessHint, TextView tvMakeTwoCirclesWithNoseTxt, TextView tvEsign, ImageView ivActionPrimary, ImageView rotateCameraIcon, RecordButton recordButton) {
        this.rootView = rootView;
        this.pvPreviewView = pvPreviewView;
        this.rvvLivenessHint = rvvLivenessHint;
        this.tvMakeTwoCirclesWithNoseTxt = tvMakeTwoCirclesWithNoseTxt;
        this.tvEsign = tvEsign;
        this.ivActionPrimary = ivActionPrimary;
        this.rotateCameraIcon = rotateCameraIcon;
        this.recordButton = recordButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentLivenessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pvPreviewView;
            PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (pvPreviewView == null) {
                break missingId;
            }

            id = R.id.rvvLivenessHint;
            RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
            if (rvvLivenessHint == null) {
                break missingId;
            }

            id = R.id.tvMakeTwoCirclesWithNoseTxt;
            TextView tvMakeTwoCirclesWithNoseTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeTwoCirclesWithNoseTxt == null) {
                break missingId;
            }

            id = R.id.tvEsign;
            TextView tvEsign = ViewBindings.findChildViewById(rootView, id);
            if (tvEsign == null) {
                break missingId;
            }

            id = R.id.ivActionPrimary;
            ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (ivActionPrimary == null) {
                break missingId;
            }

            id = R.id.rotateCameraIcon;
            ImageView rotateCameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (rotateCameraIcon == null) {
                break missingId;
            }

            id = R.id.recordButton;
            RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            return new MetamapFragmentLivenessBinding(rootView, pvPreviewView, rvvLivenessHint, tvMakeTwoCirclesWithNoseTxt, tvEsign, ivActionPrimary, rotateCameraIcon, recordButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
