/*
 * Binds a screen made of an image, a title, a subtitle and one primary button. bind finds these
 * four children under the root by ID and stores them with the root, which also serves as
 * container. When any child is absent, the first missing one in check order is named in a
 * NullPointerException, and no binding is created.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrimaryActionBinding implements ViewBinding {

  @NonNull
  private final BackgroundConstraintLayout rootLayout;
  @NonNull
  public final MetamapIconButton primaryButton;
  @NonNull
  public final BackgroundConstraintLayout container;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final SubTitleTextView subtitleView;
  @NonNull
  public final TitleTextView titleView;

  private PrimaryActionBinding(
      @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull MetamapIconButton primaryButton,
      @NonNull BackgroundConstraintLayout container,
      @NonNull ImageView imageView,
      @NonNull SubTitleTextView subtitleView,
      @NonNull TitleTextView titleView
  ) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.container = container;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static PrimaryActionBinding bind(@NonNull View rootView) {
    int id;

    missing:
    {
      id = DestinationIds.btnActionPrimary;
      @Nullable MetamapIconButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missing;
      }

      // The root cast follows the button lookup. If btnActionPrimary is absent, the missing-view
      // error is raised before any ClassCastException that a wrong root class would cause.
      @NonNull BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;
      @NonNull BackgroundConstraintLayout rootLayout = container;

      // ivMain, tvSubtitle and tvTitle also appear in other bindings here. findChildViewById
      // searches only under this root, so equal IDs in other screens do not interfere.
      id = DestinationIds.ivMain;
      @Nullable ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missing;
      }

      id = DestinationIds.tvSubtitle;
      @Nullable SubTitleTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missing;
      }

      id = DestinationIds.tvTitle;
      @Nullable TitleTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missing;
      }

      return new PrimaryActionBinding(
          rootLayout,
          primaryButton,
          container,
          imageView,
          subtitleView,
          titleView
      );
    }
    // For example, a root without tvSubtitle leaves id at that constant, and the message reads the
    // prefix followed by its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as container.
   */
  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootLayout;
  }
}
