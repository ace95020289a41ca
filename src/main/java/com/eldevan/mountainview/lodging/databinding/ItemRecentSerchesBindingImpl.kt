package com.eldevan.mountainview.lodging.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions

/**
 * The views are passed in directly instead of being mapped from the root.
 */
class ItemRecentSerchesBindingImpl(bindingComponent: Any?, root: View?, airportName: TextView?, locationContainer: LinearLayout?, travelDatesRecycler: RecyclerView?) : ItemRecentSerchesBinding(bindingComponent, root, airportName, locationContainer, travelDatesRecycler) {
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
        synchronized(this) { dirtyFlags = mDirtyFlags
            mDirtyFlags = 0 }

        // Any dirty bit resets the same three views to null, whatever item was set.
        if (dirtyFlags and 0x3L != 0L)
        { TextViewBindingAdapter.setText(this.airportName, null)
            Bindings.onClick(this.locationName, null)
            // A null animator turns off change animations for the dates list.
            this.travelDatesRecycler.itemAnimator =null }
    }

}
