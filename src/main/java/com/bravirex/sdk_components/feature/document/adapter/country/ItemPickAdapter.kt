package com.bravirex.sdk_components.feature.document.adapter.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryPickItemBinding
import com.bravirex.metamap_sdk.MetamapStringIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Country
import picker.PickerItem

/**
 * Rows of a searchable picker: section titles ("title_type_suggested", "title_type_all") and items,
 * a country showing its name and anything else its text.
 */
internal class ItemPickAdapter<T>(
    private val appearanceManager: AppearanceManager
) : ListAdapter<PickerItem<T?>, ItemPickAdapter.ItemViewHolder>(ItemDiff()) {

    private var itemClickBody: ((T) -> Unit)? = null

    fun setItemClickBody(body: (T) -> Unit) {
        itemClickBody = body
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CountryPickItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        appearanceManager.applyAppearance(binding.root)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val row = getItem(position)
        val item = row.item
        with(holder.binding) {
            titleView.isVisible = item == null
            itemTextView.isVisible = item != null
            divider.isVisible = item != null
            if (item == null) {
                titleView.text = when (row.title) {
                    TITLE_SUGGESTED -> root.context.getString(MetamapStringIds.metamap_label_suggested_countries)
                    TITLE_ALL -> root.context.getString(MetamapStringIds.metamap_label_allCountries)
                    else -> row.title
                }
                root.setOnClickListener(null)
            } else {
                itemTextView.text = if (item is Country) item.name else item.toString()
                root.setOnClickListener { itemClickBody?.invoke(item) }
            }
        }
    }

    class ItemViewHolder(val binding: CountryPickItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class ItemDiff<T> : DiffUtil.ItemCallback<PickerItem<T?>>() {
        override fun areItemsTheSame(oldItem: PickerItem<T?>, newItem: PickerItem<T?>) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PickerItem<T?>, newItem: PickerItem<T?>) = oldItem == newItem
    }

    private companion object {
        const val TITLE_SUGGESTED = "title_type_suggested"
        const val TITLE_ALL = "title_type_all"
    }
}
