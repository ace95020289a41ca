/*
 * Binds a DrawableIconListItem to a row that holds an icon and a text view, and uses dirty-flag
 * bits to decide when the views are refreshed. Setting the item or invalidating sets a bit and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, then pushes
 * the icon, tint and text onto the views. Bit 1 marks an item change and bit 2 marks a full
 * invalidation.
 */
package com.eldevan.air.views.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.views.models.cells.DrawableIconListItem
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

class IconizedGenericListItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : IconizedGenericListItemBinding(root, bindings[1] as ImageView, bindings[2] as TextView, bindingComponent) {
    /**
     * Starts at -1 so every bit is set until invalidateAll in init replaces it with 2.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects three views: index 0 is the root LinearLayout, 1 the icon and 2 the
     * text, and the private constructor casts them in that order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        itemIcon.tag = null
        itemText.tag = null
        (bindings[0] as LinearLayout).tag = null
        setRootTag(root)
        // Schedules the first bind even when no item has been set, so the views start with
        // resource 0 and null text.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing any pending bits with bit 2, which the mask
            // 3 in executeBindings still covers.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only this variable id is handled, and any other id returns false so the caller knows
            // it was not consumed.
            56 -> {
                mItem = variable as DrawableIconListItem?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under the lock means bits set by another thread during binding stay
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        val iconId: Int
        val text: TextState?
        val iconTint: Int?
        if (dirtyFlags and 3L != 0L && item != null) {
            iconId = item.iconId
            iconTint = item.iconTint
            text = item.text
        } else {
            iconTint = null
            iconId = 0
            text = null
        }
        if (dirtyFlags and 3L != 0L) {
            if (iconId != null) {
                itemIcon.setImageResource(iconId)
                // iconTint is a color resource id resolved against the icon's context. Without a
                // tint, the current tint list is cleared.
                if (iconTint != null) {
                    ImageViewCompat.setImageTintList(itemIcon, ColorStateList.valueOf(ContextCompat.getColor(itemIcon.context, iconTint)))
                } else {
                    ImageViewCompat.setImageTintList(itemIcon, null)
                }
            }
            Bindings.safeText(itemText, text)
        }
    }
}
