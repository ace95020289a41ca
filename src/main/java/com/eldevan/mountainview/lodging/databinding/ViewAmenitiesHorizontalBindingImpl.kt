/*
 * Binds an amenities item to a horizontal amenities row. The item drives the content layout's
 * visibility, the icon list shown in a RecyclerView, and the click handler on both the list and
 * the inner row. Changes are recorded as bits in mDirtyFlags under a lock on this instance,
 * requestRebind schedules a pass, and executeBindings takes and clears the bits before touching
 * views. Bit 0x1 marks a new item and 0x2 a full invalidation, and either one triggers the same
 * update block.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.viewmodel.AmenitiesViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityIconAdapter

class ViewAmenitiesHorizontalBindingImpl : ViewAmenitiesHorizontalBinding {
    /**
     * Starts with every bit set; the constructor immediately replaces it with 0x2 through
     * invalidateAll.
     */
    var mDirtyFlags = -0x1.toLong()
    val mboundView1: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    ) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(
        bindingComponent,
        root,
        bindings[0] as LinearLayout,
        bindings[2] as RecyclerView
    ) {
        amenitiesContentLayout.setTag(null)
        amenitiesView.setTag(null)
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 56 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (56 == variableId) {
            setItem(variable as AmenitiesViewItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: AmenitiesViewItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setItem arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val type = mItem
        // Example: after construction the flags are 0x2 and a later setItem makes them 0x3, so the
        // block runs; with a null item the list is left untouched while both click handlers get
        // null.
        if ((dirtyFlags and 0x3L) != 0L) {
            Bindings.visibility(amenitiesContentLayout, type)
            if (type != null) {
                // Reuse the current adapter, installing a new one only when none is set
                val oldAdapter: RecyclerView.Adapter<*>? = amenitiesView.adapter
                var _old = if (oldAdapter is AmenityIconAdapter) oldAdapter else null
                if (_old == null) {
                    _old = AmenityIconAdapter()
                    amenitiesView.adapter = _old
                }
                _old.submitList(type.amenities)
            }
            Bindings.onClick(amenitiesView, type?.onAmenitiesClicked)
            Bindings.onClick(mboundView1, type?.onAmenitiesClicked)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.openAllAmenities, 3)
        }
    }
}
