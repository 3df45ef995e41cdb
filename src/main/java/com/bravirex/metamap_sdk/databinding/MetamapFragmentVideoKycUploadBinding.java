package com.bravirex.metamap_sdk.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_video_kyc_upload. */
public final class MetamapFragmentVideoKycUploadBinding implements ViewBinding {
    private final View rootView;

    public final TextureView textureView;

    public final ProgressBar videoKYCConsentParent;

    public final ImageView ivCancel;

    private MetamapFragmentVideoKycUploadBinding(View rootView, TextureView textureView, ProgressBar videoKYCConsentParent, ImageView ivCancel) {
        this.rootView = rootView;
        this.textureView = textureView;
        this.videoKYCConsentParent = videoKYCConsentParent;
        this.ivCancel = ivCancel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentVideoKycUploadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.videoKYCConsentParent;
            ProgressBar videoKYCConsentParent = ViewBindings.findChildViewById(rootView, id);
            if (videoKYCConsentParent == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            return new MetamapFragmentVideoKycUploadBinding(rootView, textureView, videoKYCConsentParent, ivCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
