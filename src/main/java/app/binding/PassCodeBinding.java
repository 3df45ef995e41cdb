/*
 * Binds a pass-code screen whose root is a BackgroundConstraintLayout. The screen holds an
 * underlined primary action, a progress layout, a pass-code input, and error, resend-timer,
 * subtitle and title texts. bind looks up each child by ID in a fixed order and throws at the
 * first one that is absent. Otherwise it passes every reference to the private constructor. The
 * root appears both as getRoot's result and as the container field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class PassCodeBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  /**
   * This view is typed UnderlineTextView even though ConsentBinding binds the same
   * btnActionPrimary ID as a MetamapIconButton. Each binding's lookup casts to its own declared
   * type within its own root.
   */
  @NonNull
  public final UnderlineTextView primaryButton;

  @NonNull
  public final BackgroundConstraintLayout container;

  /**
   * The pbProgress ID resolves here to a ProgressBarLayout, whereas ConsentBinding and
   * SelfieUploadBinding bind that ID as a plain ProgressBar.
   */
  @NonNull
  public final ProgressBarLayout progressLayout;

  @NonNull
  public final PassCodeView passCodeView;

  @NonNull
  public final ErrorTextView errorText;

  @NonNull
  public final BodyTextView resendTimerText;

  @NonNull
  public final SubTitleTextView subtitleText;

  @NonNull
  public final TitleTextView titleText;

  /**
   * The constructor is private, so instances come only from bind, after all seven child lookups
   * have succeeded.
   */
  private PassCodeBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull UnderlineTextView primaryButton, @NonNull BackgroundConstraintLayout container,
      @NonNull ProgressBarLayout progressLayout, @NonNull PassCodeView passCodeView,
      @NonNull ErrorTextView errorText, @NonNull BodyTextView resendTimerText,
      @NonNull SubTitleTextView subtitleText, @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.container = container;
    this.progressLayout = progressLayout;
    this.passCodeView = passCodeView;
    this.errorText = errorText;
    this.resendTimerText = resendTimerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassCodeBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. For example, if both pcvPassCode and
      // tvTitle are absent, only pcvPassCode is named, because the break happens there.
      id = com.bravirex.metamap_sdk.R.id.btnActionPrimary;
      UnderlineTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Casting the root does not touch id. A root that is not a BackgroundConstraintLayout throws
      // ClassCastException after the button lookup has succeeded.
      BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

      id = com.bravirex.metamap_sdk.R.id.pbProgress;
      ProgressBarLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.pcvPassCode;
      // The returned view is cast to PassCodeView. A view with this ID but of another class throws
      // ClassCastException instead of being treated as missing.
      PassCodeView passCodeView = ViewBindings.findChildViewById(rootView, id);
      if (passCodeView == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvErrorHint;
      ErrorTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvResendTimer;
      BodyTextView resendTimerText = ViewBindings.findChildViewById(rootView, id);
      if (resendTimerText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvSubtitle;
      SubTitleTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvTitle;
      TitleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PassCodeBinding((BackgroundConstraintLayout) rootView, primaryButton, container,
          progressLayout, passCodeView, errorText, resendTimerText, subtitleText, titleText);
    }
    // The resource name of the first absent view is appended to a fixed prefix and thrown as a
    // NullPointerException; nothing is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
