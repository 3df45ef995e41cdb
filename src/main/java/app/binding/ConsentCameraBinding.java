/*
 * Holds typed references to the views of a camera consent screen, each found once under a given
 * root view so callers avoid repeated id lookups. The static bind method casts the root to
 * ConstraintLayout and then looks up eight child ids in a fixed order. It stops at the first id
 * that is absent and throws with that id's resource name; otherwise it passes every view to the
 * private constructor. The progress timer child is wrapped by TimerBinding.bind, so that field is
 * a nested binding rather than a raw view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;

/**
 * Instances are created only through bind, so every public field is a non-null view under one root
 * and never changes after construction.
 */
public final class ConsentCameraBinding implements ViewBinding {
    /**
     * Holds the same object as layout; it is private because the ViewBinding contract exposes it
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MetamapIconButton actionButton;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final RelativeLayout ctaLayout;

    @NonNull
    public final View overlay;

    @NonNull
    public final PreviewView previewView;

    /**
     * This is a TimerBinding, not a View, so the timer's own child views are reached through this
     * object.
     */
    @NonNull
    public final TimerBinding progressTimer;

    @NonNull
    public final TextView consentText;

    @NonNull
    public final TextView titleText;

    private ConsentCameraBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout, @NonNull MetamapIconButton actionButton,
            @NonNull ImageView cancelIcon, @NonNull RelativeLayout ctaLayout,
            @NonNull View overlay, @NonNull PreviewView previewView,
            @NonNull TimerBinding progressTimer, @NonNull TextView consentText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.actionButton = actionButton;
        this.cancelIcon = cancelIcon;
        this.ctaLayout = ctaLayout;
        this.overlay = overlay;
        this.previewView = previewView;
        this.progressTimer = progressTimer;
        this.consentText = consentText;
        this.titleText = titleText;
    }

    /**
     * Returns the view passed to bind, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a ConstraintLayout, or the cast at the top of the block throws
     * ClassCastException before any id is looked up.
     */
    @NonNull
    public static ConsentCameraBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Each failed lookup breaks straight to the throw below with id still naming the missing
        // view; a full pass returns from inside the block, so the throw runs only on failure.
        missingId: {
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = DestinationIds.ivActionPrimary;
            // findChildViewById is generic, so this assignment checks the found view against the
            // declared type and throws ClassCastException if the layout puts a different widget
            // under this id.
            MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = DestinationIds.ivCancel;
            ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = DestinationIds.llCTALayout;
            RelativeLayout ctaLayout = ViewBindings.findChildViewById(rootView, id);
            if (ctaLayout == null) {
                break missingId;
            }

            id = DestinationIds.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = DestinationIds.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = DestinationIds.progressWithTime;
            // Kept as a plain View only long enough to wrap it in the step below.
            View progressTimer = ViewBindings.findChildViewById(rootView, id);
            if (progressTimer == null) {
                break missingId;
            }
            // Wrapping happens after the null check, so TimerBinding.bind never gets null;
            // anything it throws leaves this bind uncaught.
            TimerBinding binding_progressTimer = TimerBinding.bind(progressTimer);

            id = DestinationIds.tvConsentText;
            TextView consentText = ViewBindings.findChildViewById(rootView, id);
            if (consentText == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so getRoot() and layout return
            // the same object.
            return new ConsentCameraBinding((ConstraintLayout) rootView, layout, actionButton,
                    cancelIcon, ctaLayout, overlay, previewView, binding_progressTimer,
                    consentText, titleText);
        }
        // For example, if tvTitle is the first absent view, id equals DestinationIds.tvTitle here,
        // and its resource name in the form package:id/entry is appended to the message; later
        // missing ids are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown on purpose to signal a layout that lacks a required view;
        // no null reference is dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
