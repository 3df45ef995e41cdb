/*
 * Binds a selfie retry screen under a ConstraintLayout root. The screen holds a main image, a
 * retry control, an upload button, a title, and a video overlay. bind casts the root first and
 * then looks up each child by ID in order. The first child that is absent ends binding with its
 * resource name in a NullPointerException. Otherwise all the references go to the private
 * constructor, with the root stored both as rootView and as container.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class SelfieRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView mainImage;

  /**
   * The retry control is a MaterialTextView, so the view carrying ivRetryCTA in the layout must be
   * of that class or the lookup's cast throws.
   */
  @NonNull
  public final MaterialTextView retryButton;

  @NonNull
  public final MetamapIconButton uploadButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoOverlay previewOverlay;

  /**
   * The constructor is private, so only bind creates instances, after every child has passed its
   * null check.
   */
  private SelfieRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView mainImage,
      @NonNull MaterialTextView retryButton, @NonNull MetamapIconButton uploadButton,
      @NonNull TextView titleText, @NonNull VideoOverlay previewOverlay) {
    this.rootView = rootView;
    this.container = container;
    this.mainImage = mainImage;
    this.retryButton = retryButton;
    this.uploadButton = uploadButton;
    this.titleText = titleText;
    this.previewOverlay = previewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieRetryBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // The root cast runs before id is declared and outside the labelled block, so a root of the
    // wrong type fails with ClassCastException before any child lookup.
    int id;
    missingId: {
      id = com.bravirex.metamap_sdk.R.id.ivMain;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.ivRetryCTA;
      MaterialTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.ivUploadCTA;
      MetamapIconButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.voSelfiePreviewOverlay;
      VideoOverlay previewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (previewOverlay == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and container fields receive the same object.
      return new SelfieRetryBinding((ConstraintLayout) rootView, container, mainImage, retryButton,
          uploadButton, titleText, previewOverlay);
    }
    // For example, if ivUploadCTA is absent, id still holds it at the break; tvTitle and
    // voSelfiePreviewOverlay are skipped, and the message names ivUploadCTA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
