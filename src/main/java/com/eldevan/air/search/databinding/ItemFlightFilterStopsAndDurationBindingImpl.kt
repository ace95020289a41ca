/*
 * Binds a FilterItem.StopsAndDuration to two sliders: a single-value stops slider with fixed
 * 1-stop and 2-stop labels, and a layover duration range slider inside a section whose visibility
 * is bound to the layover filter. setVariable sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock, reads the two sub-filters, and reconfigures
 * both sliders and their change listeners whenever either bit is set. The label text and a
 * listener that passes stops slider changes to the layover slider through
 * ViewEnabledOnChangeListener depend on bit 0x2, so their setup differs between a full rebind and
 * an item-only change.
 */
package com.eldevan.air.search.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.eldevan.air.search.R
import com.eldevan.air.search.flights.filter.FilterItem
import com.eldevan.air.search.flights.filter.IntOnChangeListener
import com.eldevan.air.search.flights.filter.ViewEnabledOnChangeListener
import com.eldevan.air.search.flights.filter.rangeSliderSetup
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.getTextValue

/**
 * The superclass views are taken straight from slots of the 12-slot mapBindings array and cast as
 * nullable, so a layout that lacks one of these views yields null there instead of failing the
 * cast.
 */
class ItemFlightFilterStopsAndDurationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFlightFilterStopsAndDurationBinding(
    bindingComponent,
    root,
    bindings[11] as TextView?,
    bindings[10] as TextView?,
    bindings[5] as RangeSlider?,
    bindings[2] as TextView?,
    bindings[1] as TextView?,
    bindings[3] as Slider?
) {

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The titles and the min and max layover labels are found by id and placed into slots
            // 6 to 11.
            sViewsWithIds.put(R.id.time_category_title, 6)
            sViewsWithIds.put(R.id.stops_filter_title, 7)
            sViewsWithIds.put(R.id.stops_filter_min_label, 8)
            sViewsWithIds.put(R.id.layover_duration_filter_title, 9)
            sViewsWithIds.put(R.id.layover_duration_filter_min_label, 10)
            sViewsWithIds.put(R.id.layover_duration_filter_max_label, 11)
        }
    }

    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Slot 4 is the layover section container, and its visibility is bound to the layover filter
     * in executeBindings.
     */
    @JvmField
    val mboundView4: ConstraintLayout = bindings[4] as ConstraintLayout

    /**
     * This block runs after the property initializers, so mboundView4 is already assigned when its
     * tag is cleared. A full rebind is then scheduled.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        this.mboundView4.tag = null
        this.layoverDurationFilterRangeSlider.tag = null
        this.stopsFilterMaxLabel.tag = null
        this.stopsFilterMidLabel.tag = null
        this.stopsFilterRangeSlider.tag = null
        this.setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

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
        // while any other id returns false.
        if (56 == variableId) {
            mItem = variable as FilterItem.StopsAndDuration?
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var itemLayoverDurationFilter: FilterItem.LayoverDuration? = null
        var itemStopsFilterValue: Int? = null
        var itemStopsFilter: FilterItem.Stops? = null
        var itemStopsFilterValueIsNull = false
        val item = mItem
        var stopsFilterSliderValue = 0

        // A null item or a null stops filter leaves the stops value null, which selects the
        // default slider position below.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (item != null) {
                // read item.layoverDurationFilter
                itemLayoverDurationFilter = item.layoverDurationFilter
                // read item.stopsFilter
                itemStopsFilter = item.stopsFilter
            }

            if (itemStopsFilter != null) {
                // read item.stopsFilter.value
                itemStopsFilterValue = itemStopsFilter.value
            }

            itemStopsFilterValueIsNull = itemStopsFilterValue == null
            dirtyFlags = dirtyFlags or if (itemStopsFilterValueIsNull) 0x8L else 0x4L
        }

        // These lines run outside the dirty check and fall back to 0 or null when there is no
        // layover filter, so rangeSliderSetup then receives min 0, max 0 and no values.
        val itemLayoverDurationFilterMaxValue = itemLayoverDurationFilter?.initialMaxValue ?: 0
        val itemLayoverDurationFilterValues = itemLayoverDurationFilter?.values
        val itemLayoverDurationFilterMinValue = itemLayoverDurationFilter?.initialMinValue ?: 0
        val itemLayoverDurationFilterOnValueChanged = itemLayoverDurationFilter?.onValueChanged
        val itemStopsFilterOnValueChanged = itemStopsFilter?.onValueChanged

        // Without a stops value the slider sits at 2 stops
        if ((dirtyFlags and 0x3L) != 0L) {
            // For example, a value of 1 puts the slider at 1.0, while null puts it at 2.0, the
            // count shown on the max label.
            stopsFilterSliderValue = if (itemStopsFilterValueIsNull) 2 else itemStopsFilterValue!!
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            Bindings.enabled(this.layoverDurationFilterRangeSlider, itemLayoverDurationFilterOnValueChanged)
            // Each layover value is turned into its display string with getTextValue before the
            // slider is set up, and a null list stays null.
            rangeSliderSetup(
                this.layoverDurationFilterRangeSlider,
                itemLayoverDurationFilterValues?.map { it.getTextValue() },
                itemLayoverDurationFilterMinValue,
                itemLayoverDurationFilterMaxValue,
                this.layoverDurationFilterMinLabel,
                this.layoverDurationFilterMaxLabel,
                itemLayoverDurationFilterOnValueChanged
            )
            Bindings.visibility(this.mboundView4, itemLayoverDurationFilter)
            Bindings.enabled(this.stopsFilterRangeSlider, itemStopsFilterOnValueChanged)
            // Leave the slider alone while the user is dragging it
            if (!this.stopsFilterRangeSlider.isPressed) {
                // While the slider is pressed this whole block is skipped, and because the dirty
                // bits were already cleared, the new value and listeners wait for the next rebind.
                this.stopsFilterRangeSlider.value = stopsFilterSliderValue.toFloat()
                // Clearing first keeps repeated rebinds from stacking listeners, and the stops
                // callback is then attached again wrapped in IntOnChangeListener.
                this.stopsFilterRangeSlider.clearOnChangeListeners()
                if (itemStopsFilterOnValueChanged != null) {
                    this.stopsFilterRangeSlider.addOnChangeListener(IntOnChangeListener(itemStopsFilterOnValueChanged)::onValueChange)
                }
                // On an item-only change the sync listener was just cleared, so attach it again.
                val syncTarget = this.layoverDurationFilterRangeSlider
                if (syncTarget != null && (dirtyFlags and 0x2L) == 0L) {
                    this.stopsFilterRangeSlider.addOnChangeListener(ViewEnabledOnChangeListener(syncTarget)::onValueChange)
                }
            }
        }
        // Bit 0x2 comes only from invalidateAll, so the labels are set on a full rebind and not on
        // each item change; the sync listener is added here on a full rebind and by the block above
        // after an item-only change. This block runs after the one above, so that
        // block's clearOnChangeListeners cannot remove the sync listener in the same pass.
        if ((dirtyFlags and 0x2L) != 0L) {
            // Quantity 2 selects the plural form and also fills in the count, giving the label for
            // 2 stops; the mid label below uses 1.
            TextViewBindingAdapter.setText(
                this.stopsFilterMaxLabel,
                this.stopsFilterMaxLabel.resources.getQuantityString(R.plurals.trip_stops, 2, 2)
            )
            TextViewBindingAdapter.setText(
                this.stopsFilterMidLabel,
                this.stopsFilterMidLabel.resources.getQuantityString(R.plurals.trip_stops, 1, 1)
            )
            val layoverSlider = this.layoverDurationFilterRangeSlider
            if (layoverSlider != null) {
                this.stopsFilterRangeSlider.addOnChangeListener(ViewEnabledOnChangeListener(layoverSlider)::onValueChange)
            }
        }
    }
}
