/*
 * Binds one date-adjustment option onto a root chip. setChip stores the option, sets dirty bit 0x1
 * and requests a rebind, and executeBindings copies its label and click callback onto the chip.
 * invalidateAll uses bit 0x2, and both bits fall inside the 0x3 mask, so either one rebinds both
 * properties.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import androidx.annotation.NonNull
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.chip.Chip
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.binding.ChipClickListener
import com.eldevan.mountainview.lodging.homes.AdjustDatesChip

class AdjustDateOptionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : AdjustDateOptionBinding(
    bindingComponent,
    root,
    0
) {

    /**
     * Maps exactly one view slot, the root chip, with no include or id tables.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)) {
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always false because no observable fields are tracked, so only setChip or invalidateAll
        // trigger a rebind.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setChip(variable as AdjustDatesChip?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setChip(Chip: AdjustDatesChip?) {
        this.mChip = Chip
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var chipText: TextState? = null
        var chipOnClick: ((String) -> Unit)? = null
        val chip1 = mChip

        var DIRTY_FLAGS = 0x3L
        if (dirtyFlags and DIRTY_FLAGS != 0L) {
            // A null chip leaves the label and callback null, and those nulls are still pushed to
            // the view in the next block.
            if (chip1 != null) {
                chipText = chip1.label
                chipOnClick = chip1.onClick
            }


        }
        if (dirtyFlags and DIRTY_FLAGS != 0L) {
            val chipView = mboundView0
            // A new ChipClickListener wrapping the chip and the current callback is installed on
            // every rebind.
            chipView.setOnClickListener(ChipClickListener(chipView, chipOnClick))
            com.eldevan.databinding.Bindings.safeText(this.mboundView0, chipText)
        }
    }

    var mDirtyFlags: Long

    @NonNull
    val mboundView0: Chip

    /**
     * Runs with the primary constructor, so the root tag is set and invalidateAll has marked 0x2
     * before the binding is first used.
     */
    init {
        mDirtyFlags = -1L
        mboundView0 = os[0] as Chip
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll();
    }
}
