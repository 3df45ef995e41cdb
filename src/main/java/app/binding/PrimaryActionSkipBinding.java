/*
 * Binds an inflated BackgroundConstraintLayout tree to a primary action button, a main image,
 * title and subtitle text and an underlined skip link. bind looks up each child by id in order and
 * takes the root as the container. It either returns the finished binding or throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class PrimaryActionSkipBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  /**
   * Filled from the view with id btnPrimaryAction. The field and the id have different names, so
   * search the layout for the id, not for this field name.
   */
  @NonNull
  public final MetamapIconButton btnRetry;

  /**
   * The same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final BackgroundConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * The btnPrimaryAction parameter is stored into btnRetry. Only bind calls this, once all five
   * lookups have succeeded.
   */
  private PrimaryActionSkipBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnPrimaryAction,
      @NonNull BackgroundConstraintLayout containerLayout, @NonNull ImageView ivMain,
      @NonNull SubTitleTextView tvSubtitle, @NonNull TitleTextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnRetry = btnPrimaryAction;
    this.containerLayout = containerLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a BackgroundConstraintLayout. The cast after the button lookup throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static PrimaryActionSkipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPrimaryAction;
      MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // This step assigns no id because the root cannot be missing.
      BackgroundConstraintLayout containerLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      SubTitleTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      return new PrimaryActionSkipBinding((BackgroundConstraintLayout) rootView, btnPrimaryAction,
          containerLayout, ivMain, tvSubtitle, tvTitle, utvSkip);
    }
    // Example: if tvSubtitle and utvSkip are both missing, the break happens at tvSubtitle and
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
