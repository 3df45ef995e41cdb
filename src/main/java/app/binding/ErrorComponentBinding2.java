/*
 * Wraps a ConstraintLayout root and its one error-state child, binding that child through
 * ErrorStateBinding.bind, and throws with the child's resource name when it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;

public final class ErrorComponentBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Nested binding for the child found under DestinationIds.errorComponent; its inner views are
     * reached through this object.
     */
    @NonNull
    public final ErrorStateBinding errorView;

    private ErrorComponentBinding2(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout layout, @NonNull ErrorStateBinding errorView) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ErrorComponentBinding2 bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Only one lookup can fail here, so reaching the throw always means errorComponent was not
        // found under rootView.
        missingId: {
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = DestinationIds.errorComponent;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            ErrorStateBinding binding_errorView = ErrorStateBinding.bind(errorView);

            // The root and layout arguments are both rootView, so the two fields hold one object.
            return new ErrorComponentBinding2((ConstraintLayout) rootView, layout, binding_errorView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
