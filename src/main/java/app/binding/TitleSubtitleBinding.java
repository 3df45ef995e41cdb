/*
 * Gathers the views of a title and subtitle screen: a primary button, a main image, a title, a
 * subtitle and an underlined skip text under a BackgroundConstraintLayout root. bind looks up the
 * button before casting the root, then looks up four more ids, throwing with the resource name of
 * the first id that is missing. When all are found it passes them to the private constructor, and
 * the public final fields stay fixed from then on.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class TitleSubtitleBinding implements ViewBinding {
    /**
     * Same object as layout; getRoot returns it typed as BackgroundConstraintLayout.
     */
    @NonNull
    private final BackgroundConstraintLayout rootLayout;

    @NonNull
    public final MetamapIconButton primaryButton;

    @NonNull
    public final BackgroundConstraintLayout layout;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final SubTitleTextView subtitleText;

    @NonNull
    public final TitleTextView titleText;

    /**
     * An UnderlineTextView found under utvSkip; the lookup fails with ClassCastException if the
     * layout holds a different widget there.
     */
    @NonNull
    public final UnderlineTextView skipText;

    /**
     * Parameter order must match the argument list in bind; subtitleText and titleText are
     * separate types, so swapping those two would not compile.
     */
    private TitleSubtitleBinding(@NonNull BackgroundConstraintLayout rootLayout,
            @NonNull MetamapIconButton primaryButton, @NonNull BackgroundConstraintLayout layout,
            @NonNull ImageView mainImage, @NonNull SubTitleTextView subtitleText,
            @NonNull TitleTextView titleText, @NonNull UnderlineTextView skipText) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.layout = layout;
        this.mainImage = mainImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.skipText = skipText;
    }

    @Override
    @NonNull
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be a BackgroundConstraintLayout containing all five ids below.
     */
    @NonNull
    public static TitleSubtitleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        missingId: {
            // Checked before the root cast, so a missing button is reported by name even when
            // rootView is another type.
            id = DestinationIds.btnPrimaryAction;
            MetamapIconButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // Throws ClassCastException for a root of another type, but only after the button
            // lookup has succeeded.
            BackgroundConstraintLayout layout = (BackgroundConstraintLayout) rootView;

            id = DestinationIds.ivMain;
            ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
            if (mainImage == null) {
                break missingId;
            }

            id = DestinationIds.tvSubtitle;
            SubTitleTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = DestinationIds.tvTitle;
            TitleTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = DestinationIds.utvSkip;
            UnderlineTextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            // rootView fills both the root and layout fields.
            return new TitleSubtitleBinding((BackgroundConstraintLayout) rootView, primaryButton,
                    layout, mainImage, subtitleText, titleText, skipText);
        }
        // For example, if utvSkip is the only absent view, the four earlier checks pass and the
        // message ends with the resource name of DestinationIds.utvSkip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
