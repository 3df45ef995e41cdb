/*
 * Binds an inflated paging layout rooted in a ConstraintLayout to its two children, a TabLayout
 * page indicator and a ViewPager2 of rationale messages. bind looks up both by id and throws if
 * either is absent. Otherwise it builds the object with the root stored in both rootView and
 * rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravirex.metamap_sdk.DestinationIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RationalePagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout pageIndicator;

    @NonNull
    public final ViewPager2 rationaleMessagePager;

    private RationalePagerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TabLayout pageIndicator,
            @NonNull ViewPager2 rationaleMessagePager
    ) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.pageIndicator = pageIndicator;
        this.rationaleMessagePager = rationaleMessagePager;
    }

    @NonNull
    public static RationalePagerBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of another type fails with ClassCastException before a
        // missing child could be reported.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        int id;
        // Either null check breaks to the throw below. id then still holds the id that was not
        // found, e.g. pageIndicator's when both children are absent.
        missingId: {
            id = DestinationIds.pageIndicator;
            TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = DestinationIds.rationaleMessagePager;
            ViewPager2 rationaleMessagePager = ViewBindings.findChildViewById(rootView, id);
            if (rationaleMessagePager == null) {
                break missingId;
            }

            // Root passed twice, so rootView and rootLayout are the same object.
            return new RationalePagerBinding(
                rootLayout,
                rootLayout,
                pageIndicator,
                rationaleMessagePager
            );
        }
        // Reached only after a break; the message carries the resource name of the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
