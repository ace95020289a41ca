/*
 * Binds a fare carousel header card: badge, title and price texts, a tap handler on the whole
 * card, and a selected or unselected look. Setting the item sets bit 0x1 and invalidateAll sets
 * bit 0x2; either one makes executeBindings rebind every view. The selection flag drives both the
 * badge colors and the card's border drawable. Outline clipping is applied only on passes started
 * by invalidateAll.
 */
package com.eldevan.air.search.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.search.R
import com.eldevan.air.search.farecarousel.FareDetailItem
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

class ItemFarecarouselHeaderBindingImpl : ItemFarecarouselHeaderBinding {

    /**
     * Bit 0x1 means the item was set, and bit 0x2 means a full rebind. Starting at -1 covers both
     * bits until the first pass.
     */
    private var mDirtyFlags: Long = -1

    constructor (bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        (bindings[1] as TextView),
        (bindings[3] as TextView),
        (bindings[2] as TextView)
    ) {
        mDirtyFlags = -1
        fareBadge.tag = null
        // The root card is kept as mboundView0 because it receives the click handler, the
        // background and the clipping.
        mboundView0 = (bindings[0] as ConstraintLayout)
        mboundView0.tag = null
        priceText.tag = null
        titleText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            56 -> {
                this.mItem = variable as FareDetailItem.FareDetailHeader?
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }

            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var itemBadgeText: TextState? = null
        var itemTitleText: TextState? = null
        // Defaults to unselected when no item is set.
        var itemIsSelected = false
        var itemOnSelect: (() -> Unit)? = null
        var itemPriceText: TextState? = null
        var itemLet1: FareDetailItem.FareDetailHeader? = null

        itemLet1 = mItem
        if ((dirtyFlags and 0x3L) != 0L) {
            if (itemLet1 != null) {
                itemBadgeText = itemLet1.badgeText
                itemTitleText = itemLet1.titleText
                itemIsSelected = itemLet1.isSelected
                itemOnSelect = itemLet1.onSelect
                itemPriceText = itemLet1.priceText
            }
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            fareBadge.let { view ->
                val badge = Bindings.resolve(itemBadgeText, view.context, view)
                // The badge is hidden when it has no visible text
                if (badge != null && !badge.isBlank()) {
                    view.text = badge
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
                // Selected gives white text on green_50, and unselected gives gray_80 text on
                // gray_30. These colors are applied even when the badge is hidden.
                if (itemIsSelected) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
                    view.background = ContextCompat.getDrawable(view.context, R.color.green_50)
                } else {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_80))
                    view.background = ContextCompat.getDrawable(view.context, R.color.gray_30)
                }
            }
            Bindings.onClick(mboundView0, itemOnSelect)
            // The card border switches between the selected and unselected rounded drawables based
            // on the same flag.
            mboundView0.background = ContextCompat.getDrawable(mboundView0.context,
                        if (itemIsSelected) R.drawable.background_rounded_border_selected else R.drawable.background_rounded_border_unselected)
            Bindings.safeText(priceText, itemPriceText)
            Bindings.safeText(titleText, itemTitleText)
        }
        // Clip the content to the rounded background, set once on the initial binding
        if ((dirtyFlags and 0x2L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            mboundView0.clipToOutline = true
        }
    }
    val mboundView0: ConstraintLayout
}
