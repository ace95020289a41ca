package com.dranebex.ui.ui.chat.csat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemCsatCheckboxOptionBinding

/**
 * One checkbox of a CSAT checkbox question; a locked form shows the choice without letting it change.
 */
internal class KusSatisfactionCheckboxItemViewHolder private constructor(
    val binding: KusItemCsatCheckboxOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUICsatCheckboxOption, clickListener: KusCsatCheckboxQuestionListener) {
        // The listener is dropped before the state is set, so restoring a recycled row reports
        // nothing.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.text = data.value
        binding.checkbox.isChecked = data.isChecked
        binding.checkbox.isEnabled = !data.isLocked
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            clickListener.onCheckboxSelected(data.questionId, data.value, data.rawValue, isChecked)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusSatisfactionCheckboxItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemCsatCheckboxOptionBinding.inflate(layoutInflater, parent, false)
            return KusSatisfactionCheckboxItemViewHolder(binding)
        }
    }
}
