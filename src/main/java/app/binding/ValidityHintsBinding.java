/*
 * Binds a screen that shows an image, a title and subtitle, four numbered hint lines with a hint
 * title, a warning-styled validity hint block, and primary and secondary buttons. bind searches
 * the already inflated root for all thirteen children in alphabetical order of their ID names.
 * Only then does it call the private constructor with them and the root. Any absent child ends the
 * search early and raises a NullPointerException naming that child's resource ID.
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
import com.bravirex.sdk_components.widget.appearance.WarningImageView;
import com.bravirex.sdk_components.widget.appearance.WarningLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ValidityHintsBinding implements ViewBinding {

  @NonNull
  private final BackgroundConstraintLayout rootLayout;
  @NonNull
  public final MetamapIconButton primaryButton;
  @NonNull
  public final MetamapIconButton secondaryButton;
  /**
   * This is the root itself rather than a child. No lookup is made for it, so it cannot cause the
   * missing-view error.
   */
  @NonNull
  public final BackgroundConstraintLayout container;
  @NonNull
  public final ImageView imageView;
  /**
   * This view, validityHintLayout and validityHintView are looked up independently, so each must
   * be present in the root's tree even if one contains another.
   */
  @NonNull
  public final WarningImageView validityHintSymbol;
  @NonNull
  public final WarningLinearLayout validityHintLayout;
  /**
   * Six fields share the BodyTextView class. A wrong ID constant here would still bind without
   * error and point the field at another text view.
   */
  @NonNull
  public final BodyTextView firstHintView;
  @NonNull
  public final BodyTextView fourthHintView;
  @NonNull
  public final BodyTextView hintTitleView;
  @NonNull
  public final BodyTextView secondHintView;
  @NonNull
  public final SubTitleTextView subtitleView;
  @NonNull
  public final BodyTextView thirdHintView;
  @NonNull
  public final TitleTextView titleView;
  @NonNull
  public final BodyTextView validityHintView;

  /**
   * Parameters follow the same order as the lookups in bind, which is why fourthHintView comes
   * before secondHintView. Inserting a view means updating both the call and this list. Several
   * adjacent parameters share a type, so a misordered call still compiles.
   */
  private ValidityHintsBinding(
      @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull MetamapIconButton primaryButton,
      @NonNull MetamapIconButton secondaryButton,
      @NonNull BackgroundConstraintLayout container,
      @NonNull ImageView imageView,
      @NonNull WarningImageView validityHintSymbol,
      @NonNull WarningLinearLayout validityHintLayout,
      @NonNull BodyTextView firstHintView,
      @NonNull BodyTextView fourthHintView,
      @NonNull BodyTextView hintTitleView,
      @NonNull BodyTextView secondHintView,
      @NonNull SubTitleTextView subtitleView,
      @NonNull BodyTextView thirdHintView,
      @NonNull TitleTextView titleView,
      @NonNull BodyTextView validityHintView
  ) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.imageView = imageView;
    this.validityHintSymbol = validityHintSymbol;
    this.validityHintLayout = validityHintLayout;
    this.firstHintView = firstHintView;
    this.fourthHintView = fourthHintView;
    this.hintTitleView = hintTitleView;
    this.secondHintView = secondHintView;
    this.subtitleView = subtitleView;
    this.thirdHintView = thirdHintView;
    this.titleView = titleView;
    this.validityHintView = validityHintView;
  }

  /**
   * rootView must be an inflated layout whose root is the background constraint layout; bind does
   * not inflate anything itself.
   */
  @NonNull
  public static ValidityHintsBinding bind(@NonNull View rootView) {
    int id;

    missing:
    {
      // Because the ID names are checked alphabetically, tvFourthHint is checked before
      // tvSecondHint; with both missing, the message names tvFourthHint.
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

      // The cast runs after the two button lookups, so a root of another class reaches this line
      // and throws ClassCastException only when both buttons are found.
      @NonNull BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;
      @NonNull BackgroundConstraintLayout rootLayout = container;

      id = DestinationIds.ivMain;
      @Nullable ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missing;
      }

      id = DestinationIds.ivValidityHintSymbol;
      @Nullable WarningImageView validityHintSymbol = ViewBindings.findChildViewById(rootView, id);
      if (validityHintSymbol == null) {
        break missing;
      }

      id = DestinationIds.llValidityHint;
      @Nullable WarningLinearLayout validityHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityHintLayout == null) {
        break missing;
      }

      id = DestinationIds.tvFirstHint;
      @Nullable BodyTextView firstHintView = ViewBindings.findChildViewById(rootView, id);
      if (firstHintView == null) {
        break missing;
      }

      id = DestinationIds.tvFourthHint;
      @Nullable BodyTextView fourthHintView = ViewBindings.findChildViewById(rootView, id);
      if (fourthHintView == null) {
        break missing;
      }

      id = DestinationIds.tvHintTitle;
      @Nullable BodyTextView hintTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hintTitleView == null) {
        break missing;
      }

      id = DestinationIds.tvSecondHint;
      @Nullable BodyTextView secondHintView = ViewBindings.findChildViewById(rootView, id);
      if (secondHintView == null) {
        break missing;
      }

      id = DestinationIds.tvSubtitle;
      @Nullable SubTitleTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missing;
      }

      id = DestinationIds.tvThirdHint;
      @Nullable BodyTextView thirdHintView = ViewBindings.findChildViewById(rootView, id);
      if (thirdHintView == null) {
        break missing;
      }

      id = DestinationIds.tvTitle;
      @Nullable TitleTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missing;
      }

      id = DestinationIds.tvValidityHint;
      @Nullable BodyTextView validityHintView = ViewBindings.findChildViewById(rootView, id);
      if (validityHintView == null) {
        break missing;
      }

      return new ValidityHintsBinding(
          rootLayout,
          primaryButton,
          secondaryButton,
          container,
          imageView,
          validityHintSymbol,
          validityHintLayout,
          firstHintView,
          fourthHintView,
          hintTitleView,
          secondHintView,
          subtitleView,
          thirdHintView,
          titleView,
          validityHintView
      );
    }
    // The message combines the prefix with the getResourceName output in package:id/name form, for
    // example ending in id/tvThirdHint when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root cast in bind, which is also the container field.
   */
  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootLayout;
  }
}
