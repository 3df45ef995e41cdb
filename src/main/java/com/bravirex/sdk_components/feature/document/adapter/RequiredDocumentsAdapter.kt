package com.bravirex.sdk_components.feature.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.RequiredDocumentItemBinding
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import documents.documentIcon
import documents.documentTitle

/**
 * One row per document step, numbered from 1: the documents the user may choose from for it, with
 * the "or" label shown when there is more than one.
 */
internal class RequiredDocumentsAdapter(
    private val data: List<List<Document>>,
    private val appearanceData: AppearanceData
) : RecyclerView.Adapter<RequiredDocumentsAdapter.ViewHolder>() {

    class ViewHolder(val binding: RequiredDocumentItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RequiredDocumentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val documents = data[position]
        with(holder.binding) {
            val context = root.context
            docIndex.text = (position + 1).toString()
            docIndex.setTextColor(appearanceData.accentColor)
            documents.firstOrNull()?.let { icon.setImageResource(documentIcon(it)) }
            documentType.text = documents.joinToString("\n") { context.documentTitle(it) }
            documentType.setTextColor(appearanceData.bodyTextColor)
            orDoc.isVisible = documents.size > 1
        }
    }
}
