package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/** View binding of the layout metamap_fragment_por_hint (proof-of-residence hint). */
public final class MetamapFragmentPorHintBinding implements ViewBinding {
    private final View rootView;

    public final TitleTextView titleView;

    public final SubTitleTextView subtitleView;

    public final ImageView ivMain;

    public final BodyTextView firstHintView;

    public final BodyTextView secondHintView;

    public final BodyTextView thirdHintView;

    public final BodyTextView fourthHintView;

    public final BodyTextView validityHintView;

    public final MetamapIconButton btnActionPrimary;

    public final MetamapIconButton btnActionSecondary;

    private MetamapFragmentPorHintBinding(View rootView, TitleTextView titleView, SubTitleTextView subtitleView, ImageView ivMain, BodyTextView firstHintView, BodyTextView secondHintView, BodyTextView thirdHintView, BodyTextView fourthHintView, BodyTextView validityHintView, MetamapIconButton btnActionPrimary, MetamapIconButton btnActionSecondary) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ivMain = ivMain;
        this.firstHintView = firstHintView;
        this.secondHintView = secondHintView;
        this.thirdHintView = thirdHintView;
        this.fourthHintView = fourthHintView;
        this.validityHintView = validityHintView;
        this.btnActionPrimary = btnActionPrimary;
        this.btnActionSecondary = btnActionSecondary;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapFragmentPorHintBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TitleTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            SubTitleTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.tvFirstHint;
            BodyTextView firstHintView = ViewBindings.findChildViewById(rootView, id);
            if (firstHintView == null) {
                break missingId;
            }

            id = R.id.tvSecondHint;
            BodyTextView secondHintView = ViewBindings.findChildViewById(rootView, id);
            if (secondHintView == null) {
                break missingId;
            }

            id = R.id.tvThirdHint;
            BodyTextView thirdHintView = ViewBindings.findChildViewById(rootView, id);
            if (thirdHintView == null) {
                break missingId;
            }

            id = R.id.tvFourthHint;
            BodyTextView fourthHintView = ViewBindings.findChildViewById(rootView, id);
            if (fourthHintView == null) {
                break missingId;
            }

            id = R.id.tvValidityHint;
            BodyTextView validityHintView = ViewBindings.findChildViewById(rootView, id);
            if (validityHintView == null) {
                break missingId;
            }

            id = R.id.btnActionPrimary;
            MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            id = R.id.btnActionSecondary;
            MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionSecondary == null) {
                break missingId;
            }

            return new MetamapFragmentPorHintBinding(rootView, titleView, subtitleView, ivMain, firstHintView, secondHintView, thirdHintView, fourthHintView, validityHintView, btnActionPrimary, btnActionSecondary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
