/*
 * Binds one free-text satisfaction question in a RecyclerView row: the prompt gets a trailing
 * asterisk when required, the field shows the stored answer, and, unless disabled, each edit is
 * passed to the listener with the question id. Holders are built only through from, and bind may
 * run many times on one holder, so the watcher field tracks the single listener attached by the
 * last bind.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.databinding.KusItemCsatTextQuestionBinding
import com.dranebex.ui.model.KusUICsatTextTemplate

internal class KusTextSatisfactionItemViewHolder private constructor(val binding: KusItemCsatTextQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var textWatcher: TextWatcher? = null

    fun bind(
        data: KusUICsatTextTemplate,
        clickListener: KusCsatTextQuestionListener,
        disabled: Boolean
    ) {

        with(binding) {
            // A required prompt "Rate us" becomes "Rate us*".
            val promptText = "${data.prompt}${if (data.isRequired) "*" else ""}"
            prompt.text = promptText
            // Detaching first keeps setText below from reporting the new answer under the
            // previously bound question's id.
            textWatcher?.let { feedback.removeTextChangedListener(it) }
            textWatcher = null
            feedback.setText(data.answer)
            feedback.setSelection(data.answer?.length ?: 0)
            if (disabled) {
                feedback.isEnabled = false
            } else {
                feedback.isEnabled = true
                // Report every edit of the answer back to the listener
                textWatcher = feedback.addTextChangedListener { text ->
                    clickListener.onTextChanged(data.id, text.toString())
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusTextSatisfactionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return KusTextSatisfactionItemViewHolder(
                KusItemCsatTextQuestionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }
}
