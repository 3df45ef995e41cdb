/*
 * Binds an error-state layout: an action button, image, message and title under a
 * BackgroundConstraintLayout root. bind checks the four ids in order and builds the immutable
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing one. ErrorComponentBinding and ErrorContainerBinding call bind on their included child,
 * so this is also the inner step of their binding.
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

public final class ErrorStateBinding implements ViewBinding {
    private final BackgroundConstraintLayout rootView;

    public final MetamapIconButton actionButton;

    public final ImageView errorImage;

    public final SubTitleTextView errorMessage;

    public final TitleTextView errorTitle;

    private ErrorStateBinding(BackgroundConstraintLayout rootView,
            MetamapIconButton actionButton, ImageView errorImage,
            SubTitleTextView errorMessage, TitleTextView errorTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.errorImage = errorImage;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
    }

    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }

    public static ErrorStateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.ivErrorImage;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            SubTitleTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.tvErrorTitle;
            TitleTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            // Unlike most bindings here, the root is cast only at this point, after all four
            // lookups. A root of the wrong type therefore fails with ClassCastException only when
            // every child exists.
            return new ErrorStateBinding((BackgroundConstraintLayout) rootView, actionButton,
                    errorImage, errorMessage, errorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
