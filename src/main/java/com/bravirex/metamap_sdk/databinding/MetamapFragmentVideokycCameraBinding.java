package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

import app.binding.TimerBinding;

/** View binding of the layout metamap_fragment_videokyc_camera. */
public final class MetamapFragmentVideokycCameraBinding implements ViewBinding {
    private final View rootView;

    public final PreviewView previewView;

    public final TextView consentText;

    public final TextView titleText;

    public final ImageView ivCancel;

    public final View overlay;

    public final ImageView actionButton;

    public final TimerBinding progressTimer;

    private MetamapFragmentVideokycCameraBinding(View rootView, PreviewView previewView, TextView consentText,
            TextView titleText, ImageView ivCancel, View overlay, ImageView actionButton, TimerBinding progressTimer) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.consentText = consentText;
        this.titleText = titleText;
        this.ivCancel = ivCancel;
        this.overlay = overlay;
        this.actionButton = actionButton;
        this.progressTimer = progressTimer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentVideokycCameraBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.consentText;
            TextView consentText = ViewBindings.findChildViewById(rootView, id);
            if (consentText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.actionButton;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.progressTimer;
            View progressTimer = ViewBindings.findChildViewById(rootView, id);
            if (progressTimer == null) {
                break missingId;
            }

            return new MetamapFragmentVideokycCameraBinding(rootView, previewView, consentText, titleText, ivCancel,
                    overlay, actionButton, TimerBinding.bind(progressTimer));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
