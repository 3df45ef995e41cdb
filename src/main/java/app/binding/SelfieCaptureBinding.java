/*
 * Binds an inflated ConstraintLayout tree for a selfie capture screen: a CameraX PreviewView, a
 * video overlay, capture and rotate-camera images and a title. bind first casts the root to the
 * container, then looks up five children by id in order. It throws a NullPointerException naming
 * the first one absent; on success the binding exposes them as final fields.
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

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class SelfieCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Holds the view with id ivActionCapture. The field name differs from the id.
   */
  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView ivActionRotateCamera;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voTakeSelfieFragment;

  /**
   * The ivActionCapture parameter is stored as captureButton. Only bind calls this.
   */
  private SelfieCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivActionCapture,
      @NonNull ImageView ivActionRotateCamera, @NonNull PreviewView pvPreviewView,
      @NonNull TextView tvTitle, @NonNull VideoOverlay voTakeSelfieFragment) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.captureButton = ivActionCapture;
    this.ivActionRotateCamera = ivActionRotateCamera;
    this.pvPreviewView = pvPreviewView;
    this.tvTitle = tvTitle;
    this.voTakeSelfieFragment = voTakeSelfieFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast comes before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any missing child can be reported.
   */
  @NonNull
  public static SelfieCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is still unassigned here. This compiles because no break can happen before the first id
      // assignment below.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ivActionCapture;
      ImageView ivActionCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCapture == null) {
        break missingId;
      }

      id = R.id.ivActionRotateCamera;
      ImageView ivActionRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivActionRotateCamera == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check, so it is named only when all four earlier children exist.
      id = R.id.voTakeSelfieFragment;
      VideoOverlay voTakeSelfieFragment = ViewBindings.findChildViewById(rootView, id);
      if (voTakeSelfieFragment == null) {
        break missingId;
      }

      return new SelfieCaptureBinding((ConstraintLayout) rootView, containerLayout, ivActionCapture,
          ivActionRotateCamera, pvPreviewView, tvTitle, voTakeSelfieFragment);
    }
    // Example: if pvPreviewView is absent, id holds R.id.pvPreviewView at the break, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
