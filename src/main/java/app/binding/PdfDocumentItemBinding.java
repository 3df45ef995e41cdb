/*
 * Wraps a PDF document item whose whole layout is a single ImageView: inflate creates it, and bind
 * casts it and stores the same view as both root and image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravirex.metamap_sdk.MetamapLayoutIds;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class PdfDocumentItemBinding implements ViewBinding {

  @NonNull
  private final ImageView rootLayout;
  @NonNull
  public final ImageView imageView;

  private PdfDocumentItemBinding(
      @NonNull ImageView rootLayout,
      @NonNull ImageView imageView
  ) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @NonNull
  public ImageView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PdfDocumentItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView"; a non-image
    // root then fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    @NonNull ImageView imageView = (ImageView) rootView;

    // No child search is needed because the root is the image, so bind never raises the
    // missing-view error.
    return new PdfDocumentItemBinding(
        imageView,
        imageView
    );
  }

  @NonNull
  public static PdfDocumentItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      boolean attachToParent
  ) {
    View root = inflater.inflate(MetamapLayoutIds.metamap_item_pdf_document, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }
}
