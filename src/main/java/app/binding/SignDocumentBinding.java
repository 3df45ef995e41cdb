/*
 * Binds a document signing screen whose root is a BackgroundConstraintLayout. The screen holds a
 * sign button, a clear-signature text button, a bordered card for the document, a progress layout,
 * a rationale image, a NotepadView for the signature, and message and title texts. bind looks up
 * all eight children by ID in a fixed order and throws a NullPointerException naming the first one
 * that is absent. Unlike the sibling bindings, it keeps no container field, so the root is
 * reachable only through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.signaturecanvas.NotepadView;

public final class SignDocumentBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton signButton;

  @NonNull
  public final TextView clearSignatureButton;

  /**
   * Only the card itself is bound; bind looks up no child inside it.
   */
  @NonNull
  public final BackgroundBorderedCardView pdfContainer;

  @NonNull
  public final ProgressBarLayout progressLayout;

  @NonNull
  public final ImageView rationaleImage;

  @NonNull
  public final NotepadView signatureView;

  @NonNull
  public final SubTitleTextView messageText;

  @NonNull
  public final TitleTextView titleText;

  /**
   * The constructor is private, so bind is the only way to obtain an instance.
   */
  private SignDocumentBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton signButton, @NonNull TextView clearSignatureButton,
      @NonNull BackgroundBorderedCardView pdfContainer, @NonNull ProgressBarLayout progressLayout,
      @NonNull ImageView rationaleImage, @NonNull NotepadView signatureView,
      @NonNull SubTitleTextView messageText, @NonNull TitleTextView titleText) {
    this.rootView = rootView;
    this.signButton = signButton;
    this.clearSignatureButton = clearSignatureButton;
    this.pdfContainer = pdfContainer;
    this.progressLayout = progressLayout;
    this.rationaleImage = rationaleImage;
    this.signatureView = signatureView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing.
    int id;
    // Each failed lookup breaks out with id set to that child's ID. For example, with progress
    // missing, btnSign, clearSignatureBTN and cvPdfContainer have been found, and the four later
    // IDs are never looked up.
    missingId: {
      id = com.bravirex.metamap_sdk.R.id.btnSign;
      MetamapIconButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.clearSignatureBTN;
      TextView clearSignatureButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSignatureButton == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.cvPdfContainer;
      BackgroundBorderedCardView pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      // This ID is progress, not the pbProgress used in other bindings, and its view is typed
      // ProgressBarLayout.
      id = com.bravirex.metamap_sdk.R.id.progress;
      ProgressBarLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.signRationaleIV;
      ImageView rationaleImage = ViewBindings.findChildViewById(rootView, id);
      if (rationaleImage == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.signatureViewNV;
      // The signature pad is cast to NotepadView. A view with this ID but of another class throws
      // ClassCastException rather than being reported as missing.
      NotepadView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvMessage;
      SubTitleTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.bravirex.metamap_sdk.R.id.tvTitle;
      TitleTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the only cast of the root in this binding. It comes after all eight lookups, so a
      // root of the wrong type fails only once every child has been found.
      return new SignDocumentBinding((BackgroundConstraintLayout) rootView, signButton,
          clearSignatureButton, pdfContainer, progressLayout, rationaleImage, signatureView,
          messageText, titleText);
    }
    // The resource name of the first absent ID is joined to the fixed prefix and thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
