/*
 * Holds typed references to the children of an inflated document-signing screen rooted in a
 * BackgroundConstraintLayout. The children are next and sign buttons, two container layouts, a
 * bordered card holding a pinch-zoom recycler view, a name input with its label, two progress
 * layouts, and several title, message, hint, footer and error texts. bind resolves all seventeen
 * children by their DestinationIds ids in a fixed order and passes them, plus the root twice, to
 * the private constructor. A single missing child makes bind throw, so a returned binding is
 * always complete.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravirex.metamap_sdk.DestinationIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.pinch_recycler_view.PinchRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfSignBinding implements ViewBinding {
    @NonNull
    private final BackgroundConstraintLayout rootView;

    /**
     * btnNext and btnSign share a type, so they are distinguished only by the id each was found
     * under.
     */
    @NonNull
    public final MetamapIconButton btnNext;

    @NonNull
    public final MetamapIconButton btnSign;

    @NonNull
    public final BackgroundConstraintLayout rootLayout;

    /**
     * clMoveToNextContainer and clSignatureContainer are both plain ConstraintLayouts from
     * separate ids.
     */
    @NonNull
    public final ConstraintLayout clMoveToNextContainer;

    @NonNull
    public final ConstraintLayout clSignatureContainer;

    @NonNull
    public final BackgroundBorderedCardView cvPdfContainer;

    /**
     * The text-entry field of this screen; tvNameTitle is its label.
     */
    @NonNull
    public final BorderedEditText etName;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * pbPdfLoading and pbProgress are two distinct ProgressBarLayouts found under different ids,
     * so each can be shown or hidden on its own.
     */
    @NonNull
    public final ProgressBarLayout pbPdfLoading;

    @NonNull
    public final ProgressBarLayout pbProgress;

    /**
     * PinchRecyclerView holding the document pages; it sits among the children of the root and is
     * found like any other child.
     */
    @NonNull
    public final PinchRecyclerView rvPdf;

    @NonNull
    public final ErrorTextView tvError;

    @NonNull
    public final BodyTextView tvFooter;

    @NonNull
    public final SubTitleTextView tvMessage;

    @NonNull
    public final LabelTextView tvNameTitle;

    /**
     * tvOpenPdf and tvTitle are both TitleTextViews from different ids.
     */
    @NonNull
    public final TitleTextView tvOpenPdf;

    @NonNull
    public final BodyTextView tvSignHint;

    @NonNull
    public final TitleTextView tvTitle;

    /**
     * Arguments are matched by position. Several pairs share a type (btnNext/btnSign, the two
     * ConstraintLayouts, pbPdfLoading/pbProgress, tvFooter/tvSignHint, tvOpenPdf/tvTitle), so a
     * swapped pair would compile yet wire the wrong views.
     */
    private PdfSignBinding(
            @NonNull BackgroundConstraintLayout rootView,
            @NonNull MetamapIconButton btnNext,
            @NonNull MetamapIconButton btnSign,
            @NonNull BackgroundConstraintLayout rootLayout,
            @NonNull ConstraintLayout clMoveToNextContainer,
            @NonNull ConstraintLayout clSignatureContainer,
            @NonNull BackgroundBorderedCardView cvPdfContainer,
            @NonNull BorderedEditText etName,
            @NonNull FrameLayout flContainer,
            @NonNull ProgressBarLayout pbPdfLoading,
            @NonNull ProgressBarLayout pbProgress,
            @NonNull PinchRecyclerView rvPdf,
            @NonNull ErrorTextView tvError,
            @NonNull BodyTextView tvFooter,
            @NonNull SubTitleTextView tvMessage,
            @NonNull LabelTextView tvNameTitle,
            @NonNull TitleTextView tvOpenPdf,
            @NonNull BodyTextView tvSignHint,
            @NonNull TitleTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSign = btnSign;
        this.rootLayout = rootLayout;
        this.clMoveToNextContainer = clMoveToNextContainer;
        this.clSignatureContainer = clSignatureContainer;
        this.cvPdfContainer = cvPdfContainer;
        this.etName = etName;
        this.flContainer = flContainer;
        this.pbPdfLoading = pbPdfLoading;
        this.pbProgress = pbProgress;
        this.rvPdf = rvPdf;
        this.tvError = tvError;
        this.tvFooter = tvFooter;
        this.tvMessage = tvMessage;
        this.tvNameTitle = tvNameTitle;
        this.tvOpenPdf = tvOpenPdf;
        this.tvSignHint = tvSignHint;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PdfSignBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below breaks out of this labeled block on null. The throw after it then
        // reports id, which still holds the id of the failed lookup. The first missing child in
        // this order is the one named.
        missingId: {
            id = DestinationIds.btnNext;
            // findChildViewById searches the root's descendants and returns null when none has
            // this id. A match of the wrong class fails with ClassCastException on assignment
            // instead.
            MetamapIconButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = DestinationIds.btnSign;
            MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }

            // Cast after btnNext and btnSign are found. A missing button is therefore reported
            // before a wrong root type would surface as a ClassCastException.
            BackgroundConstraintLayout rootLayout = (BackgroundConstraintLayout) rootView;

            id = DestinationIds.clMoveToNextContainer;
            ConstraintLayout clMoveToNextContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMoveToNextContainer == null) {
                break missingId;
            }

            id = DestinationIds.clSignatureContainer;
            ConstraintLayout clSignatureContainer = ViewBindings.findChildViewById(rootView, id);
            if (clSignatureContainer == null) {
                break missingId;
            }

            id = DestinationIds.cvPdfContainer;
            // Same lookup pattern as the others; the result is assigned to the bordered card type,
            // so a plain view under this id would not pass.
            BackgroundBorderedCardView cvPdfContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (cvPdfContainer == null) {
                break missingId;
            }

            id = DestinationIds.etName;
            BorderedEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = DestinationIds.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = DestinationIds.pbPdfLoading;
            ProgressBarLayout pbPdfLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbPdfLoading == null) {
                break missingId;
            }

            id = DestinationIds.pbProgress;
            ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = DestinationIds.rvPdf;
            PinchRecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
            if (rvPdf == null) {
                break missingId;
            }

            id = DestinationIds.tvError;
            ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = DestinationIds.tvFooter;
            BodyTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }

            id = DestinationIds.tvMessage;
            SubTitleTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = DestinationIds.tvNameTitle;
            LabelTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            // The field tvOpenPdf is filled from the id named tvOpenPDF, so a missing view here is
            // reported under that id's resource name.
            id = DestinationIds.tvOpenPDF;
            TitleTextView tvOpenPdf = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPdf == null) {
                break missingId;
            }

            id = DestinationIds.tvSignHint;
            BodyTextView tvSignHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSignHint == null) {
                break missingId;
            }

            // Last of the seventeen lookups; the order of these blocks decides which missing id a
            // failure reports.
            id = DestinationIds.tvTitle;
            TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again for rootView while the earlier cast fills rootLayout. The
            // remaining arguments follow the constructor's parameter order exactly.
            return new PdfSignBinding(
                (BackgroundConstraintLayout) rootView,
                btnNext,
                btnSign,
                rootLayout,
                clMoveToNextContainer,
                clSignatureContainer,
                cvPdfContainer,
                etName,
                flContainer,
                pbPdfLoading,
                pbProgress,
                rvPdf,
                tvError,
                tvFooter,
                tvMessage,
                tvNameTitle,
                tvOpenPdf,
                tvSignHint,
                tvTitle
            );
        }
        // Only reached via a break. getResourceName turns the int id into a readable resource name
        // for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootView;
    }
}
