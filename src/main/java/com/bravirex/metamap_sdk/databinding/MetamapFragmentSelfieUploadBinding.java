package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_selfie_upload. */
public final class MetamapFragmentSelfieUploadBinding implements ViewBinding {
    private final View rootView;

    public final ImageView mainImage;

    private MetamapFragmentSelfieUploadBinding(View rootView, ImageView mainImage) {
        this.rootView = rootView;
        this.mainImage = mainImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentSelfieUploadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mainImage;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            return new MetamapFragmentSelfieUploadBinding(rootView, mainImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
