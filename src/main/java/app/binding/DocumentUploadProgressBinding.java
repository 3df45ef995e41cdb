/*
 * Binds an inflated ConstraintLayout tree to typed references for an upload progress screen: the
 * two document camera overlay widgets, an upload image, a progress bar and a title. bind checks
 * five child ids in order and takes the root itself as the container. It throws a
 * NullPointerException naming the first absent id; otherwise it returns a binding whose getRoot
 * and getContainer both give back that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

public final class DocumentUploadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final ImageView ivDocumentUpload;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * The same object as rootView, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private DocumentUploadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraOverlay dcoOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL,
      @NonNull ImageView ivDocumentUpload, @NonNull ProgressBar pbProgress,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.ivDocumentUpload = ivDocumentUpload;
    this.pbProgress = pbProgress;
    this.containerLayout = containerLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a ConstraintLayout root. The cast after the progress bar lookup throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static DocumentUploadProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dcoOverlay;
      DocumentCameraOverlay dcoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }

      id = R.id.dcoOverlayBrazilianDL;
      DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }

      id = R.id.ivDocumentUpload;
      ImageView ivDocumentUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentUpload == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // This step sets no id. The root cannot be missing, so if the tvTitle lookup that follows
      // fails, tvTitle is what gets reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DocumentUploadProgressBinding((ConstraintLayout) rootView, dcoOverlay,
          dcoOverlayBrazilianDL, ivDocumentUpload, pbProgress, containerLayout, tvTitle);
    }
    // Example: if dcoOverlayBrazilianDL is absent, id stops at that value, so a title that is also
    // missing is never mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The upload screen's name for {@link #containerLayout}. */
  public ConstraintLayout getContainer() {
    // Returns the root, because containerLayout is that same view.
    return containerLayout;
  }
}
