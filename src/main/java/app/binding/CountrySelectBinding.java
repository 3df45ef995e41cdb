/*
 * Binds two country-selection layouts to typed view references. The outer class resolves seven
 * required children by R.id: an action button, progress bar, document list, label, selected
 * country, title and skip text. The nested SelectCountry resolves seven children by
 * DestinationIds, with an image and a second country field in place of the list and label. Each
 * bind either returns an instance with every field non-null or throws a NullPointerException
 * naming the first missing id. The root doubles as the container field, and the extra getters
 * return the same view instances under other names.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;

public final class CountrySelectBinding implements ViewBinding {
    private final BackgroundConstraintLayout rootView;

    public final MetamapIconButton actionButton;

    public final BackgroundConstraintLayout container;

    public final ProgressBar progressBar;

    public final RecyclerView documentList;

    public final SubTitleTextView countryLabel;

    public final BorderedTextView selectedCountry;

    public final TitleTextView title;

    public final UnderlineTextView skipText;

    private CountrySelectBinding(BackgroundConstraintLayout rootView,
            MetamapIconButton actionButton,
            BackgroundConstraintLayout container, ProgressBar progressBar,
            RecyclerView documentList, SubTitleTextView countryLabel,
            BorderedTextView selectedCountry, TitleTextView title,
            UnderlineTextView skipText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.progressBar = progressBar;
        this.documentList = documentList;
        this.countryLabel = countryLabel;
        this.selectedCountry = selectedCountry;
        this.title = title;
        this.skipText = skipText;
    }

    public static CountrySelectBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order, starting with the button. When several views are absent,
        // the exception names the earliest one in this sequence. id is reassigned before each
        // search, so the error path reads the one that failed.
        missingId: {
            id = R.id.btnActionPrimary;
            MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The container is the root itself, cast here. For any other root type the cast throws
            // ClassCastException, but only after the action button was found. A missing button
            // still produces the missing-view message.
            BackgroundConstraintLayout container = (BackgroundConstraintLayout) rootView;

            id = R.id.pbProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvDocuments;
            RecyclerView documentList = ViewBindings.findChildViewById(rootView, id);
            if (documentList == null) {
                break missingId;
            }

            id = R.id.tvLabelCountry;
            SubTitleTextView countryLabel = ViewBindings.findChildViewById(rootView, id);
            if (countryLabel == null) {
                break missingId;
            }

            id = R.id.tvSelectedCountry;
            BorderedTextView selectedCountry = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountry == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TitleTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.utvSkip;
            UnderlineTextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            return new CountrySelectBinding((BackgroundConstraintLayout) rootView, actionButton,
                    container, progressBar, documentList, countryLabel, selectedCountry, title,
                    skipText);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }

    /** The screen's name for {@link #countryLabel}. */
    public SubTitleTextView getTvLabelCountry() {
        // Returns the field itself, so both names reach the same view object.
        return countryLabel;
    }

    /** The screen's name for {@link #skipText}. */
    public UnderlineTextView getUtvSkip() {
        return skipText;
    }

    /** The select-country screen (country and region of a document), bound from its own layout. */
    public static final class SelectCountry implements ViewBinding {
      @NonNull
      private final BackgroundConstraintLayout rootView;

      @NonNull
      public final MetamapIconButton actionButton;

      @NonNull
      public final BackgroundConstraintLayout contentLayout;

      @NonNull
      public final ImageView mainImage;

      /**
       * Typed as ProgressBarLayout, unlike the outer binding's plain ProgressBar. The generic
       * result of findChildViewById is cast to this type at the assignment in bind. It fails if
       * the view under pbProgress is another class.
       */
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

      private SelectCountry(@NonNull BackgroundConstraintLayout rootView,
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
      public static SelectCountry bind(@NonNull View rootView) {
        int id;
        // Same lookup-and-break scheme as the outer bind, but every id is read from DestinationIds
        // instead of R.id. The two id sources are independent, so each must match the layout this
        // class is bound against.
        missingId: {
          id = DestinationIds.btnActionPrimary;
          MetamapIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
          if (actionButton == null) {
            break missingId;
          }

          // As in the outer bind, the root is cast and stored as contentLayout only once the
          // button lookup has succeeded.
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

          // The root reference is passed twice, so getRoot() and contentLayout return the same
          // view.
          return new SelectCountry((BackgroundConstraintLayout) rootView, actionButton,
              contentLayout, mainImage, progress, countryName, countryRegion, title, skip);
        }
        // Shared failure path for all seven lookups. The name is resolved through the root's
        // Resources, so the id must exist there for getResourceName to return a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      /** The select-country screen's name for {@link #actionButton}. */
      public MetamapIconButton getBtnNext() {
        // Returns the actionButton field itself, so state changed through either name is visible
        // through both.
        return actionButton;
      }

      /** The select-country screen's name for {@link #mainImage}. */
      public ImageView getIvMain() {
        return mainImage;
      }

      /** The select-country screen's name for {@link #progress}. */
      public ProgressBarLayout getPbLoading() {
        return progress;
      }

      /** The select-country screen's name for {@link #countryName}. */
      public BorderedTextView getTvCountry() {
        return countryName;
      }

      /** The select-country screen's name for {@link #countryRegion}. */
      public BorderedTextView getTvRegion() {
        return countryRegion;
      }

      /** The select-country screen's name for {@link #title}. */
      public TitleTextView getTvTitle() {
        return title;
      }

      /** The select-country screen's name for {@link #skip}. */
      public UnderlineTextView getUtvSkip() {
        return skip;
      }
    }
}
