package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_voice_liveness. */
public final class MetamapFragmentVoiceLivenessBinding implements ViewBinding {
    private final View rootView;

    public final PreviewView pvPreviewView;

    public final TextView titleText;

    public final TextView digitsText;

    public final ImageView ivActionPrimary;

    public final RecordButton recordButton;

    private MetamapFragmentVoiceLivenessBinding(View rootView, PreviewView pvPreviewView, TextView titleText, TextView digitsText, ImageView ivActionPrimary, RecordButton recordButton) {
        this.rootView = rootView;
        this.pvPreviewView = pvPreviewView;
        this.titleText = titleText;
        this.digitsText = digitsText;
        this.ivActionPrimary = ivActionPrimary;
        this.recordButton = recordButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentVoiceLivenessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pvPreviewView;
            PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (pvPreviewView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.digitsText;
            TextView digitsText = ViewBindings.findChildViewById(rootView, id);
            if (digitsText == null) {
                break missingId;
            }

            id = R.id.ivActionPrimary;
            ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (ivActionPrimary == null) {
                break missingId;
            }

            id = R.id.recordButton;
            RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            return new MetamapFragmentVoiceLivenessBinding(rootView, pvPreviewView, titleText, digitsText, ivActionPrimary, recordButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
