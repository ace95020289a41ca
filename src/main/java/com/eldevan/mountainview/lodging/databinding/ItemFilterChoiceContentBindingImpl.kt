/*
 * Binds a choice filter option to a single bucketed slider view. The constructor maps the root's
 * one view, then invalidateAll marks it dirty and requests a rebind. setVariable stores a new item
 * and sets its own dirty bit. executeBindings reads and clears those bits under the object's lock,
 * derives the slider's points, listener and matched selection from the item, and pushes them in
 * one reconfigure call.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection
import com.eldevan.mountainview.lodging.views.slider.bucketed.AbstractBucketedSlider
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint
import com.eldevan.mountainview.lodging.views.slider.bucketed.OnChartRangeUpdatedListener
import com.eldevan.mountainview.lodging.views.slider.bucketed.SliderView

class ItemFilterChoiceContentBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View
) : ItemFilterChoiceContentBinding(bindingComponent, root, 0) {

    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; executeBindings tests
     * both together through the mask 3.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val mboundView0: SliderView
    
    init {
        // Collects the layout's single bound view; the zero passed to the superclass means no
        // observable fields are watched.
        val bindings = mapBindings(bindingComponent, root, 1, null, null)
        mboundView0 = bindings[0] as SliderView
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Taking and zeroing the flags under the lock means a setVariable that lands mid-bind sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        var listener: OnChartRangeUpdatedListener? = null
        var points: List<ChartSelectablePoint>? = null
        var position: ChartSelectablePoint? = null
        var defaultPosition: ChartSelectablePoint? = null

        val flag1 = dirtyFlags and 3L
        if (flag1 != 0L && item != null) {
            listener = item.onChartRangeUpdated
            points = item.selectablePoints.filterIsInstance<ChartSelectablePoint>()
            val storedValue = item.selection?.choice?.token
            
            if (storedValue != null) {
                // Picks the point whose token equals the stored one. With tokens A, B, C and a
                // stored B, the middle point is chosen; with no stored token or no match, the
                // position stays null.
                position = points.find {
                    it.token == storedValue
                }
            }
            defaultPosition = item.defaultSelectionStart
        }

        // Reconfigures even when the item is null, in which case it passes an empty point list, no
        // listener and null positions.
        if (flag1 != 0L) {
            with(mboundView0) {
                onChartRangeUpdated = listener
                val safePoints = points ?: emptyList()
                reconfigure(
                    safePoints,
                    defaultPosition,
                    null,
                    position,
                    null,
                    AbstractBucketedSlider.MarkerConfig.All
                )
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }

        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            56 -> {
                mItem = variable as FilterOptionWithSelection.ChoiceOptionWithSelection?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
