/*
 * Binds a StepDescription into a RecyclerView row that holds a title TextView and an icon
 * ImageView, styled through the injected AppearanceManager. Content comes from one of two sources:
 * local resource ids when the description has neither an icon URL nor a title, or else the URL and
 * title, each with a default when absent.
 */
package verification.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager;

import app.support.ImageBinder;

public final class StepDescriptionViewHolder extends RecyclerView.ViewHolder {

    private final AppearanceManager appearanceManager;

    public StepDescriptionViewHolder(
            View itemView,
            AppearanceManager appearanceManager
    ) {
        super(itemView);
        this.appearanceManager = appearanceManager;
    }

    public final void bind(StepDescription verificationStepDescription) {
        TextView titleTv = itemView.findViewById(R.id.tvVerificationSteps);
        appearanceManager.applyAppearance(titleTv);
        // Setting the title colour after applyAppearance makes it the last colour written to the
        // view.
        titleTv.setTextColor(appearanceManager.getAppearanceData().getTitleTextColor());

        // The resource path runs only when both iconUrl and title are null. A null resource id
        // leaves that view's current image or text unchanged.
        if (verificationStepDescription.getIconUrl() == null && verificationStepDescription.getTitle() == null ) {
            Integer iconRes = verificationStepDescription.getIconRes();
            if (iconRes != null) {
                itemView.<ImageView>findViewById(R.id.ivVerificationStep).setImageResource(iconRes);
            }

            Integer titleRes = verificationStepDescription.getTitleRes();
            if (titleRes != null) {
                titleTv.setText(titleRes);
            }

        } else {
            // At least one of iconUrl or title is set here. A missing icon falls back to the
            // metamap_ic_doc drawable, and a missing title falls back to the custom-input title
            // string.
            if (verificationStepDescription.getIconUrl() != null) {
                final ImageView icon = itemView.findViewById(R.id.ivVerificationStep);
                ImageBinder.loadSvgIntoView(icon, verificationStepDescription.getIconUrl());
            } else {
                itemView.<ImageView>findViewById(R.id.ivVerificationStep)
                        .setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.metamap_ic_doc));
            }
            String title = verificationStepDescription.getTitle();

            if (title == null) {
                title = itemView.getContext().getString(R.string.metamap_custom_input_title);
            }
            titleTv.setText(title);
        }
    }

}
