/*
 * Wraps one row of the required-documents list and its child views in typed fields. inflate
 * creates the row from the metamap_item_required_documents layout, attaches it to the parent only
 * if asked, and then passes it to bind. bind looks up each child by id, stops at the first missing
 * one, and throws with that id's resource name. The public root field and the private rootView
 * refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.metamap_sdk.MetamapLayoutIds;

public final class RequiredDocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView docIndex;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final TextView orDoc;

  private RequiredDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView docIndex,
      @NonNull TextView documentType, @NonNull TextView orDoc) {
    this.rootView = rootView;
    this.root = root;
    this.icon = icon;
    this.docIndex = docIndex;
    this.documentType = documentType;
    this.orDoc = orDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiredDocumentItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the id whose view was missing.
    int id;
    missingId: {
      // The row root is taken from the view itself rather than looked up; the cast fails if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = DestinationIds.ivDocument;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = DestinationIds.tvDocIndex;
      TextView docIndex = ViewBindings.findChildViewById(rootView, id);
      if (docIndex == null) {
        break missingId;
      }

      id = DestinationIds.tvDocumentType;
      TextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = DestinationIds.tvOrDoc;
      TextView orDoc = ViewBindings.findChildViewById(rootView, id);
      if (orDoc == null) {
        break missingId;
      }

      return new RequiredDocumentItemBinding((ConstraintLayout) rootView, root, icon, docIndex,
          documentType, orDoc);
    }
    // Example: if ivDocument and tvDocIndex are found but tvDocumentType is not, id is
    // tvDocumentType, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RequiredDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the row; the row is
    // attached only below, and only when the caller asks.
    View root = inflater.inflate(MetamapLayoutIds.metamap_item_required_documents, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
