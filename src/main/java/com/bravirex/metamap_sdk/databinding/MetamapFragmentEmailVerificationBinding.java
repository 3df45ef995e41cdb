package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.PassCodeView;

/**
 * Binds the email code screen (metamap_fragment_email_verification): the pass-code input, the
 * resend action and its timer, the error line and the progress.
 */
public final class MetamapFragmentEmailVerificationBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView btnActionPrimary;
    @NonNull
    public final View pbProgress;
    @NonNull
    public final PassCodeView pcvPassCode;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvResendTimer;
    @NonNull
    public final TextView tvSubtitle;

    private MetamapFragmentEmailVerificationBinding(@NonNull View rootView, @NonNull TextView btnActionPrimary,
            @NonNull View pbProgress, @NonNull PassCodeView pcvPassCode, @NonNull TextView tvError,
            @NonNull TextView tvResendTimer, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.pbProgress = pbProgress;
        this.pcvPassCode = pcvPassCode;
        this.tvError = tvError;
        this.tvResendTimer = tvResendTimer;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MetamapFragmentEmailVerificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnActionPrimary;
            TextView btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }
            id = R.id.pbProgress;
            View pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            id = R.id.pcvPassCode;
            PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
            if (pcvPassCode == null) {
                break missingId;
            }
            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tvResendTimer;
            TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvResendTimer == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            return new MetamapFragmentEmailVerificationBinding(rootView, btnActionPrimary, pbProgress, pcvPassCode,
                    tvError, tvResendTimer, tvSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
