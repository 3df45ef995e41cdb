package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_take_selfie. */
public final class MetamapFragmentTakeSelfieBinding implements ViewBinding {
    private final View rootView;

    public final PreviewView previewView;

    public final ImageView captureButton;

    public final ImageView rotateCameraButton;

    private MetamapFragmentTakeSelfieBinding(View rootView, PreviewView previewView, ImageView captureButton, ImageView rotateCameraButton) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.captureButton = captureButton;
        this.rotateCameraButton = rotateCameraButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentTakeSelfieBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.captureButton;
            ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break missingId;
            }

            id = R.id.rotateCameraButton;
            ImageView rotateCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (rotateCameraButton == null) {
                break missingId;
            }

            return new MetamapFragmentTakeSelfieBinding(rootView, previewView, captureButton, rotateCameraButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
