/*
 * Binds a ConstraintLayout root that includes an error-state layout. bind finds the included child
 * by R.id.errorComponent and delegates to ErrorStateBinding.bind, keeping the result as a nested
 * binding. A missing child throws a NullPointerException naming the id. Failures inside the
 * included layout surface from ErrorStateBinding.bind instead.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorComponentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final ErrorStateBinding errorState;

    private ErrorComponentBinding(ConstraintLayout rootView,
            ConstraintLayout container, ErrorStateBinding errorState) {
        this.rootView = rootView;
        this.container = container;
        this.errorState = errorState;
    }

    public static ErrorComponentBinding bind(View rootView) {
        int id;
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.errorComponent;
            View errorState = ViewBindings.findChildViewById(rootView, id);
            if (errorState == null) {
                break missingId;
            }
            // The included view becomes the root of the nested binding. It must therefore be a
            // BackgroundConstraintLayout holding that binding's four required children.
            ErrorStateBinding binding_errorState = ErrorStateBinding.bind(errorState);

            return new ErrorComponentBinding((ConstraintLayout) rootView, container,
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
