/*
 * Binds a screen with an action button, main image, title and subtitle on a
 * BackgroundConstraintLayout root that is also exposed as container. bind resolves the four
 * children by id in order. The first missing one stops the search, and its resource name goes into
 * a NullPointerException. A returned binding therefore never has a null field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconSubtitleBinding implements ViewBinding {
    private final BackgroundConstraintLayout rootView;

    public final MetamapIconButton actionButton;

    public final BackgroundConstraintLayout container;

    public final ImageView image;

    public final SubTitleTextView subtitle;

    public final TitleTextView title;

    private IconSubtitleBinding(BackgroundConstraintLayout rootView,
            MetamapIconButton actionButton, BackgroundConstraintLayout container,
            ImageView image, SubTitleTextView subtitle,
            TitleTextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static IconSubtitleBinding bind(View rootView) {
        int id;
        // The order of checks decides the error. For example, with both ivMain and tvTitle absent,
        // ivMain is reported because its lookup runs first and the break skips the rest.
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Cast between lookups, so a root of another type throws ClassCastException once the
            // button has been found. A missing button still reports btnActionPrimary.
            BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

            id = R.id.ivMain;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            SubTitleTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TitleTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new IconSubtitleBinding((BackgroundConstraintLayout) rootView, actionButton,
                    container, image, subtitle, title);
        }
        // id still holds the value set before the failing lookup. getResourceName expands it into
        // the package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
