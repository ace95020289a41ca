/*
 * Binds a CarRentalDeals item to a title, a subtitle and a RecyclerView of CarRentalItem rows,
 * using data binding's dirty-flag scheme. setItem or invalidateAll marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock, then
 * pushes the item's fields to the views. The constructors first map the root's views into an
 * array, then clear their tags and invalidate everything, so the first pass always binds.
 */
package com.eldevan.ground.rental.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.ground.rental.R
import com.eldevan.ground.suggestion.CarRentalAdapter
import com.eldevan.ground.suggestion.CarRentalDeals
import com.eldevan.ground.suggestion.CarRentalItem

class RentalDealsViewBindingImpl(
    bindingComponent: Any?,
    root: View?,
    carRentalRateTitle: TextView?,
    carRentalRateSubtitle: TextView?,
    recyclerFeaturedCars: RecyclerView?,
    layout: ConstraintLayout?
) : RentalDealsViewBinding(bindingComponent, root, carRentalRateTitle, carRentalRateSubtitle, recyclerFeaturedCars, layout) {
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation; zero means nothing is
     * pending. It is only read or written inside synchronized(this).
     */
    public var mDirtyFlags: Long = 0L

    /**
     * mapBindings fills a five-slot array from the root's views. sViewsWithIds adds the one
     * id-based entry, for slot 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    // Slot 2 is the subtitle and 1 the title, in the order the abstract binding takes them.
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        this(bindingComponent, root, bindings[2] as TextView, bindings[1] as TextView,
            bindings[3] as RecyclerView, bindings[0] as ConstraintLayout) {
        // Every bit is set first, but invalidateAll below overwrites this with 0x2 before any
        // binding runs.
        mDirtyFlags = -1L
        // Tags are cleared once the views are mapped; setRootTag then links the root view to this
        // binding.
        carRentalRateSubtitle.tag = null
        carRentalRateTitle.tag = null
        recyclerFeaturedCars.tag = null
        rentalDealsContainer.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * This replaces the flags rather than ORing them, so a pending 0x1 is dropped. That loses
     * nothing, because 0x2 alone still passes the 0x3 check in executeBindings (0x2 and 0x3 =
     * 0x2).
     */
    override fun invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L
      }
      requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          return mDirtyFlags != 0L
      }
    }
    /**
     * Only variable id 56 is handled; it is the same id setItem reports through
     * notifyPropertyChanged. Any other id returns false and leaves the binding untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when(variableId) {
            56 -> {
                setItem(variable as CarRentalDeals?)
                return true
            }
            else -> return false
        }
    }
    /**
     * The item is stored before the flag is raised, so the rebind this triggers reads the new
     * value.
     */
    override fun setItem(`object`: CarRentalDeals?) {
        this.mItem = `object`
        synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }
    public override fun executeBindings() {
        var itemTitle : TextState? = null
        var stateCarSuggestions : List<CarRentalItem>? = null
        var itemSubtitle : TextState? = null
        // Copying and zeroing the flags in one locked step means a setItem arriving mid-bind sets
        // fresh bits and schedules another pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        if ((dirtyFlags.and(0x3L)) != 0L) {
                // With a null item, all three locals stay null. The views are still updated with
                // null text states and a null list.
                if (item != null) {
                        // read item.title
                        itemTitle = item.title
                        // read item.subtitle
                        itemSubtitle = item.subtitle
                        // read item.carSuggestions
                        stateCarSuggestions = item.carSuggestions
                }
        }
        if ((dirtyFlags.and(0x3L)) != 0L) {
            Bindings.safeText(this.carRentalRateSubtitle, itemSubtitle)
            Bindings.safeText(this.carRentalRateTitle, itemTitle)
            // A fresh adapter is attached on every rebind
            val adapter: ListAdapter<CarRentalItem, DataBindingViewHolder<CarRentalItem>> = CarRentalAdapter()
            this.recyclerFeaturedCars.adapter = adapter
            // submitList(null) leaves the new adapter with an empty list.
            adapter.submitList(stateCarSuggestions)
        }
    }
    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int) : Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray().apply {
            this.put(R.id.hopper_car_system_icon, 4)
        }

    }
}
