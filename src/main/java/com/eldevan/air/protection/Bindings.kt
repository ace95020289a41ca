/*
 * Provides data-binding adapters that fill a RadioGroup with offer choice cards and a LinearLayout
 * with info links. Each adapter stores the list's hashCode in the view's tag. It rebuilds the
 * child views only when that hash changes, and it hides and clears the view when the list is null
 * or empty.
 */
package com.eldevan.air.protection

import android.view.LayoutInflater
import android.view.View

import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.eldevan.air.protection.databinding.ItemFullscreenOfferChoiceCardBinding
import com.eldevan.air.protection.databinding.ItemOfferInfoLinkBinding
import com.eldevan.air.protection.offers.fullscreen.State
import com.eldevan.mountainview.views.RadioGroup

import kotlin.jvm.JvmStatic

object Bindings {

    // needs a unique id for each radio card
    @BindingAdapter("offerChoices", "selectedChoice")
    @JvmStatic
    @JvmName("offerChoices")
    internal fun offerChoices(
        radioGroup: RadioGroup,
        choices: List<State.OfferChoiceCard>?,
        selectedChoiceIndex: Int?,
    ) {
        if (choices.isNullOrEmpty()) {
            radioGroup.visibility = View.GONE
            // A null list stores 0 and an empty list stores its own hash, so the next non-empty
            // list will normally differ from the tag and trigger a rebuild.
            radioGroup.tag = (choices?.hashCode() ?: 0)
            radioGroup.removeAllViews()
        } else if (radioGroup.tag != choices.hashCode()) {
            radioGroup.removeAllViews()
            radioGroup.tag = choices.hashCode()
            radioGroup.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(radioGroup.context)
            choices.forEach { card ->
                val binding = ItemFullscreenOfferChoiceCardBinding
                    .inflate(inflater, radioGroup, false)
                // Each card's view id is its position in the list, so the checked id maps back to
                // a card index.
                binding.root.id = choices.indexOf(card)
                radioGroup.addView(binding.root)
                binding.item = card
                if (choices.indexOf(card) == selectedChoiceIndex) {
                    radioGroup.check(binding.root.id)
                }
            }
        }
        if(choices != null) {
            // Registered again on every call with a non-null list, so the listener always invokes
            // the callbacks of the latest list even when no rebuild happened.
            radioGroup.setOnCheckedChange { group, id ->
                val index = group.indexOfChild(group.findViewById(id))
                choices.getOrNull(index)?.onChoiceSelected?.invoke()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("offerInfoItems")
    @JvmName("offerInfoItems")
    internal fun offerInfoItems(linearLayout: LinearLayout,
                       items: List<State.OfferInfoLink>?) {
        if (items.isNullOrEmpty()) {
            linearLayout.visibility = View.GONE
            linearLayout.tag = (items?.hashCode() ?: 0)
            linearLayout.removeAllViews()
        } else if (linearLayout.tag != items.hashCode()) {
            linearLayout.removeAllViews()
            linearLayout.tag = items.hashCode()
            linearLayout.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(linearLayout.context)
            items.forEach { infoLink ->
                val binding = ItemOfferInfoLinkBinding
                    .inflate(inflater, linearLayout, true)
                binding.item = infoLink
            }
        }
    }
}
