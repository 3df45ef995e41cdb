package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_permission_denial_info. */
public final class MetamapFragmentPermissionDenialInfoBinding implements ViewBinding {
    private final View rootView;

    public final ImageView ivMain;

    public final TextView titleView;

    public final TextView subtitleView;

    public final Button btnActionPrimary;

    private MetamapFragmentPermissionDenialInfoBinding(View rootView, ImageView ivMain, TextView titleView, TextView subtitleView, Button btnActionPrimary) {
        this.rootView = rootView;
        this.ivMain = ivMain;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.btnActionPrimary = btnActionPrimary;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentPermissionDenialInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.btnActionPrimary;
            Button btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            return new MetamapFragmentPermissionDenialInfoBinding(rootView, ivMain, titleView, subtitleView, btnActionPrimary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
