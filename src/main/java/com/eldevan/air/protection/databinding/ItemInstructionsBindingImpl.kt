/*
 * Binds one instructions item: a header text, an icon drawable, and one inflated numbered-text row
 * per step inside the LinearLayout held as mboundView3. The item is a plain Instructions object
 * set through setVariable, not an observed LiveData. Its views therefore change only when a new
 * item is set and bound again. The learn-more binding calls setVariable and then
 * executePendingBindings, which fills each item at once.
 */
package com.eldevan.air.protection.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.usermerchandise.learn.Instructions
import com.eldevan.air.protection.offers.usermerchandise.learn.NumberedText
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

class ItemInstructionsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemInstructionsBinding(
    root,
    bindings[1] as ImageView,
    bindings[2] as TextView,
    bindingComponent
) {
    /**
     * Bits: 0x1 means the item changed and 0x2 a full invalidation; mask 0x3 tests for either.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView3: LinearLayout

    /**
     * mapBindings fills four slots: 0 is the root ConstraintLayout, 1 an ImageView and 2 a
     * TextView for the superclass, and 3 the steps container.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    init {
        this.header.tag = null
        this.icon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // Id 59 stores the item and marks bit 0x1. Nothing is registered for observation, so later
        // changes inside the same item go unnoticed. Any other id returns false.
        when (variableId) {
            59 -> {
                mItem = variable as Instructions?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(59)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        // No observable is registered, so every field change is ignored.
        when (localFieldId) {
            else -> return false
        }
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a set that arrives during this pass
     * gets another pass.
     */
    override fun executeBindings() {
        var mDirtyFlagsLocal: Long
        synchronized(this) {
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        var stepsValue: List<NumberedText>? = null
        var iconValue: DrawableState? = null
        var headerValue: TextState? = null
        val item = mItem

        if ((mDirtyFlagsLocal and 0x3) != 0L) {
            // A null item leaves the header, icon and steps null, so the step list is hidden.
            if (item != null) {
                stepsValue = item.steps
                iconValue = item.icon
                headerValue = item.header
            }
        }
        if ((mDirtyFlagsLocal and 0x3) != 0L) {
            Bindings.safeText(this.header, headerValue)
            Bindings.safeDrawable(this.icon, iconValue)
            val stepsLayout = this.mboundView3
            // The layout's tag holds the hash of the list its item views were built from.
            if (stepsValue != null && !stepsValue.isEmpty()) {
                // Steps equal to the list last built keep their rows, so rebinding the same item
                // inflates nothing.
                if (stepsLayout.tag != stepsValue.hashCode()) {
                    stepsLayout.visibility = View.VISIBLE
                    stepsLayout.tag = stepsValue.hashCode()
                    stepsLayout.removeAllViews()
                    val inflater = LayoutInflater.from(stepsLayout.context)
                    for (step in stepsValue) {
                        val binding = ViewDataBinding.inflateInternal<ItemNumberedTextBinding>(
                            inflater,
                            R.layout.item_numbered_text,
                            stepsLayout,
                            true,
                            null
                        )
                        // Each row is bound immediately, so it is filled before this pass returns.
                        binding.setVariable(59, step)
                        binding.executePendingBindings()
                    }
                }
            } else {
                // Null or empty steps hide the container and drop its rows.
                stepsLayout.visibility = View.GONE
                stepsLayout.tag = stepsValue?.hashCode() ?: 0
                stepsLayout.removeAllViews()
            }
        }
    }
}
