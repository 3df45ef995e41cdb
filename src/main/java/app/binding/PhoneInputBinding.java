/*
 * Binds a phone-number entry screen: input field, country code display, label, error text, title,
 * subtitle, a primary button with a progress layout, a skip link, a separator and a focus-catching
 * view. bind looks up each of these twelve children in a fixed order against the already inflated
 * root. It constructs the binding only when every one is present. A failed lookup breaks out of
 * the labelled block, and the code after it converts the stored ID into a resource name for the
 * NullPointerException message. All fields are final and set once, so a binding never changes
 * which views it points to.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BackgroundlessEditText;
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneInputBinding implements ViewBinding {

  @NonNull
  private final BackgroundConstraintLayout rootLayout;
  @NonNull
  public final MetamapIconButton primaryButton;
  @NonNull
  public final BackgroundConstraintLayout container;
  /**
   * Found under clPhoneNumberDisplayContainer; this layout is distinct from container, which is
   * the root.
   */
  @NonNull
  public final MetamapConstraintLayout phoneContainer;
  @NonNull
  public final BackgroundlessEditText phoneInput;
  /**
   * Bound from pbPrimaryProgress; bind only fetches it and does not change its state.
   */
  @NonNull
  public final ProgressBarLayout progressLayout;
  /**
   * This title-styled text view is found under tvCountryCode, while titleView uses tvTitle. The
   * two share a class, so only the ID keeps them apart.
   */
  @NonNull
  public final TitleTextView countryCodeView;
  @NonNull
  public final ErrorTextView errorView;
  @NonNull
  public final LabelTextView phoneLabelView;
  @NonNull
  public final SubTitleTextView subtitleView;
  @NonNull
  public final TitleTextView titleView;
  @NonNull
  public final UnderlineTextView skipText;
  /**
   * Declared as a plain View, so any view carrying vFocusCatcher is accepted. For the typed
   * fields, a view with the right ID but a different class fails with ClassCastException at the
   * assignment rather than with the missing-view error.
   */
  @NonNull
  public final View focusCatcher;
  @NonNull
  public final BorderSeparatorView separatorView;

  private PhoneInputBinding(
      @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull MetamapIconButton primaryButton,
      @NonNull BackgroundConstraintLayout container,
      @NonNull MetamapConstraintLayout phoneContainer,
      @NonNull BackgroundlessEditText phoneInput,
      @NonNull ProgressBarLayout progressLayout,
      @NonNull TitleTextView countryCodeView,
      @NonNull ErrorTextView errorView,
      @NonNull LabelTextView phoneLabelView,
      @NonNull SubTitleTextView subtitleView,
      @NonNull TitleTextView titleView,
      @NonNull UnderlineTextView skipText,
      @NonNull View focusCatcher,
      @NonNull BorderSeparatorView separatorView
  ) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.container = container;
    this.phoneContainer = phoneContainer;
    this.phoneInput = phoneInput;
    this.progressLayout = progressLayout;
    this.countryCodeView = countryCodeView;
    this.errorView = errorView;
    this.phoneLabelView = phoneLabelView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.skipText = skipText;
    this.focusCatcher = focusCatcher;
    this.separatorView = separatorView;
  }

  /**
   * Returns the cast root, typed as the background layout so callers need no cast of their own.
   */
  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PhoneInputBinding bind(@NonNull View rootView) {
    int id;

    missing:
    {
      // Lookups run in alphabetical order of ID name, from btnActionPrimary to viewSeparator, and
      // the root cast sits after the first one. With both etPhone and tvError absent, the message
      // names etPhone.
      id = DestinationIds.btnActionPrimary;
      @Nullable MetamapIconButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missing;
      }

      // container and rootLayout end up as one reference, so changes through either field affect
      // the same view.
      @NonNull BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;
      @NonNull BackgroundConstraintLayout rootLayout = container;

      id = DestinationIds.clPhoneNumberDisplayContainer;
      @Nullable MetamapConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missing;
      }

      id = DestinationIds.etPhone;
      @Nullable BackgroundlessEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missing;
      }

      id = DestinationIds.pbPrimaryProgress;
      @Nullable ProgressBarLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missing;
      }

      id = DestinationIds.tvCountryCode;
      @Nullable TitleTextView countryCodeView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeView == null) {
        break missing;
      }

      id = DestinationIds.tvError;
      @Nullable ErrorTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missing;
      }

      id = DestinationIds.tvLabelPhone;
      @Nullable LabelTextView phoneLabelView = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelView == null) {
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

      id = DestinationIds.utvSkip;
      @Nullable UnderlineTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missing;
      }

      id = DestinationIds.vFocusCatcher;
      @Nullable View focusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (focusCatcher == null) {
        break missing;
      }

      id = DestinationIds.viewSeparator;
      @Nullable BorderSeparatorView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missing;
      }

      return new PhoneInputBinding(
          rootLayout,
          primaryButton,
          container,
          phoneContainer,
          phoneInput,
          progressLayout,
          countryCodeView,
          errorView,
          phoneLabelView,
          subtitleView,
          titleView,
          skipText,
          focusCatcher,
          separatorView
      );
    }
    // Reached only through a break, so id is the ID of the lookup that returned null; for example,
    // the message gives the resource name of tvCountryCode when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
