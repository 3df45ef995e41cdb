/*
 * Wraps the root of a required-documents screen and its child views in typed fields. bind looks up
 * each child by its id from DestinationIds, stops at the first lookup that returns null, and
 * throws with that id's resource name. If every child is found it builds the binding, and getRoot
 * returns the root view cast to BackgroundConstraintLayout. contentLayout is not a child lookup:
 * it is the root view itself, so root and contentLayout always refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class FragmentRequiredDocumentBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton actionButton;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout docListContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SubTitleTextView confirmHint;

  @NonNull
  public final TitleTextView title;

  private FragmentRequiredDocumentBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull FrameLayout docListContainer, @NonNull RecyclerView recycler,
      @NonNull SubTitleTextView confirmHint, @NonNull TitleTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.docListContainer = docListContainer;
    this.recycler = recycler;
    this.confirmHint = confirmHint;
    this.title = title;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequiredDocumentBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it runs, so after any break this variable holds exactly the id
    // that was not found.
    int id;
    // The labeled block gives every failed lookup one shared error path: break skips the
    // constructor call and lands on the exception code below.
    missingId: {
      id = DestinationIds.btnActionPrimary;
      MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root doubles as contentLayout; if the root is not a BackgroundConstraintLayout this
      // cast throws ClassCastException before any child lookup happens.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = DestinationIds.flDocListParentContainer;
      FrameLayout docListContainer = ViewBindings.findChildViewById(rootView, id);
      if (docListContainer == null) {
        break missingId;
      }

      id = DestinationIds.rvRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = DestinationIds.tvConfirmHint;
      SubTitleTextView confirmHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmHint == null) {
        break missingId;
      }

      id = DestinationIds.tvTitle;
      TitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five child lookups returned non-null views, which keeps the @NonNull
      // promises on the public fields.
      return new FragmentRequiredDocumentBinding((BackgroundConstraintLayout) rootView, actionButton,
          contentLayout, docListContainer, recycler, confirmHint, title);
    }
    // Example: if the actionButton and docListContainer lookups succeed but the recycler lookup
    // fails, id is still rvRecycler, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
