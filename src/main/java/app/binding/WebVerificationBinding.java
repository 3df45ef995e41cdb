/*
 * Binds a web verification screen. bind casts the root to ConstraintLayout, then finds a progress
 * layout and a WebView beneath it, failing with a NullPointerException that names the first absent
 * ID. The binding only holds references; loading content into the WebView is left to callers.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebVerificationBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ProgressBarLayout progressLayout;
  @NonNull
  public final WebView webView;

  private WebVerificationBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container,
      @NonNull ProgressBarLayout progressLayout,
      @NonNull WebView webView
  ) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.progressLayout = progressLayout;
    this.webView = webView;
  }

  @NonNull
  public static WebVerificationBinding bind(@NonNull View rootView) {
    int id;

    missing:
    {
      // The cast comes before any lookup, so a root of the wrong class fails with
      // ClassCastException regardless of which children exist.
      @NonNull ConstraintLayout container = (ConstraintLayout) rootView;
      @NonNull ConstraintLayout rootLayout = container;

      id = DestinationIds.pbProgress;
      @Nullable ProgressBarLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missing;
      }

      // Checked after pbProgress, so when both children are absent the error names pbProgress.
      id = DestinationIds.wvWebVerification;
      @Nullable WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missing;
      }

      return new WebVerificationBinding(
          rootLayout,
          container,
          progressLayout,
          webView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the cast root, identical to container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
