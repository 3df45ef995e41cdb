/*
 * Binds a selfie upload screen under a ConstraintLayout root. The screen holds a main image, a
 * progress bar, a title, and a video overlay. bind looks up those four children by ID in order and
 * throws a NullPointerException naming the first one that is absent. Otherwise it builds the
 * binding, with the root exposed both through getRoot and as container.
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

import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class SelfieUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoOverlay uploadOverlay;

  /**
   * The constructor is private and reached only from bind, with every argument already checked for
   * null.
   */
  private SelfieUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView mainImage,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull VideoOverlay uploadOverlay) {
    this.rootView = rootView;
    this.container = container;
    this.mainImage = mainImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.uploadOverlay = uploadOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieUploadBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException before id is first set.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.bravirex.metamap_sdk.R.id.ivMain;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.pbProgress;
      // pbProgress is bound here as a plain ProgressBar. If the layout used a different class
      // under this ID, the lookup's cast would throw instead of taking the break.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.voSelfieUpload;
      // The overlay is the last lookup, so it is checked only after ivMain, pbProgress and tvTitle
      // have all been found.
      VideoOverlay uploadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uploadOverlay == null) {
        break missingId;
      }

      return new SelfieUploadBinding((ConstraintLayout) rootView, container, mainImage, progressBar,
          titleText, uploadOverlay);
    }
    // The message carries the resource name of the last ID tried, which is always the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
