/*
 * Holds typed references to the children of an inflated liveness screen rooted in a
 * BackgroundConstraintLayout: a primary button, three hint items, a rounded video view, a
 * start-record hint and a title. bind resolves each child by its DestinationIds id in the order of
 * the fields and hands the results to the private constructor. Any absent child makes bind throw,
 * so a returned object never carries a null field. getRoot returns the same root view that bind
 * received.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivenessBinding implements ViewBinding {
    @NonNull
    private final BackgroundConstraintLayout rootView;

    @NonNull
    public final MetamapIconButton btnActionPrimary;

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    /**
     * confirmRecordHint, recordHint and recordStopHint share one widget type and differ only by
     * the id they were found under.
     */
    @NonNull
    public final LivenessHintItem confirmRecordHint;

    @NonNull
    public final LivenessHintItem recordHint;

    @NonNull
    public final LivenessHintItem recordStopHint;

    @NonNull
    public final RoundVideoView rvvLivenessHint;

    @NonNull
    public final BodyTextView tvStartRecordHint;

    @NonNull
    public final TitleTextView tvTitle;

    /**
     * Arguments are stored positionally. The three hint items have the same type, so swapping two
     * of them here or in bind would still compile but wire the wrong views.
     */
    private LivenessBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton btnActionPrimary,
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull LivenessHintItem confirmRecordHint,
            @NonNull LivenessHintItem recordHint,
            @NonNull LivenessHintItem recordStopHint,
            @NonNull RoundVideoView rvvLivenessHint,
            @NonNull BodyTextView tvStartRecordHint,
            @NonNull TitleTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnActionPrimary = btnActionPrimary;
        this.rootLayout = rootLayout;
        this.confirmRecordHint = confirmRecordHint;
        this.recordHint = recordHint;
        this.recordStopHint = recordStopHint;
        this.rvvLivenessHint = rvvLivenessHint;
        this.tvStartRecordHint = tvStartRecordHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LivenessBinding bind(@NonNull View rootView) {
        int id;

        // A break from any null check below skips the return and lands on the throw, with id left
        // at the lookup that failed.
        missingId: {
            id = DestinationIds.btnActionPrimary;
            MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (btnActionPrimary == null) {
                break missingId;
            }

            // The cast comes after the first lookup. A missing btnActionPrimary is therefore
            // reported as a missing view even if the root has the wrong type. With the button
            // present and the wrong root type, the result is a ClassCastException here.
            BackgroundConstraintLayout rootLayout = (BackgroundConstraintLayout) rootView;

            id = DestinationIds.confirmRecordHint;
            // Each hint item is checked on its own, so the exception names exactly which of the
            // three ids is absent.
            LivenessHintItem confirmRecordHint = ViewBindings.findChildViewById(rootView, id);
            if (confirmRecordHint == null) {
                break missingId;
            }

            id = DestinationIds.recordHint;
            LivenessHintItem recordHint = ViewBindings.findChildViewById(rootView, id);
            if (recordHint == null) {
                break missingId;
            }

            id = DestinationIds.recordStopHint;
            LivenessHintItem recordStopHint = ViewBindings.findChildViewById(rootView, id);
            if (recordStopHint == null) {
                break missingId;
            }

            id = DestinationIds.rvvLivenessHint;
            RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
            if (rvvLivenessHint == null) {
                break missingId;
            }

            id = DestinationIds.tvStartRecordHint;
            BodyTextView tvStartRecordHint = ViewBindings.findChildViewById(rootView, id);
            if (tvStartRecordHint == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again rather than reusing rootLayout; both casts yield the same
            // reference.
            return new LivenessBinding(
                (BackgroundConstraintLayout) rootView,
                btnActionPrimary,
                rootLayout,
                confirmRecordHint,
                recordHint,
                recordStopHint,
                rvvLivenessHint,
                tvStartRecordHint,
                tvTitle
            );
        }
        // Only reached via a break. The root's Resources convert the last tried id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
