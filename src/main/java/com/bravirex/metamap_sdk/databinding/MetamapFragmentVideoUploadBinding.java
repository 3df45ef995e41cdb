package com.bravirex.metamap_sdk.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_video_upload. */
public final class MetamapFragmentVideoUploadBinding implements ViewBinding {
    private final View rootView;

    public final TextureView tvTextureView;

    private MetamapFragmentVideoUploadBinding(View rootView, TextureView tvTextureView) {
        this.rootView = rootView;
        this.tvTextureView = tvTextureView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentVideoUploadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTextureView;
            TextureView tvTextureView = ViewBindings.findChildViewById(rootView, id);
            if (tvTextureView == null) {
                break missingId;
            }

            return new MetamapFragmentVideoUploadBinding(rootView, tvTextureView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
