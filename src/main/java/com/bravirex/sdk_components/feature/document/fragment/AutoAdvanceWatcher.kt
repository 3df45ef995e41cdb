/*
 * Moves focus across a CpfEditText's chained fields as text changes, then makes the owner
 * recompute its state after every edit.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class AutoAdvanceWatcher(
    private val length: Int,
    private val next: EditText?,
    private val previous: EditText?,
    private val owner: CpfEditText
):TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        when {
            editable?.length == length -> next?.requestFocus()
            // Deleting within a non-empty field keeps focus; only clearing it entirely moves back.
            editable == null || editable.length == 0 -> previous?.requestFocus()
        }
        owner.refresh()
    }

}
