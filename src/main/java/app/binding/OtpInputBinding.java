/*
 * Binds a four-box code entry layout: four BorderedEditText inputs and an error text inside a
 * ConstraintLayout root that is also the container. bind resolves R.id.et1 through R.id.et4 and
 * then R.id.tvTextError, in that order. It builds the binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtpInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout container;

    /**
     * Fields are declared as et1, errorText, et4, et2, et3. The constructor assigns them by name,
     * so etN always holds the view found under R.id.etN regardless of declaration order.
     */
    public final BorderedEditText et1;

    public final ErrorTextView errorText;

    public final BorderedEditText et4;

    public final BorderedEditText et2;

    public final BorderedEditText et3;

    /**
     * Parameters run first to fourth, matching the et1 to et4 lookups in bind. All four share a
     * type, so only argument order ties each view to its field.
     */
    private OtpInputBinding(ConstraintLayout rootView,
            ConstraintLayout container, BorderedEditText firstInput,
            BorderedEditText secondInput, BorderedEditText thirdInput,
            BorderedEditText fourthInput, ErrorTextView errorText) {
        this.rootView = rootView;
        this.container = container;
        this.et1 = firstInput;
        this.et2 = secondInput;
        this.et3 = thirdInput;
        this.et4 = fourthInput;
        this.errorText = errorText;
    }

    public static OtpInputBinding bind(View rootView) {
        int id;
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.et1;
            BorderedEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.et2;
            BorderedEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.et3;
            BorderedEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.et4;
            BorderedEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = R.id.tvTextError;
            ErrorTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // Arguments follow the lookup order, so firstInput through fourthInput land in et1
            // through et4.
            return new OtpInputBinding((ConstraintLayout) rootView, container, firstInput,
                    secondInput, thirdInput, fourthInput, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
