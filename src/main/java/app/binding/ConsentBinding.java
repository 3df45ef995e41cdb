/*
 * Holds typed references to the views of a consent screen whose root is a
 * BackgroundConstraintLayout, so callers reach each child without doing their own lookups. The
 * static bind method is the only way to build an instance. It looks up each required child by ID
 * in a fixed order and throws at the first one that is absent. Otherwise it passes every reference
 * to the private constructor. The root is stored twice, as rootView behind getRoot and as the
 * public container field, and both point to one object.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class ConsentBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton primaryButton;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final BackgroundConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView consentScrollView;

  @NonNull
  public final SubTitleTextView consentMessageText;

  @NonNull
  public final TitleTextView consentTitleText;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child argument for null.
   */
  private ConsentBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton primaryButton, @NonNull CheckBox consentCheckBox,
      @NonNull BackgroundConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull ScrollView consentScrollView, @NonNull SubTitleTextView consentMessageText,
      @NonNull TitleTextView consentTitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.consentCheckBox = consentCheckBox;
    this.container = container;
    this.progressBar = progressBar;
    this.consentScrollView = consentScrollView;
    this.consentMessageText = consentMessageText;
    this.consentTitleText = consentTitleText;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, so the error names the
    // first absent view. For example, if btnActionPrimary is found but cbUserConsent is not, id
    // holds cbUserConsent at the break and the four later IDs are never looked up.
    missingId: {
      id = com.bravirex.metamap_sdk.R.id.btnActionPrimary;
      // findChildViewById returns the type of the receiving variable, so a view that has this ID
      // but is of another class makes the assignment throw ClassCastException instead of taking
      // the break.
      MetamapIconButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.cbUserConsent;
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, and id is left unchanged; a root that is
      // not a BackgroundConstraintLayout throws ClassCastException here, after the first two
      // lookups have already succeeded.
      BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

      id = com.bravirex.metamap_sdk.R.id.pbProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.svConsentMessage;
      ScrollView consentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (consentScrollView == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvConsentMessage;
      SubTitleTextView consentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (consentMessageText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvConsentTitle;
      TitleTextView consentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (consentTitleText == null) {
        break missingId;
      }

      return new ConsentBinding((BackgroundConstraintLayout) rootView, primaryButton,
          consentCheckBox, container, progressBar, consentScrollView, consentMessageText,
          consentTitleText);
    }
    // Converts the numeric ID left in id into its resource name in the package:type/entry form, so
    // the message reads as a name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent child is reported as a NullPointerException carrying that name; no binding is
    // returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
