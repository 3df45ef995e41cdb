package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_location_fetch_timeout_error. */
public final class MetamapFragmentLocationFetchTimeoutErrorBinding implements ViewBinding {
    private final View rootView;

    public final ImageView ivIcon;

    public final Button btnRetry;

    public final TextView utvSkip;

    private MetamapFragmentLocationFetchTimeoutErrorBinding(View rootView, ImageView ivIcon, Button btnRetry,
            TextView utvSkip) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.btnRetry = btnRetry;
        this.utvSkip = utvSkip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentLocationFetchTimeoutErrorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.utvSkip;
            TextView utvSkip = ViewBindings.findChildViewById(rootView, id);
            if (utvSkip == null) {
                break missingId;
            }

            return new MetamapFragmentLocationFetchTimeoutErrorBinding(rootView, ivIcon, btnRetry, utvSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
