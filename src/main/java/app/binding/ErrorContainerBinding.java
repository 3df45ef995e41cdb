/*
 * Wraps a ConstraintLayout whose single required child, found by R.id.errorComponent, is bound as
 * an ErrorStateBinding. That gives access to the error button, image, title and message. bind
 * throws a NullPointerException with the resource name when the child is absent, and the root
 * doubles as container.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final ErrorStateBinding errorState;

    private ErrorContainerBinding(ConstraintLayout rootView,
            ConstraintLayout container, ErrorStateBinding errorState) {
        this.rootView = rootView;
        this.container = container;
        this.errorState = errorState;
    }

    public static ErrorContainerBinding bind(View rootView) {
        int id;
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.errorComponent;
            View errorState = ViewBindings.findChildViewById(rootView, id);
            if (errorState == null) {
                break missingId;
            }
            // ErrorStateBinding.bind runs its own lookups and may throw with one of its own ids
            // instead of errorComponent. The message therefore tells whether the outer or inner
            // view is missing.
            ErrorStateBinding binding_errorState = ErrorStateBinding.bind(errorState);

            return new ErrorContainerBinding((ConstraintLayout) rootView, container,
                    binding_errorState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
