package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_fragment_voice_liveness_hint. */
public final class MetamapFragmentVoiceLivenessHintBinding implements ViewBinding {
    private final View rootView;

    public final TextView numbersText;

    public final Button primaryButton;

    private MetamapFragmentVoiceLivenessHintBinding(View rootView, TextView numbersText, Button primaryButton) {
        this.rootView = rootView;
        this.numbersText = numbersText;
        this.primaryButton = primaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentVoiceLivenessHintBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.numbersText;
            TextView numbersText = ViewBindings.findChildViewById(rootView, id);
            if (numbersText == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            return new MetamapFragmentVoiceLivenessHintBinding(rootView, numbersText, primaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
