package pdf

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.support.PdfPageRendererKt
import com.bravirex.metamap_sdk.MetamapLayoutIds

/** Shows the document's pages, one an item, each drawn at the list's width. */
class PdfPageAdapter(
    private val renderer: PdfRenderer,
    private val width: Int
) : RecyclerView.Adapter<PdfPageAdapter.PageViewHolder>() {

    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(MetamapLayoutIds.metamap_item_pdf_document, parent, false) as ImageView
        )

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.imageView.setImageBitmap(PdfPageRendererKt.renderPageToBitmap(renderer.openPage(position), width))
    }

    override fun getItemCount(): Int = renderer.pageCount
}
