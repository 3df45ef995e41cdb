/*
 * Binds a message screen with a title, an image, message title and subtitle lines, body text and
 * two action buttons. bind checks each child ID in turn against the already inflated root and
 * builds the binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first absent ID. The root itself fills both rootLayout and container, and getRoot
 * hands it back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageBinding implements ViewBinding {

  @NonNull
  private final BackgroundConstraintLayout rootLayout;
  @NonNull
  public final MetamapIconButton primaryButton;
  @NonNull
  public final MetamapIconButton secondaryButton;
  @NonNull
  public final BackgroundConstraintLayout container;
  @NonNull
  public final ImageView imageView;
  /**
   * Found under the ID ivMessageSubtitle. Renaming this field does not change which view is bound;
   * only the ID constant in bind does.
   */
  @NonNull
  public final BodyTextView messageSubtitleView;
  /**
   * Two TitleTextView fields exist: this one comes from ivMessageTitle and titleView from tvTitle.
   * Swapping the ID constants would swap which view each field controls without any error.
   */
  @NonNull
  public final TitleTextView messageTitleView;
  @NonNull
  public final SubTitleTextView messageView;
  @NonNull
  public final TitleTextView titleView;

  private MessageBinding(
      @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull MetamapIconButton primaryButton,
      @NonNull MetamapIconButton secondaryButton,
      @NonNull BackgroundConstraintLayout container,
      @NonNull ImageView imageView,
      @NonNull BodyTextView messageSubtitleView,
      @NonNull TitleTextView messageTitleView,
      @NonNull SubTitleTextView messageView,
      @NonNull TitleTextView titleView
  ) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.imageView = imageView;
    this.messageSubtitleView = messageSubtitleView;
    this.messageTitleView = messageTitleView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    int id;

    missing:
    {
      // Lookups run in this order: primary button, secondary button, image, subtitle, message
      // title, message, title. When several views are absent, the error reports the earliest in
      // this list.
      id = DestinationIds.btnActionPrimary;
      @Nullable MetamapIconButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missing;
      }

      id = DestinationIds.btnActionSecondary;
      @Nullable MetamapIconButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missing;
      }

      // The cast follows the two button checks. A root of the wrong class is reported as a missing
      // button ID if either button is absent, and as a ClassCastException otherwise.
      @NonNull BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;
      @NonNull BackgroundConstraintLayout rootLayout = container;

      id = DestinationIds.ivMessageImage;
      @Nullable ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missing;
      }

      id = DestinationIds.ivMessageSubtitle;
      @Nullable BodyTextView messageSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (messageSubtitleView == null) {
        break missing;
      }

      id = DestinationIds.ivMessageTitle;
      @Nullable TitleTextView messageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleView == null) {
        break missing;
      }

      id = DestinationIds.tvMessage;
      @Nullable SubTitleTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missing;
      }

      id = DestinationIds.tvTitle;
      @Nullable TitleTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missing;
      }

      return new MessageBinding(
          rootLayout,
          primaryButton,
          secondaryButton,
          container,
          imageView,
          messageSubtitleView,
          messageTitleView,
          messageView,
          titleView
      );
    }
    // id always holds a value here, because this line is reached only by a break, and every break
    // follows an assignment to id and a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootLayout;
  }
}
