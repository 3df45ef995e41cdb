package com.bravirex.metamap_sdk.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_liveness_preview. */
public final class MetamapFragmentLivenessPreviewBinding implements ViewBinding {
    private final View rootView;

    public final TextureView tvTextureView;

    public final Button ivUpload;

    public final TextView ivRetryCTA;

    private MetamapFragmentLivenessPreviewBinding(View rootView, TextureView tvTextureView, Button ivUpload, TextView ivRetryCTA) {
        this.rootView = rootView;
        this.tvTextureView = tvTextureView;
        this.ivUpload = ivUpload;
        this.ivRetryCTA = ivRetryCTA;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentLivenessPreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTextureView;
            TextureView tvTextureView = ViewBindings.findChildViewById(rootView, id);
            if (tvTextureView == null) {
                break missingId;
            }

            id = R.id.ivUpload;
            Button ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.ivRetryCTA;
            TextView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
            if (ivRetryCTA == null) {
                break missingId;
            }

            return new MetamapFragmentLivenessPreviewBinding(rootView, tvTextureView, ivUpload, ivRetryCTA);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
