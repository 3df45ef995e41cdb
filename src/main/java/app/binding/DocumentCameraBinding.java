/*
 * Binds an already inflated ConstraintLayout tree to typed references for a document camera
 * screen: two overlay widgets, a main image, retry and upload controls, a progress bar and a
 * title. The static bind looks up each required child by resource id in a fixed order and builds
 * an instance only when every one is found. Otherwise it throws, naming the first absent id. The
 * instance keeps the root and returns it from getRoot, and the named getters return the same
 * objects as the public fields.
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

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so the
 * references stay fixed for the life of the binding.
 */
public final class DocumentCameraBinding implements ViewBinding {
  /**
   * The view that was passed to bind, stored as the ConstraintLayout it was cast to. getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraOverlay dcoOverlay;

  @NonNull
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final MaterialTextView ivRetryCTA;

  @NonNull
  public final MetamapIconButton ivUploadCTA;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * This is the same object as rootView. bind gets it by casting the root, not by searching for a
   * child, so it can never cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * There is no named getter for this view below, so callers reach it through the field.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private DocumentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraOverlay dcoOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL, @NonNull ImageView ivMain,
      @NonNull MaterialTextView ivRetryCTA, @NonNull MetamapIconButton ivUploadCTA,
      @NonNull ProgressBar pbProgress, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.ivMain = ivMain;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUploadCTA = ivUploadCTA;
    this.pbProgress = pbProgress;
    this.containerLayout = containerLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. If it is not, the cast before the title lookup throws
   * ClassCastException, but only after the first six children have been found, because a missing
   * child breaks out earlier.
   */
  @NonNull
  public static DocumentCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned just before each lookup, so on break it still holds the id that failed, and
    // the code after the block reads it.
    missingId: {
      id = R.id.dcoOverlay;
      // findChildViewById returns null when no child has the id. A child with that id but of
      // another class fails this typed assignment with ClassCastException.
      DocumentCameraOverlay dcoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }

      id = R.id.dcoOverlayBrazilianDL;
      DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      MaterialTextView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUploadCTA;
      MetamapIconButton ivUploadCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCTA == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // This step only casts, and it leaves id unchanged because it cannot produce a missing view.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is cast again here for the
      // rootView argument.
      return new DocumentCameraBinding((ConstraintLayout) rootView, dcoOverlay, dcoOverlayBrazilianDL,
          ivMain, ivRetryCTA, ivUploadCTA, pbProgress, containerLayout, tvTitle);
    }
    // Example: if ivUploadCTA is absent, the checks stop at it with id equal to R.id.ivUploadCTA,
    // and getResourceName turns that into a package:id/ivUploadCTA style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle failures from bind should expect a NullPointerException, not a
    // lookup-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The preview screen's name for {@link #dcoOverlay}. */
  public DocumentCameraOverlay getDocumentOverlay() {
    return dcoOverlay;
  }

  /** The preview screen's name for {@link #dcoOverlayBrazilianDL}. */
  public DocumentCameraOverlayBrazilianDL getBrazilianDlOverlay() {
    return dcoOverlayBrazilianDL;
  }

  /** The preview screen's name for {@link #ivMain}. */
  public ImageView getMainImage() {
    return ivMain;
  }

  /** The preview screen's name for {@link #ivUploadCTA}. */
  public MetamapIconButton getUploadButton() {
    return ivUploadCTA;
  }

  /** The preview screen's name for {@link #ivRetryCTA}. */
  public MaterialTextView getRetryButton() {
    return ivRetryCTA;
  }

  /** The preview screen's name for {@link #pbProgress}. */
  public ProgressBar getProgressBar() {
    return pbProgress;
  }

  /** The preview screen's name for {@link #containerLayout}. */
  public ConstraintLayout getContainer() {
    // Returns the root itself, because containerLayout and rootView are the same object.
    return containerLayout;
  }
}
