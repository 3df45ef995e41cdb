package viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country

/**
 * One row of the dialing-code list: the country's code and dialing number, and its name. The row
 * of the current choice is marked selected; rows of the last grid line have no divider.
 */
class CountryViewHolder(itemView: View, private val spanCount: Int) : RecyclerView.ViewHolder(itemView) {
    private val codeView: TextView = itemView.findViewById(R.id.tvItem)!!
    private val nameView: TextView = itemView.findViewById(R.id.tvTitle)!!
    private val divider: View = itemView.findViewById(R.id.divider)!!

    fun bind(country: Country, isSelected: Boolean, onClick: (Country) -> Unit) {
        codeView.text = "${country.code}  +${country.position}"
        nameView.text = country.name
        itemView.isSelected = isSelected
        val itemCount = bindingAdapter?.itemCount ?: 0
        // First position of the last grid row. With 10 items and spanCount 3 it is 9 - 9 % 3 = 9,
        // so only item 9 hides its divider. With 9 items it is 8 - 8 % 3 = 6.
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        // INVISIBLE rather than GONE keeps the divider's space, so last-row items keep the same
        // height.
        divider.visibility = if (bindingAdapterPosition >= lastRowStart) View.INVISIBLE else View.VISIBLE
        itemView.setOnClickListener { onClick(country) }
    }
}
