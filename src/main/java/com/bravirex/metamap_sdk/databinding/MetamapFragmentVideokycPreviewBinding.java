package com.bravirex.metamap_sdk.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_videokyc_preview. */
public final class MetamapFragmentVideokycPreviewBinding implements ViewBinding {
    private final View rootView;

    public final Button ivUpload;

    public final TextView uploadMessageText;

    public final TextView ivRetryCTA;

    public final TextureView textureView;

    public final ImageView ivCancel;

    private MetamapFragmentVideokycPreviewBinding(View rootView, Button ivUpload, TextView uploadMessageText, TextView ivRetryCTA, TextureView textureView, ImageView ivCancel) {
        this.rootView = rootView;
        this.ivUpload = ivUpload;
        this.uploadMessageText = uploadMessageText;
        this.ivRetryCTA = ivRetryCTA;
        this.textureView = textureView;
        this.ivCancel = ivCancel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentVideokycPreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivUpload;
            Button ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.uploadMessageText;
            TextView uploadMessageText = ViewBindings.findChildViewById(rootView, id);
            if (uploadMessageText == null) {
                break missingId;
            }

            id = R.id.ivRetryCTA;
            TextView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
            if (ivRetryCTA == null) {
                break missingId;
            }

            id = R.id.textureView;
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            return new MetamapFragmentVideokycPreviewBinding(rootView, ivUpload, uploadMessageText, ivRetryCTA, textureView, ivCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
