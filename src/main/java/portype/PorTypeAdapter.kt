package portype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.PorType

/**
 * The proof-of-residency types of a spinner, in PorType.values() order: the closed spinner shows the
 * chosen type, the open list one row per type.
 */
internal class PorTypeAdapter(
    private val context: Context,
    private val appearanceManager: AppearanceManager
) : BaseAdapter() {

    /**
     * The types are read once. Positions index this array, so the order follows PorType.values().
     */
    private val types = PorType.values()

    override fun getCount() = types.size

    override fun getItem(position: Int): PorType = types[position]

    /**
     * The id is the position, which is stable while the types stay fixed.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bind(MetamapLayoutIds.metamap_spinner_por_type, position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        bind(MetamapLayoutIds.metamap_item_por_type, position, convertView, parent)

    private fun bind(layout: Int, position: Int, convertView: View?, parent: ViewGroup?): View {
        // Appearance is applied only to freshly inflated views, because a reused view already has
        // it. The cast requires both layouts' roots to be TextViews.
        val view = (convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
            .also { appearanceManager.applyAppearance(it) }) as TextView
        view.text = context.getString(types[position].labelResId)
        return view
    }
}
