/*
 * Binds a recent-search row made of an airport name, a location container and a travel-dates list.
 * Setting variable 56 only raises dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. Any set bit makes executeBindings write null text to the airport name, pass a null click
 * callback for the location view and clear the recycler's item animator.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions

class ItemRecentSerchesBindingImpl(bindingComponent: Any?, root: View?, airportName: TextView?, locationContainer: LinearLayout?, travelDatesRecycler: RecyclerView?) : ItemRecentSerchesBinding(bindingComponent, root, airportName, locationContainer, travelDatesRecycler) {
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    /**
     * Slot 1 is the airport name, slot 0 the location container and slot 2 the travel-dates
     * recycler. The primary constructor has already set mDirtyFlags to 0 before this body assigns
     * -1, and invalidateAll then replaces it with 0x2.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root, bindings[1] as TextView, bindings[0] as LinearLayout, bindings[2] as RecyclerView) {
        mDirtyFlags = -1L
        airportName.setTag(null)
        locationName.setTag(null)
        travelDatesRecycler.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    @JvmField
    var mDirtyFlags: Long = 0
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, msg: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, msg: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            // the item is not kept; setting it only marks the binding dirty
            msg as LocationPickerOptions.RecentSearchViewLocationAndDatesItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(56)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are taken and cleared under the lock, so bits set during the pass wait for the
        // next one.
        synchronized(this) { dirtyFlags = mDirtyFlags
            mDirtyFlags = 0 }

        if (dirtyFlags and 0x3L != 0L)
        { TextViewBindingAdapter.setText(this.airportName, null)
            Bindings.onClick(this.locationName, null)
            this.travelDatesRecycler.itemAnimator =null }
    }

}
