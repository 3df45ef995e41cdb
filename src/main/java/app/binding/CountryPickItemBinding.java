/*
 * Binds a country-pick list item layout to typed fields. inflate creates the item view from its
 * layout resource and hands it to bind, which looks up the divider, item text and title children
 * and stores them with the root. Every field is set once in the private constructor. A binding is
 * therefore obtained only through bind or inflate, and it either holds all views or is never
 * created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.metamap_sdk.MetamapLayoutIds;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.BorderSeparatorView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryPickItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final BorderSeparatorView divider;
  @NonNull
  public final BodyTextView itemTextView;
  @NonNull
  public final LabelTextView titleView;

  private CountryPickItemBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container,
      @NonNull BorderSeparatorView divider,
      @NonNull BodyTextView itemTextView,
      @NonNull LabelTextView titleView
  ) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.divider = divider;
    this.itemTextView = itemTextView;
    this.titleView = titleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CountryPickItemBinding bind(@NonNull View rootView) {
    int id;

    // Each lookup writes its resource ID into id before searching. Breaking out of this block
    // therefore leaves id naming the first absent view in check order: with both tvItem and
    // tvTitle absent, the error names tvItem.
    missing:
    {
      // The cast throws ClassCastException when the root is not a ConstraintLayout, before any
      // child lookup runs.
      @NonNull ConstraintLayout container = (ConstraintLayout) rootView;
      @NonNull ConstraintLayout rootLayout = container;

      id = DestinationIds.divider;
      @Nullable BorderSeparatorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missing;
      }

      id = DestinationIds.tvItem;
      @Nullable BodyTextView itemTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missing;
      }

      id = DestinationIds.tvTitle;
      @Nullable LabelTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missing;
      }

      return new CountryPickItemBinding(
          rootLayout,
          container,
          divider,
          itemTextView,
          titleView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CountryPickItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      boolean attachToParent
  ) {
    // Passing container with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the item view itself. container must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(MetamapLayoutIds.metamap_item_country_pick, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }
}
