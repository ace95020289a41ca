/*
 * Binds one home entry point tile: a card holding a control button and an optional badge dot, all
 * driven by a single HomeEntryPointButton item. Setting the item or calling invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits under the
 * object lock, clears them, and copies the item's fields onto the views. The badge, button padding
 * and content, and the card's radius, elevation and margin are all refreshed together whenever
 * either tracked bit is set.
 */
package com.eldevan.launch.databinding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier

import com.airbnb.paris.styles.ResourceStyle
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DimenResource
import com.eldevan.launch.R.dimen
import com.eldevan.launch.R.style
import com.eldevan.launch.singlePageLaunch.list.HomeEntryPointBadge
import com.eldevan.launch.singlePageLaunch.list.HomeEntryPointButton
import com.eldevan.mountainview.views.Cta

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ItemHomeEntryPointWithBadgeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemHomeEntryPointWithBadgeBinding(bindingComponent, root, bindings[2] as View, bindings[1] as MaterialButton) {

    /**
     * mapBindings collects the layout's three views into an array by index: 0 is the root card, 1
     * the button and 2 the badge, matching the casts in the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    @JvmField
    var mDirtyFlags: Long
    @JvmField
    val mboundView0: MaterialCardView

    init {
        mDirtyFlags = -1
        // Clearing the tags removes the markers mapBindings used to locate these views.
        badge.setTag(null)
        controlButton.setTag(null)
        mboundView0 = bindings[0] as MaterialCardView
        mboundView0.setTag(null)
        setRootTag(root)
        // Schedules the first bind, so the views reflect the item (even a null one) before
        // anything is set.
        invalidateAll()
    }

    override fun hasPendingBindings() = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means full rebind and 0x1 means the item changed. Either one passes the 0x3
            // mask in executeBindings, for example 0x2 and 0x3 gives 0x2.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 59 is the binding id of the item variable
        if (59 == variableId) {
            mItem = variable as HomeEntryPointButton?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(59)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    @Suppress("ConvertTwoComparisonsToRangeCheck")
    public override fun onFieldChange(localFieldId: Int, _obj: Any?, fieldId: Int) = when (localFieldId) {
        else -> false
    }

    public override fun executeBindings() {
        var dirtyFlags : Long = 0
        synchronized(this) {
            // Reading and clearing the flags inside the lock means a setter called during binding
            // sets fresh bits for another pass instead of having them wiped here.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var itemCtaPadding: DimenResource.Id? = null
        var itemElevation: DimenResource.Value? = null
        var itemBadge: HomeEntryPointBadge? = null
        var itemCornerRadius: DimenResource.Value? = null
        var itemIconGravity:Int = 0
        var itemMargin: DimenResource.Value? = null
        var itemCta: Cta? = null
        val item = mItem
        if (dirtyFlags and 0x3L != 0L) {
            // With a null item every local stays null or 0. The block below then hides the badge,
            // leaves the padding, radius, elevation and margin as they were, and passes a null cta
            // and gravity 0 to ctaButton.
            if (item != null) {

                itemCtaPadding = item.ctaPadding
                itemElevation = item.elevation
                itemBadge = item.badge
                itemCornerRadius = item.cornerRadius
                itemIconGravity = item.iconGravity
                itemMargin = item.margin
                itemCta = item.cta
            }
        }

        if (dirtyFlags and 0x3L != 0L) {
            val badgeView: View = this.badge
            if (itemBadge != null) {
                badgeView.visibility = View.VISIBLE
                ViewStyleApplier(badgeView).apply(ResourceStyle(style.HomeControlButtonBadgeNew))
                // Width and height get the same default_tiny_margin size, so the badge stays
                // square.
                val size = badgeView.resources.getDimensionPixelSize(dimen.default_tiny_margin)
                val layoutParams = badgeView.layoutParams
                layoutParams.height = size
                layoutParams.width = size
            } else {
                badgeView.visibility = View.GONE
            }
            // Padding is only changed when the item supplies a value and it resolves; otherwise
            // the button keeps the padding from an earlier bind.
            if (itemCtaPadding != null) {
                val context: Context = controlButton.context
                val number = Bindings.resolve(itemCtaPadding, context)
                if (number != null) {
                    val padding = number.toInt()
                    controlButton.setPadding(padding, padding, padding, padding)
                }
            }
            Bindings.ctaButton(controlButton, itemCta, itemIconGravity)
            if (itemCornerRadius != null) {
                val context: Context = mboundView0.context
                val number = Bindings.resolve(itemCornerRadius, context)
                if (number != null) {
                    // The resolved value is cut to whole pixels before use, so 4.5 becomes 4f.
                    mboundView0.radius = number.toInt().toFloat()
                }
            }
            if (itemElevation != null) {
                val context: Context = mboundView0.context
                val number = Bindings.resolve(itemElevation, context)
                if (number != null) {
                    mboundView0.elevation = number.toInt().toFloat()
                }
            }
            if (itemMargin != null) {
                val context: Context = mboundView0.context
                val number = Bindings.resolve(itemMargin, context)
                if (number != null) {
                    val margin = number.toInt()
                    val layoutParams = mboundView0.layoutParams as ViewGroup.LayoutParams
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin, margin, margin, margin)
                    mboundView0.layoutParams = layoutParams
                }
            }
        }
    }
}
