/*
 * Data-binding adapters for the VIP support card. The two list adapters inflate one child per
 * entry into a LinearLayout and keep the list's hash code in the view tag, so an equal list later
 * does nothing; the rest color views from resource ids, set toggle text, or resize the header.
 */
package com.eldevan.help.views

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.eldevan.databinding.TextState

import kotlin.jvm.JvmStatic

object Bindings {

    @BindingAdapter("gridVipSupportDetails")
    @JvmStatic
    fun gridVipSupportDetails(linearLayout: LinearLayout, details: List<GridVipSupport.GridVipSupportDetail>?) {
        // Kotlin's hashCode on a null list is 0 and an empty list's is 1, so null followed by null
        // returns here, while null then an empty list clears the layout again.
        if (linearLayout.tag == details.hashCode()) return
        linearLayout.removeAllViews()
        linearLayout.tag = details.hashCode()
        // The inflater exists only for a non-null list, and the loop runs only then, so the !!
        // below holds.
        val inflater = details?.let { LayoutInflater.from(linearLayout.context) }
        details?.forEach { item ->
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater!!, R.layout.grid_vip_support_card_list_item, linearLayout, true
            ).let {
                it.setVariable(BR.item, item)
                it.executePendingBindings()
            }
        }
    }

    @BindingAdapter("gridVipSupportDetails", "isSelected", "textOff")
    @JvmStatic
    fun selectButton(frameLayout: FrameLayout, details: List<GridVipSupport.GridVipSupportDetail>?, isSelected: Boolean, textOff: String?) {
        // The background comes from the first detail, but only for a non-empty list.
        details
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val color = it.first().backgroundColor.value
                frameLayout.setBackgroundColor(frameLayout.context.getColor(color))
            }
        if (textOff != null) {
            val toggleButton = frameLayout.findViewById<ToggleButton>(R.id.chooseButton)
            // A selected button keeps its current text; only the unselected state gets textOff.
            if (!isSelected) {
                toggleButton.text = textOff
            }
        }
    }

    @BindingAdapter("gridVipSupportBenefits", "selectButton")
    @JvmStatic
    fun gridVipSupportBenefits(linearLayout: LinearLayout, benefits: List<String>?, selectButton: String?) {
        // Only benefits forms the cache key, so a call changing just selectButton returns early.
        if (linearLayout.tag == benefits.hashCode()) return
        linearLayout.removeAllViews()
        linearLayout.tag = benefits.hashCode()
        val inflater = benefits?.let { LayoutInflater.from(linearLayout.context) }
        benefits?.forEach { item ->
            DataBindingUtil.inflate<ViewDataBinding>(
                    inflater!!, R.layout.textview_grid_vip_support_benefit, linearLayout, true
            ).let {
                it.setVariable(BR.text, item)
                it.executePendingBindings()
            }
        }
        // The select button layout is appended as the last child; only whether selectButton is
        // non-null matters, since its text is not bound.
        if (selectButton != null) {
            DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(linearLayout.context),
                    R.layout.selectbutton_grid_vip_support_benefit, linearLayout, true
                    )
        }
    }

    @BindingAdapter("accessoryBackground", "accessoryTextColor")
    @JvmStatic
    fun accessory(textView: TextView, background: Int?, textColor: Int?) {
        // Zero and null both mean no resource, leaving the current color.
        background?.takeUnless { it == 0 }?.let {
            textView.setBackgroundColor(textView.context.getColor(it))
        }
        textColor?.takeUnless { it == 0 }?.let {
            textView.setTextColor(textView.context.getColor(it))
        }
    }

    @BindingAdapter("headerSubtitle")
    @JvmStatic
    fun header(linearLayout: LinearLayout, subtitle: TextState?) {
        // A null subtitle leaves the height unchanged rather than resetting it.
        subtitle?.let {
            val resources = linearLayout.context.resources
            linearLayout.layoutParams.height = resources.getDimensionPixelSize(R.dimen.grid_vip_header_with_subtitle_height)
        }
    }
}
