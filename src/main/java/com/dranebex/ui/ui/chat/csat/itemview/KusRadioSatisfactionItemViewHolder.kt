/*
 * Rebuilds a radio question's buttons on every bind. It first clears the group, then adds one
 * RadioButton per enumeration entry, tinted with kusColorPrimary and disabled when locked. It
 * pre-checks the stored answer, then reports later selections to the listener by question id and
 * index. Instances come only from from(), since the constructor is private.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemCsatRadioQuestionBinding
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.utils.extensions.getColorFromAttr

class KusRadioSatisfactionItemViewHolder private constructor(val binding: KusItemCsatRadioQuestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUICsatRadioTemplate, clickListener: KusCsatRadioQuestionListener, isLocked: Boolean) {
        binding.prompt.text = "${data.prompt}${if (data.isRequired) "*" else ""}"
        // The listener is detached before the views are cleared and rebuilt. Otherwise removing
        // buttons or pre-checking the saved answer would call onOptionSelected as if the user had
        // chosen it.
        binding.radioGroup.setOnCheckedChangeListener(null)
        binding.radioGroup.removeAllViews()
        data.enumeration.forEachIndexed { index, enumItem ->
            val radioButton = RadioButton(itemView.context)
            radioButton.isEnabled = !isLocked
            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // These margins are raw pixels, not dp.
                setMargins(0, 15, 0, 15)
            }
            radioButton.layoutParams = layoutParams
            val primaryColor = itemView.context.getColorFromAttr(R.attr.kusColorPrimary)
            radioButton.buttonTintList = ColorStateList.valueOf(primaryColor)
            // The button id is the option's index, used to look the option up on selection
            radioButton.id = index
            radioButton.text = enumItem
            // Matching uses the display value; a null answer, or one not in enumeration, leaves
            // every button unchecked.
            radioButton.isChecked = (data.answer == enumItem)
            binding.radioGroup.addView(radioButton)
        }

        // Attached only after all buttons exist, so only later check changes reach the listener.
        // For example, tapping the third button gives checkedId 2 and sends enumeration[2] and
        // enumerationRaw[2].
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            clickListener.onOptionSelected(data.id, data.enumeration[checkedId], data.enumerationRaw?.get(checkedId))
        }
    }

    companion object {
        /**
         * Inflates the question layout without attaching it; RecyclerView adds it to the parent
         * itself.
         */
        fun from(parent: ViewGroup): KusRadioSatisfactionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemCsatRadioQuestionBinding.inflate(layoutInflater, parent, false)
            return KusRadioSatisfactionItemViewHolder(binding)
        }
    }
}
