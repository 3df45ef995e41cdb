package pdf

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PdfDocumentItemBinding
import app.support.PdfPageRendererKt

/** Shows the document's pages, one an item, each drawn at the list's width. */
class PdfPageAdapter(
    private val renderer: PdfRenderer,
    private val width: Int
) : RecyclerView.Adapter<PdfPageAdapter.PageViewHolder>() {

    class PageViewHolder(val binding: PdfDocumentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(PdfDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        /**
         * Each bind opens and renders its page again at the fixed width. Nothing is cached between
         * binds.
         */
        holder.binding.imageView.setImageBitmap(PdfPageRendererKt.renderPageToBitmap(renderer.openPage(position), width))
    }

    /**
     * There is one item per page of the document.
     */
    override fun getItemCount(): Int = renderer.pageCount
}
