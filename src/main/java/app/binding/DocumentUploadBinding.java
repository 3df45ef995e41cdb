/*
 * Binds an inflated BackgroundConstraintLayout tree to typed references for a document hint and
 * upload screen. The screen has two action buttons, a document image plus start, middle and end
 * images, two progress bars, four hint text views and two underlined links. bind checks fourteen
 * child ids in a fixed order and casts the root to the container after the two buttons. It builds
 * the object only when every child exists; the first absent id ends the search and is reported in
 * a NullPointerException. The getters at the end expose some fields under other names and return
 * the very same objects.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * Created only through bind. The fields are final and public, so callers can use a field or its
 * getter interchangeably.
 */
public final class DocumentUploadBinding implements ViewBinding {
  /**
   * The bound root, typed as BackgroundConstraintLayout. getRoot returns it.
   */
  @NonNull
  private final BackgroundConstraintLayout rootView;

  /**
   * This is the first id checked, so a layout missing it is reported before any other absent view.
   */
  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * The same object as rootView. bind gets it by casting, not by an id lookup.
   */
  @NonNull
  public final BackgroundConstraintLayout containerLayout;

  /**
   * This image and the three two-sided images are all required. Any layout bound here must contain
   * all four, or bind throws.
   */
  @NonNull
  public final TintedImageView ivDocumentImage;

  @NonNull
  public final TintedImageView ivTwoSidedDocumentEndImage;

  @NonNull
  public final TintedImageView ivTwoSidedDocumentMiddleImage;

  @NonNull
  public final TintedImageView ivTwoSidedDocumentStartImage;

  /**
   * A separate view from pbProgressUpload. getProgressBar returns this one, not the upload bar.
   */
  @NonNull
  public final ProgressBar pbProgressPhoto;

  @NonNull
  public final ProgressBar pbProgressUpload;

  @NonNull
  public final SubTitleTextView tvDescDocumentHint;

  @NonNull
  public final BodyTextView tvDocSide;

  @NonNull
  public final SubTitleTextView tvTitleCountryDocumentHint;

  @NonNull
  public final TitleTextView tvTitleDocumentHint;

  /**
   * utvOmit and utvSkip are separate controls and both are required. Removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final UnderlineTextView utvOmit;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private, and called only from bind once all fourteen lookups succeed. The argument order must
   * match the call at the end of bind: several parameters share a type (four TintedImageViews, two
   * ProgressBars, two SubTitleTextViews, two UnderlineTextViews, two buttons), so a swap would
   * still compile.
   */
  private DocumentUploadBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull MetamapIconButton btnActionSecondary,
      @NonNull BackgroundConstraintLayout containerLayout,
      @NonNull TintedImageView ivDocumentImage,
      @NonNull TintedImageView ivTwoSidedDocumentEndImage,
      @NonNull TintedImageView ivTwoSidedDocumentMiddleImage,
      @NonNull TintedImageView ivTwoSidedDocumentStartImage, @NonNull ProgressBar pbProgressPhoto,
      @NonNull ProgressBar pbProgressUpload, @NonNull SubTitleTextView tvDescDocumentHint,
      @NonNull BodyTextView tvDocSide, @NonNull SubTitleTextView tvTitleCountryDocumentHint,
      @NonNull TitleTextView tvTitleDocumentHint, @NonNull UnderlineTextView utvOmit,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.containerLayout = containerLayout;
    this.ivDocumentImage = ivDocumentImage;
    this.ivTwoSidedDocumentEndImage = ivTwoSidedDocumentEndImage;
    this.ivTwoSidedDocumentMiddleImage = ivTwoSidedDocumentMiddleImage;
    this.ivTwoSidedDocumentStartImage = ivTwoSidedDocumentStartImage;
    this.pbProgressPhoto = pbProgressPhoto;
    this.pbProgressUpload = pbProgressUpload;
    this.tvDescDocumentHint = tvDescDocumentHint;
    this.tvDocSide = tvDocSide;
    this.tvTitleCountryDocumentHint = tvTitleCountryDocumentHint;
    this.tvTitleDocumentHint = tvTitleDocumentHint;
    this.utvOmit = utvOmit;
    this.utvSkip = utvSkip;
  }

  /**
   * Returns the view that bind received, already cast to BackgroundConstraintLayout.
   */
  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a BackgroundConstraintLayout. Otherwise the cast after the two button lookups
   * throws ClassCastException, unless a button is missing, in which case that missing id is
   * reported first.
   */
  @NonNull
  public static DocumentUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place for the
    // message built after the block.
    missingId: {
      id = R.id.btnActionPrimary;
      // findChildViewById gives null when no child has this id. A child of another class with this
      // id fails the typed assignment with ClassCastException.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // This step sets no id, because the root itself serves as the container and cannot be
      // missing.
      BackgroundConstraintLayout containerLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivDocumentImage;
      TintedImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      // The two-sided images are checked in the order end, middle, start. When several are
      // missing, only ivTwoSidedDocumentEndImage is named.
      id = R.id.ivTwoSidedDocumentEndImage;
      TintedImageView ivTwoSidedDocumentEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentEndImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentMiddleImage;
      TintedImageView ivTwoSidedDocumentMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentMiddleImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentStartImage;
      TintedImageView ivTwoSidedDocumentStartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentStartImage == null) {
        break missingId;
      }

      id = R.id.pbProgressPhoto;
      ProgressBar pbProgressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressPhoto == null) {
        break missingId;
      }

      id = R.id.pbProgressUpload;
      ProgressBar pbProgressUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressUpload == null) {
        break missingId;
      }

      id = R.id.tvDescDocumentHint;
      SubTitleTextView tvDescDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvDocSide;
      BodyTextView tvDocSide = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSide == null) {
        break missingId;
      }

      id = R.id.tvTitleCountryDocumentHint;
      SubTitleTextView tvTitleCountryDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountryDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvTitleDocumentHint;
      TitleTextView tvTitleDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentHint == null) {
        break missingId;
      }

      id = R.id.utvOmit;
      UnderlineTextView utvOmit = ViewBindings.findChildViewById(rootView, id);
      if (utvOmit == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root appears twice in this call, as
      // rootView and as containerLayout.
      return new DocumentUploadBinding((BackgroundConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, containerLayout, ivDocumentImage, ivTwoSidedDocumentEndImage,
          ivTwoSidedDocumentMiddleImage, ivTwoSidedDocumentStartImage, pbProgressPhoto,
          pbProgressUpload, tvDescDocumentHint, tvDocSide, tvTitleCountryDocumentHint,
          tvTitleDocumentHint, utvOmit, utvSkip);
    }
    // Example: if only utvSkip is absent, every earlier check passes and id ends as R.id.utvSkip.
    // getResourceName then gives a package:id/utvSkip style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource or lookup exception, for any required
    // child that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The hint screen's name for {@link #pbProgressPhoto}. */
  public ProgressBar getProgressBar() {
    return pbProgressPhoto;
  }

  /** The hint screen's name for {@link #pbProgressUpload}. */
  public ProgressBar getProgressBarUpload() {
    return pbProgressUpload;
  }

  /** The hint screen's name for {@link #tvTitleDocumentHint}. */
  public TitleTextView getTvTitle() {
    return tvTitleDocumentHint;
  }

  /** The hint screen's name for {@link #tvTitleCountryDocumentHint}. */
  public SubTitleTextView getTvSubtitle() {
    return tvTitleCountryDocumentHint;
  }

  /** The hint screen's name for {@link #tvDescDocumentHint}. */
  public SubTitleTextView getTvDescription() {
    return tvDescDocumentHint;
  }

  /** The hint screen's name for {@link #tvDocSide}. */
  public BodyTextView getTvSide() {
    return tvDocSide;
  }
}
