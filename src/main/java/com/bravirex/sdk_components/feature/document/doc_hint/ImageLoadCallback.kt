/*
 * Coil target for a custom document's hint image: on success it sets the drawable on the given
 * ImageView and hides the fragment's upload progress bar, while start and error do nothing.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import coil.target.Target

internal class ImageLoadCallback(
    private val view: ImageView,
    private val fragment: DocumentHintFragment
) :
    Target {
    override fun onStart(placeholder: Drawable?) {

    }

    override fun onSuccess(result: Drawable) {
        view.setImageDrawable(result)
        fragment.binding.progressBarUpload.visibility = View.INVISIBLE
    }

    override fun onError(error: Drawable?) {

    }
}
