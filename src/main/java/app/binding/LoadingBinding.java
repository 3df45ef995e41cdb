/*
 * Binds a loading screen under a ConstraintLayout root. The screen holds two info texts, five
 * ShimmerLayout placeholders, and an embedded error section. bind resolves the embedded section
 * through ErrorStateBinding's own bind and keeps that nested binding rather than a raw view. Each
 * other child is looked up by ID in order, and the first one that is absent ends binding with its
 * name in a NullPointerException. The root is also exposed as container.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView connectionSlowInfoText;

  /**
   * This field is a nested binding, not a view. Its root is the errorComponent child found in
   * bind, and its own children are reached through it.
   */
  @NonNull
  public final ErrorStateBinding errorView;

  @NonNull
  public final TextView loadingInfoText;

  @NonNull
  public final ShimmerLayout primaryButtonShimmer;

  @NonNull
  public final ShimmerLayout subTitleShimmer;

  @NonNull
  public final ShimmerLayout termsFirstLineShimmer;

  @NonNull
  public final ShimmerLayout termsSecondLineShimmer;

  @NonNull
  public final ShimmerLayout titleShimmer;

  /**
   * The parameter container1 is stored into the container field; bind passes the cast root here.
   */
  private LoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container1, @NonNull TextView connectionSlowInfoText,
      @NonNull ErrorStateBinding errorView, @NonNull TextView loadingInfoText,
      @NonNull ShimmerLayout primaryButtonShimmer, @NonNull ShimmerLayout subTitleShimmer,
      @NonNull ShimmerLayout termsFirstLineShimmer, @NonNull ShimmerLayout termsSecondLineShimmer,
      @NonNull ShimmerLayout titleShimmer) {
    this.rootView = rootView;
    this.container = container1;
    this.connectionSlowInfoText = connectionSlowInfoText;
    this.errorView = errorView;
    this.loadingInfoText = loadingInfoText;
    this.primaryButtonShimmer = primaryButtonShimmer;
    this.subTitleShimmer = subTitleShimmer;
    this.termsFirstLineShimmer = termsFirstLineShimmer;
    this.termsSecondLineShimmer = termsSecondLineShimmer;
    this.titleShimmer = titleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // The root is cast up front. A root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.bravirex.metamap_sdk.R.id.connectionSlowInfoTV;
      TextView connectionSlowInfoText = ViewBindings.findChildViewById(rootView, id);
      if (connectionSlowInfoText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.errorComponent;
      // The child is looked up as a plain View because it only serves as the root of the embedded
      // layout; typing its children is left to ErrorStateBinding.bind.
      View errorViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (errorViewRoot == null) {
        break missingId;
      }
      // Nothing here catches errors from the nested bind. A failure inside the embedded layout
      // leaves this method through whatever exception that bind throws, not through the missingId
      // path.
      ErrorStateBinding errorView = ErrorStateBinding.bind(errorViewRoot);

      id = com.bravirex.metamap_sdk.R.id.loadingInfoTV;
      TextView loadingInfoText = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfoText == null) {
        break missingId;
      }

      // All five shimmer placeholders are required. If, for example, termsSecondLineShimmer is
      // absent, binding stops there and titleShimmer is never looked up.
      id = com.bravirex.metamap_sdk.R.id.primaryButtonShimmer;
      ShimmerLayout primaryButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonShimmer == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.subTitleShimmer;
      ShimmerLayout subTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleShimmer == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.termsFirstLineShimmer;
      ShimmerLayout termsFirstLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsFirstLineShimmer == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.termsSecondLineShimmer;
      ShimmerLayout termsSecondLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsSecondLineShimmer == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.titleShimmer;
      ShimmerLayout titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      return new LoadingBinding((ConstraintLayout) rootView, container, connectionSlowInfoText,
          errorView, loadingInfoText, primaryButtonShimmer, subTitleShimmer, termsFirstLineShimmer,
          termsSecondLineShimmer, titleShimmer);
    }
    // id still holds the last ID assigned before the break, so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
