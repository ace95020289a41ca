/*
 * Inflates the category description row and shows its text with leading and trailing whitespace
 * trimmed.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemKbCategoryDescriptionBinding

internal class KusKbCategoryDescriptionItemViewHolder private constructor(
    val binding: KusItemKbCategoryDescriptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKbCategoryDescription) {
        binding.description.text = data.description.trim()
    }

    companion object {
        /**
         * Inflating with attachToRoot false leaves adding the row to the RecyclerView, while the
         * parent is still used to apply layout params.
         */
        fun from(parent: ViewGroup): KusKbCategoryDescriptionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbCategoryDescriptionBinding
                .inflate(layoutInflater, parent, false)
            return KusKbCategoryDescriptionItemViewHolder(binding)
        }
    }
}
