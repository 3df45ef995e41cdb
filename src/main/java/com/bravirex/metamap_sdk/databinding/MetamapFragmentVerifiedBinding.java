package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_verified. */
public final class MetamapFragmentVerifiedBinding implements ViewBinding {
    private final View rootView;

    public final TextView title;

    public final TextView subTitle;

    public final Button primaryButton;

    private MetamapFragmentVerifiedBinding(View rootView, TextView title, TextView subTitle, Button primaryButton) {
        this.rootView = rootView;
        this.title = title;
        this.subTitle = subTitle;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentVerifiedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            return new MetamapFragmentVerifiedBinding(rootView, title, subTitle, primaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
