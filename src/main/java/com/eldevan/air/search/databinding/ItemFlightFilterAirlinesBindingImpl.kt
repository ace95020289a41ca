/*
 * Binds a FilterItem.Airlines to a row that has a select-all checkbox, a select-all label and a
 * container of per-airline rows. setVariable and invalidateAll set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock and reads the item's
 * airline list and select-all callback. It rebuilds the child rows only when the list's hash code
 * differs from the one stored as the container's tag, and each child row is its own
 * ItemFlightFilterAirlineBinding with an AirlineFilterClickListener on its root.
 */
package com.eldevan.air.search.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.eldevan.air.search.R
import com.eldevan.air.search.flights.filter.AirlineFilterClickListener
import com.eldevan.air.search.flights.filter.AirlineFilterItem
import com.eldevan.air.search.flights.filter.FilterItem
import com.eldevan.databinding.Bindings

class ItemFlightFilterAirlinesBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    airlineContainer: LinearLayout,
    checkbox: CheckBox,
    selectAll: TextView
) : ItemFlightFilterAirlinesBinding(bindingComponent, root, airlineContainer, checkbox, selectAll) {

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.filter_title, 4)
        }
    }

    // dirty flag
    @JvmField
    var mDirtyFlags: Long = 0L

    /**
     * mapBindings fills 8 slots: the container, checkbox and label sit in slots 5 to 7 and the
     * title, found by id, in slot 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent, root, bindings[5] as LinearLayout, bindings[6] as CheckBox, bindings[7] as TextView
    ) {
        // Every bit is set first, and invalidateAll just below narrows this to bit 0x2, so the
        // first executeBindings pass runs as a full rebind.
        mDirtyFlags = -1L
        (bindings[0] as View).tag = null
        airlineContainer.tag = null
        checkbox.tag = null
        selectAll.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Bit 0x2 marks a full rebind and replaces any pending bits instead of adding to them, which
     * does not lose work because each binding step here tests the combined mask 0x3.
     */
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 56, the item, is accepted: it sets bit 0x1 and schedules a rebind,
        // while any other id returns false and changes no state.
        if (56 == variableId) {
            mItem = variable as FilterItem.Airlines?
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

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and zeroed under the lock, so a setVariable that arrives during this
        // pass sets fresh bits and its requestRebind triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var itemAvailableAirlines: ArrayList<AirlineFilterItem>? = null
        var isSelectedAll = false
        var itemOnSelectAll: (() -> Unit)? = null
        val item = mItem

        // With a null item both locals stay null, so the container is hidden and both click
        // bindings receive a null callback.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (item != null) {
                // read item.onSelectAll
                itemOnSelectAll = item.onSelectAll
                // read item.availableAirlines
                itemAvailableAirlines = item.availableAirlines
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            if (itemAvailableAirlines != null && !itemAvailableAirlines.isEmpty()) {
                // The list's hash code is kept as tag so the rows are only rebuilt when it changes
                if (airlineContainer.tag != itemAvailableAirlines.hashCode()) {
                    airlineContainer.removeAllViews()
                    airlineContainer.tag = itemAvailableAirlines.hashCode()
                    airlineContainer.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(airlineContainer.context)
                    for (airline in itemAvailableAirlines) {
                        val binding = ViewDataBinding.inflateInternal<ItemFlightFilterAirlineBinding>(
                            inflater,
                            R.layout.item_flight_filter_airline,
                            airlineContainer,
                            false,
                            null
                        )
                        binding.setItem(airline)
                        binding.root.setOnClickListener(AirlineFilterClickListener(binding))
                        airlineContainer.addView(binding.root)
                    }
                }
            } else {
                airlineContainer.visibility = View.GONE
                // The stored hash, or 0 for a null list, is what the next non-empty list is
                // compared against, so a list whose hash differs rebuilds the rows; this branch
                // only hides the old child views and does not remove them.
                airlineContainer.tag = itemAvailableAirlines?.hashCode() ?: 0
            }

            // Checked only when every airline has its default value set
            if (itemAvailableAirlines != null) {
                // takeWhile counts the leading defaults, so the sizes match only when every
                // airline is default. With defaults true, false, true it keeps 1 of 3 and the box
                // is unchecked. An empty list keeps 0 of 0, so the box is checked even though the
                // container is hidden.
                val defaultAirlines = itemAvailableAirlines.takeWhile { it.defaultValue }
                if (defaultAirlines.size == itemAvailableAirlines.size) {
                    isSelectedAll = true
                }
            }
            checkbox.isChecked = isSelectedAll

            // The checkbox and the label are bound to the same select-all callback.
            Bindings.onClick(this.checkbox, itemOnSelectAll)
            Bindings.onClick(this.selectAll, itemOnSelectAll)
        }
    }
}
