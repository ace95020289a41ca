/*
 * Fills a LinearLayout with one inflated breakdown row for each item of a bound list of
 * price-freeze breakdowns. setVariable stores the list, sets bit 1 and requests a rebind.
 * executeBindings then consumes the bits, and when the list's hash code differs from the last one
 * inflated, it clears the container and inflates a fresh row for each item. A null or empty list
 * hides the container.
 */
package com.eldevan.air.pricefreeze.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.breakdown.PriceFreezeBreakdown

/**
 * The primary constructor takes a container that has already been resolved; the secondary one
 * resolves it from slot 0 of the root.
 */
class ViewListPriceFreezeBreadownsBindingImpl(_bindingComponent: Any?, _root: View, _listBreakdownsContainer: LinearLayout) : ViewListPriceFreezeBreadownsBinding(_bindingComponent, _root, _listBreakdownsContainer) {
    @JvmField
    var mDirtyFlags = 0L

    /** The root is the container itself, the only mapped slot. */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as LinearLayout) {
        // All bits are set first, and then invalidateAll narrows them to 2.
        mDirtyFlags = -1L
        listBreakdownsContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full invalidate and bit 1 a new list; both lie inside mask 0x3, so
            // either one rebuilds.
            mDirtyFlags = 2L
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Id 81 is the breakdown list; any other id returns false.
            81 -> {
                // Null is accepted, and on the next pass it hides the container.
                this.mPriceFreezeBreakdowns = variable as List<PriceFreezeBreakdown>?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(81)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun executeBindings() {
        var priceFreezeBreakdowns : List<PriceFreezeBreakdown>? = null
        val dirtyFlags : Long
        // Reading and clearing the bits together means a list set during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

    
        if ((dirtyFlags and 0x3L) != 0L) {

            priceFreezeBreakdowns = mPriceFreezeBreakdowns
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            val container = this.listBreakdownsContainer
            if (priceFreezeBreakdowns != null && !priceFreezeBreakdowns.isEmpty()) {
                // The container tag holds the hash of the last inflated list, so unchanged lists are not re-inflated
                if (priceFreezeBreakdowns.hashCode() != container.tag) {
                    container.removeAllViews()
                    container.tag = Integer.valueOf(priceFreezeBreakdowns.hashCode())
                    container.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(container.context)
                    for (breakdown in priceFreezeBreakdowns) {
                        // Each row is attached to the container; its binding receives the item as
                        // variable 79 and binds at once instead of waiting for the next frame.
                        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.view_price_freeze_breakdown, container, true, null)
                        binding.setVariable(79, breakdown)
                        binding.executePendingBindings()
                    }
                }
            } else {
                // Null and empty lists are treated alike; the existing rows are left in place, and
                // the tag is cleared so the next non-empty list is shown again.
                container.visibility = View.GONE
                container.tag = null
            }
        }
    }
}
