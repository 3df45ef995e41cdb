/*
 * Collects the views of an error screen from an already inflated root. bind searches the root for
 * the close, skip and try-again controls, the error image, a loading layout, and the error title
 * and message, then passes them with the root to the private constructor. If a child is missing,
 * the search stops and a NullPointerException is raised whose message carries the resource name of
 * that child's ID. The binding therefore exists only with every view present.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding2 implements ViewBinding {

  @NonNull
  private final BackgroundConstraintLayout rootLayout;
  @NonNull
  public final MetamapIconButton closeButton;
  @NonNull
  public final UnderlineTextView skipText;
  @NonNull
  public final MetamapIconButton tryAgainButton;
  @NonNull
  public final ImageView errorImage;
  @NonNull
  public final ProgressBarLayout loadingLayout;
  /**
   * Holds the root view itself, the same reference as rootLayout.
   */
  @NonNull
  public final BackgroundConstraintLayout container;
  @NonNull
  public final SubTitleTextView errorMessageView;
  @NonNull
  public final TitleTextView errorTitleView;

  private ErrorStateBinding2(
      @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull MetamapIconButton closeButton,
      @NonNull UnderlineTextView skipText,
      @NonNull MetamapIconButton tryAgainButton,
      @NonNull ImageView errorImage,
      @NonNull ProgressBarLayout loadingLayout,
      @NonNull BackgroundConstraintLayout container,
      @NonNull SubTitleTextView errorMessageView,
      @NonNull TitleTextView errorTitleView
  ) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.skipText = skipText;
    this.tryAgainButton = tryAgainButton;
    this.errorImage = errorImage;
    this.loadingLayout = loadingLayout;
    this.container = container;
    this.errorMessageView = errorMessageView;
    this.errorTitleView = errorTitleView;
  }

  @NonNull
  public static ErrorStateBinding2 bind(@NonNull View rootView) {
    int id;

    // The labelled block is a single exit for failures. Every null lookup breaks here, skipping
    // the return, and falls through to the throw with id still set to the lookup that failed.
    missing:
    {
      id = DestinationIds.btnActionClose;
      @Nullable MetamapIconButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missing;
      }

      id = DestinationIds.btnActionSkip;
      @Nullable UnderlineTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missing;
      }

      id = DestinationIds.btnActionTryAgain;
      @Nullable MetamapIconButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missing;
      }

      id = DestinationIds.ivErrorImage;
      @Nullable ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missing;
      }

      id = DestinationIds.pbLoading;
      @Nullable ProgressBarLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missing;
      }

      // The root is cast only after five child lookups. A root lacking btnActionClose therefore
      // reports that missing ID rather than failing the cast, while a root of another class that
      // has all five children throws ClassCastException here.
      @NonNull BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;
      @NonNull BackgroundConstraintLayout rootLayout = container;

      id = DestinationIds.tvErrorMessage;
      @Nullable SubTitleTextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missing;
      }

      id = DestinationIds.tvErrorTitle;
      @Nullable TitleTextView errorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleView == null) {
        break missing;
      }

      return new ErrorStateBinding2(
          rootLayout,
          closeButton,
          skipText,
          tryAgainButton,
          errorImage,
          loadingLayout,
          container,
          errorMessageView,
          errorTitleView
      );
    }
    // getResourceName turns the numeric ID into the package:id/name form, which makes the message
    // readable; it is evaluated only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The return type is narrowed to BackgroundConstraintLayout, so callers get the concrete layout
   * without a cast.
   */
  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootLayout;
  }
}
