package com.bravirex.sdk_components.feature.document.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.Document
import documents.documentIcon
import documents.documentTitle

/** A document of the select-document list, and whether it is the chosen one. */
internal data class DocumentItem(val document: Document, val selected: Boolean)

/**
 * The documents a step accepts, one row each (icon and title); tapping a row selects it, shows it
 * in the accent colour and reports its document to [onDocumentClick].
 */
internal class DocumentsAdapter(
    private val appearanceManager: AppearanceManager,
    private val onDocumentClick: (Document) -> Unit
) : ListAdapter<DocumentItem, DocumentsAdapter.ViewHolder>(ItemDiff()) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivDocument)
        val title: TextView = view.findViewById(R.id.tvDocumentType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.metamap_item_document, parent, false)
        appearanceManager.applyAppearance(view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val appearance = appearanceManager.getAppearanceData()
        holder.icon.setImageResource(documentIcon(item.document))
        holder.title.text = holder.itemView.context.documentTitle(item.document)
        holder.title.setTextColor(if (item.selected) appearance.accentColor else appearance.bodyTextColor)
        holder.itemView.isSelected = item.selected
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            submitList(currentList.mapIndexed { i, row -> row.copy(selected = i == index) })
            onDocumentClick(getItem(index).document)
        }
    }

    private class ItemDiff : DiffUtil.ItemCallback<DocumentItem>() {
        override fun areItemsTheSame(oldItem: DocumentItem, newItem: DocumentItem) =
            oldItem.document == newItem.document

        override fun areContentsTheSame(oldItem: DocumentItem, newItem: DocumentItem) = oldItem == newItem
    }
}
