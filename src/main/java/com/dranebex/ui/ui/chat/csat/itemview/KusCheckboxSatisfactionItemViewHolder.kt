/*
 * Shows one checkbox question: the prompt, plus an asterisk when the question is required, above a
 * nested list of its options. bind builds a fresh KusAdapter with KusCsatCheckboxOptionItemView
 * each time, wired to the given listener. It then submits one KusUICsatCheckboxOption per
 * enumeration entry. The constructor is private, so instances come only from from().
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemCsatCheckboxQuestionBinding
import com.dranebex.ui.model.KusUICsatCheckboxTemplate

internal class KusCheckboxSatisfactionItemViewHolder private constructor(val binding: KusItemCsatCheckboxQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUICsatCheckboxTemplate, clickListener: KusCsatCheckboxQuestionListener, isLocked :Boolean) {
        // For example, prompt "Rating" with isRequired true shows "Rating*".
        binding.prompt.text = "${data.prompt}${if (data.isRequired) "*" else ""}"
        val adapter = KusAdapter.createInstance(
            KusCsatCheckboxOptionItemView(clickListener))
        binding.rvOptions.adapter = adapter
        adapter.submitList(data.enumeration.mapIndexed { index, value ->
            val rawValue = data.enumerationRaw?.get(index)
            // Selection is decided by display value; null selections leaves every option
            // unchecked.
            val isSelected = (data.selections?.contains(value) ?: false)
            KusUICsatCheckboxOption(
                data.id,
                value,
                rawValue,
                isSelected,
                isLocked
            )
        })
    }

    companion object {
        fun from(parent: ViewGroup): KusCheckboxSatisfactionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemCsatCheckboxQuestionBinding.inflate(layoutInflater, parent, false)
            return KusCheckboxSatisfactionItemViewHolder(binding)
        }
    }
}
