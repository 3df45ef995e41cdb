package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

/**
 * Binds the country selection screen. contentLayout and rootView are the same root object, cast
 * from the view passed to bind.
 */
public final class CountrySelectBinding implements ViewBinding {
  @NonNull
  private final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton actionButton;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ProgressBarLayout progress;

  @NonNull
  public final BorderedTextView countryName;

  @NonNull
  public final BorderedTextView countryRegion;

  @NonNull
  public final TitleTextView title;

  @NonNull
  public final UnderlineTextView skip;

  private CountrySelectBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton actionButton, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull ImageView mainImage, @NonNull ProgressBarLayout progress,
      @NonNull BorderedTextView countryName, @NonNull BorderedTextView countryRegion,
      @NonNull TitleTextView title, @NonNull UnderlineTextView skip) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.mainImage = mainImage;
    this.progress = progress;
    this.countryName = countryName;
    this.countryRegion = countryRegion;
    this.title = title;
    this.skip = skip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one to fail is the only one reported. id always
    // holds the most recent lookup so the error can name it.
    missingId: {
      id = DestinationIds.btnActionPrimary;
      MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast happens after the action button check, so a missing button is reported even when
      // the root has the wrong type.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = DestinationIds.ivMain;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = DestinationIds.pbProgress;
      ProgressBarLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = DestinationIds.tvCountryName;
      BorderedTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = DestinationIds.tvCountryRegion;
      BorderedTextView countryRegion = ViewBindings.findChildViewById(rootView, id);
      if (countryRegion == null) {
        break missingId;
      }

      id = DestinationIds.tvTitle;
      TitleTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = DestinationIds.utvSkip;
      UnderlineTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      return new CountrySelectBinding((BackgroundConstraintLayout) rootView, actionButton,
          contentLayout, mainImage, progress, countryName, countryRegion, title, skip);
    }
    // Resolves the numeric id to its resource name for the message. This throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
