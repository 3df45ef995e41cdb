package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_selfie_preview. */
public final class MetamapFragmentSelfiePreviewBinding implements ViewBinding {
    private final View rootView;

    public final ImageView mainImage;

    public final Button uploadButton;

    public final TextView retryButton;

    private MetamapFragmentSelfiePreviewBinding(View rootView, ImageView mainImage, Button uploadButton, TextView retryButton) {
        this.rootView = rootView;
        this.mainImage = mainImage;
        this.uploadButton = uploadButton;
        this.retryButton = retryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentSelfiePreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mainImage;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = R.id.uploadButton;
            Button uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }

            id = R.id.retryButton;
            TextView retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            return new MetamapFragmentSelfiePreviewBinding(rootView, mainImage, uploadButton, retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
