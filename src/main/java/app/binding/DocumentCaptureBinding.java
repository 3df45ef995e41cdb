/*
 * Gathers typed references to a document-capture camera screen under a ConstraintLayout root: a
 * camera preview, two overlays, a scan canvas, capture and gallery image buttons, and an info
 * text. bind casts the root, looks up each child by ID in turn, and throws at the first one that
 * is absent. Otherwise it hands all of them to the private constructor. The root is reachable both
 * through getRoot and through the container field. Four extra getters return the same objects as
 * cameraOverlay, brazilianDlOverlay, galleryButton and previewView, under names that follow the
 * layout IDs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;
import capture.DocumentScanCanvasView;

public final class DocumentCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, because bind casts the root rather than
   * looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DocumentCameraOverlay cameraOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL brazilianDlOverlay;

  @NonNull
  public final DocumentScanCanvasView documentScanView;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView infoText;

  /**
   * The constructor is private and only bind calls it, after every lookup has returned a non-null
   * view.
   */
  private DocumentCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DocumentCameraOverlay cameraOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL brazilianDlOverlay,
      @NonNull DocumentScanCanvasView documentScanView, @NonNull ImageView captureButton,
      @NonNull ImageView galleryButton, @NonNull PreviewView previewView,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.container = container;
    this.cameraOverlay = cameraOverlay;
    this.brazilianDlOverlay = brazilianDlOverlay;
    this.documentScanView = documentScanView;
    this.captureButton = captureButton;
    this.galleryButton = galleryButton;
    this.previewView = previewView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // The cast runs before id is first assigned and has no break path, so a root that is not a
      // ConstraintLayout throws ClassCastException, and id is never read uninitialised.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Both dcoOverlay and dcoOverlayBrazilianDL must be present in the layout. A layout that
      // holds only one of them fails binding with the missing ID, even if only one overlay is ever
      // shown.
      id = com.bravirex.metamap_sdk.R.id.dcoOverlay;
      DocumentCameraOverlay cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.dcoOverlayBrazilianDL;
      DocumentCameraOverlayBrazilianDL brazilianDlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (brazilianDlOverlay == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.documentScanView;
      DocumentScanCanvasView documentScanView = ViewBindings.findChildViewById(rootView, id);
      if (documentScanView == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.ivActionCaptureImage;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.ivActionOpenGallery;
      ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.pvPreviewView;
      // The CameraX PreviewView is only stored here; bind does not attach or start any camera.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvInfoTakeDoc;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // rootView is cast again to the same type, so the rootView and container fields end up
      // holding one object.
      return new DocumentCaptureBinding((ConstraintLayout) rootView, container, cameraOverlay,
          brazilianDlOverlay, documentScanView, captureButton, galleryButton, previewView,
          infoText);
    }
    // The name of the last ID tried becomes the exception message. For example, if
    // ivActionOpenGallery is absent, the message ends in that entry name and pvPreviewView and
    // tvInfoTakeDoc are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The camera screen's name for {@link #cameraOverlay}. */
  public DocumentCameraOverlay getDcoOverlay() {
    // This returns the field reference itself, so changes made through this getter and through
    // cameraOverlay affect the same view.
    return cameraOverlay;
  }

  /** The camera screen's name for {@link #brazilianDlOverlay}. */
  public DocumentCameraOverlayBrazilianDL getDcoOverlayBrazilianDL() {
    return brazilianDlOverlay;
  }

  /** The camera screen's name for {@link #galleryButton}. */
  public ImageView getIvActionOpenGallery() {
    return galleryButton;
  }

  /** The camera screen's name for {@link #previewView}. */
  public PreviewView getPvPreviewView() {
    return previewView;
  }
}
