/*
 * Collects the views of a liveness hint screen whose root is a BackgroundConstraintLayout: a
 * primary button, three hint items, an icon and three texts. bind looks the views up in a fixed
 * order and throws with the resource name of the first id that is absent. On success it passes
 * every view to the private constructor, whose public final fields are then fixed. The root is
 * cast only after the first lookup, not before it as in most of the other screens here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

public final class LivenessHintsBinding implements ViewBinding {
    /**
     * Same object as layout; it is typed as BackgroundConstraintLayout, so getRoot returns that
     * subtype rather than a plain ConstraintLayout.
     */
    @NonNull
    private final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton primaryButton;

    @NonNull
    public final BackgroundConstraintLayout layout;

    /**
     * The three LivenessHintItem fields come from the separate ids confirmRecordHint, recordHint
     * and recordStopHint; because they share one type, swapping two lookups would compile and
     * silently swap which hint each field controls.
     */
    @NonNull
    public final LivenessHintItem confirmRecordHint;

    @NonNull
    public final ImageView hintIcon;

    @NonNull
    public final LivenessHintItem recordHint;

    @NonNull
    public final LivenessHintItem recordStopHint;

    /**
     * numbersText and titleText are both TitleTextView, while startRecordText is a BodyTextView;
     * each lookup's declared type must match the widget in the layout.
     */
    @NonNull
    public final TitleTextView numbersText;

    @NonNull
    public final BodyTextView startRecordText;

    @NonNull
    public final TitleTextView titleText;

    /**
     * The argument order in bind must follow this parameter order; several parameters share a
     * type, so a swapped argument would still compile.
     */
    private LivenessHintsBinding(@NonNull BackgroundConstraintLayout rootLayout,
            @NonNull MetamapIconButton primaryButton, @NonNull BackgroundConstraintLayout layout,
            @NonNull LivenessHintItem confirmRecordHint, @NonNull ImageView hintIcon,
            @NonNull LivenessHintItem recordHint, @NonNull LivenessHintItem recordStopHint,
            @NonNull TitleTextView numbersText, @NonNull BodyTextView startRecordText,
            @NonNull TitleTextView titleText) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.layout = layout;
        this.confirmRecordHint = confirmRecordHint;
        this.hintIcon = hintIcon;
        this.recordHint = recordHint;
        this.recordStopHint = recordStopHint;
        this.numbersText = numbersText;
        this.startRecordText = startRecordText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a BackgroundConstraintLayout, and all eight ids below must resolve among
     * its descendants.
     */
    @NonNull
    public static LivenessHintsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        missingId: {
            // The button is looked up before the root is cast, so a missing button is reported by
            // name even when rootView has the wrong type.
            id = DestinationIds.btnActionPrimary;
            MetamapIconButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // If rootView is another type, this cast throws ClassCastException, but only after the
            // button lookup has succeeded.
            BackgroundConstraintLayout layout = (BackgroundConstraintLayout) rootView;

            id = DestinationIds.confirmRecordHint;
            LivenessHintItem confirmRecordHint = ViewBindings.findChildViewById(rootView, id);
            if (confirmRecordHint == null) {
                break missingId;
            }

            id = DestinationIds.ivLivenessHint;
            ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
            if (hintIcon == null) {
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

            id = DestinationIds.tvLivenessNumbers;
            TitleTextView numbersText = ViewBindings.findChildViewById(rootView, id);
            if (numbersText == null) {
                break missingId;
            }

            id = DestinationIds.tvStartRecordHint;
            BodyTextView startRecordText = ViewBindings.findChildViewById(rootView, id);
            if (startRecordText == null) {
                break missingId;
            }

            // The search covers only rootView's descendants, so the shared tvTitle constant finds
            // this screen's title and not one in another layout.
            id = DestinationIds.tvTitle;
            TitleTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The same rootView fills both the root and layout fields.
            return new LivenessHintsBinding((BackgroundConstraintLayout) rootView, primaryButton,
                    layout, confirmRecordHint, hintIcon, recordHint, recordStopHint, numbersText,
                    startRecordText, titleText);
        }
        // For example, if ivLivenessHint and recordHint were both absent, the hint icon check
        // breaks first, so only the name for DestinationIds.ivLivenessHint appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
