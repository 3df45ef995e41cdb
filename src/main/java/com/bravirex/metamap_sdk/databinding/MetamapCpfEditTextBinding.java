package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

/** View binding of the layout metamap_cpf_edit_text (merged into a CpfEditText). */
public final class MetamapCpfEditTextBinding implements ViewBinding {
    private final View rootView;

    public final EditText et1;
    public final EditText et2;
    public final EditText et3;
    public final EditText et4;
    public final TextView errorText;

    private MetamapCpfEditTextBinding(View rootView, EditText et1, EditText et2, EditText et3, EditText et4,
            TextView errorText) {
        this.rootView = rootView;
        this.et1 = et1;
        this.et2 = et2;
        this.et3 = et3;
        this.et4 = et4;
        this.errorText = errorText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MetamapCpfEditTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et1;
            EditText et1 = ViewBindings.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }
            id = R.id.et2;
            EditText et2 = ViewBindings.findChildViewById(rootView, id);
            if (et2 == null) {
                break missingId;
            }
            id = R.id.et3;
            EditText et3 = ViewBindings.findChildViewById(rootView, id);
            if (et3 == null) {
                break missingId;
            }
            id = R.id.et4;
            EditText et4 = ViewBindings.findChildViewById(rootView, id);
            if (et4 == null) {
                break missingId;
            }
            id = R.id.tvTextError;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            return new MetamapCpfEditTextBinding(rootView, et1, et2, et3, et4, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
