/*
 * Binds the views of a CPF entry screen whose root is a BackgroundConstraintLayout: a submit
 * button, a CPF input field, a card image, and description, title and country title texts. bind
 * looks up each child by ID in a fixed order and throws, naming the first one that is absent.
 * Otherwise it passes all the references to the private constructor. The root also serves as
 * container. Two getters return the submitButton and cardImage fields under names that follow
 * their layout IDs.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.sdk_components.feature.document.fragment.CpfEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class DocumentCpfBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton submitButton;

  /**
   * This field holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final BackgroundConstraintLayout container;

  @NonNull
  public final CpfEditText cpfInput;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final BodyTextView descriptionText;

  @NonNull
  public final TitleTextView titleText;

  @NonNull
  public final SubTitleTextView countryTitleText;

  /**
   * The constructor is private, so bind is the only path to an instance, and every argument has
   * passed its null check.
   */
  private DocumentCpfBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton submitButton, @NonNull BackgroundConstraintLayout container,
      @NonNull CpfEditText cpfInput, @NonNull ImageView cardImage,
      @NonNull BodyTextView descriptionText, @NonNull TitleTextView titleText,
      @NonNull SubTitleTextView countryTitleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.container = container;
    this.cpfInput = cpfInput;
    this.cardImage = cardImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.countryTitleText = countryTitleText;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentCpfBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    missingId: {
      // The submit button is found through btnSkipSubmit. getBtnSkipSubmit returns this same
      // field, so either name reaches the one view.
      id = com.bravirex.metamap_sdk.R.id.btnSkipSubmit;
      MetamapIconButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast leaves id holding btnSkipSubmit. A root of any other type throws
      // ClassCastException here, not the missing-view error.
      BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

      id = com.bravirex.metamap_sdk.R.id.etCpf;
      // The lookup casts to CpfEditText, so the etCpf view in the layout has to be that custom
      // class or the assignment throws.
      CpfEditText cpfInput = ViewBindings.findChildViewById(rootView, id);
      if (cpfInput == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.ivCard;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvDescription;
      BodyTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvTitle;
      TitleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvTitleCountry;
      SubTitleTextView countryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleText == null) {
        break missingId;
      }

      return new DocumentCpfBinding((BackgroundConstraintLayout) rootView, submitButton, container,
          cpfInput, cardImage, descriptionText, titleText, countryTitleText);
    }
    // The exception reports only the first absent ID. For example, with tvDescription missing, the
    // message names tvDescription, and tvTitle and tvTitleCountry are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The CPF screen's name for {@link #submitButton}. */
  public MetamapIconButton getBtnSkipSubmit() {
    // This returns the stored reference and creates nothing new on each call.
    return submitButton;
  }

  /** The CPF screen's name for {@link #cardImage}. */
  public ImageView getIvCard() {
    return cardImage;
  }
}
