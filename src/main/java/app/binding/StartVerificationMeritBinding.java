/*
 * Binds an inflated BackgroundConstraintLayout tree for a start-of-verification screen: a primary
 * button, a nested LinearLayout, a RecyclerView, title, subtitle and terms text. bind checks six
 * child ids in a fixed order and takes the root itself as the container. It builds the binding
 * only when every child is present; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * Created only through bind. All fields are final, so the references stay fixed once it returns.
 */
public final class StartVerificationMeritBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final BackgroundConstraintLayout containerLayout;

  /**
   * A LinearLayout found under the root. It is a different view from containerLayout, which is the
   * root itself.
   */
  @NonNull
  public final LinearLayout llStartVerificationMeritContainer;

  /**
   * Bound as a plain RecyclerView. No adapter or layout manager is set here, so callers must
   * provide them.
   */
  @NonNull
  public final RecyclerView rvVerificationStep;

  @NonNull
  public final SubTitleTextView tvSubTitle;

  @NonNull
  public final BodyTextView tvTermAndCondition;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Only bind calls this, once all six lookups have succeeded. The argument order must match that
   * call.
   */
  private StartVerificationMeritBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout containerLayout,
      @NonNull LinearLayout llStartVerificationMeritContainer,
      @NonNull RecyclerView rvVerificationStep, @NonNull SubTitleTextView tvSubTitle,
      @NonNull BodyTextView tvTermAndCondition, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.containerLayout = containerLayout;
    this.llStartVerificationMeritContainer = llStartVerificationMeritContainer;
    this.rvVerificationStep = rvVerificationStep;
    this.tvSubTitle = tvSubTitle;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a BackgroundConstraintLayout. The cast after the button lookup throws
   * ClassCastException for any other type.
   */
  @NonNull
  public static StartVerificationMeritBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // This step assigns no id because the root cannot be missing.
      BackgroundConstraintLayout containerLayout = (BackgroundConstraintLayout) rootView;

      id = R.id.llStartVerificationMeritContainer;
      LinearLayout llStartVerificationMeritContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStartVerificationMeritContainer == null) {
        break missingId;
      }

      id = R.id.rvVerificationStep;
      RecyclerView rvVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationStep == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      SubTitleTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      BodyTextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is passed both as rootView and
      // as containerLayout.
      return new StartVerificationMeritBinding((BackgroundConstraintLayout) rootView, btnActionPrimary,
          containerLayout, llStartVerificationMeritContainer, rvVerificationStep, tvSubTitle,
          tvTermAndCondition, tvTitle);
    }
    // Example: if tvTermAndCondition is absent, id stops at R.id.tvTermAndCondition, so tvTitle is
    // never checked, and the message names only tvTermAndCondition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
