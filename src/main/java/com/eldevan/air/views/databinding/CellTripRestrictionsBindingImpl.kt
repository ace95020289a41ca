/*
 * Binds a vertical list of restriction rows, inflating one SliceRestrictionsBinding per
 * SliceRestrictionsState. setState stores the list, marks bit 0x1 and requests a rebind, and
 * invalidateAll marks 0x2. executeBindings consumes both bits. It rebuilds the rows only when the
 * list's hash differs from the one saved in the container's tag.
 */
package com.eldevan.air.views.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.air.views.R
import com.eldevan.air.views.restrictions.SliceRestrictionsState

class CellTripRestrictionsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings : Array<Any?>
) : CellTripRestrictionsBinding(bindingComponent, root, 0) {
    var mDirtyFlags: Long = -1
    val  mboundView0: android.widget.LinearLayout

    /**
     * Maps a single view, the root LinearLayout, with no lookups by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent,  root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        // A null tag never equals an Int hash, so the first bind always clears the container and
        // stores a hash.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll()
    }

    override public fun invalidateAll() {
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

    public override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            106 -> {
                setState(variable as List<com.eldevan.air.views.restrictions.SliceRestrictionsState>?)
            }
            else -> variableSet = false
        }
            return variableSet
    }

    public override fun setState(State: List<com.eldevan.air.views.restrictions.SliceRestrictionsState>?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps a setState that arrives
            // during the bind for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val state: List<SliceRestrictionsState>? = mState

        if ((dirtyFlags and 0x3L) != 0L) {
            val linearLayout = this.mboundView0
            val stateHash: Int = state?.hashCode() ?: 0
            // The tag keeps the hash of the list the rows were last built from
            if (linearLayout.getTag() != stateHash) {
                linearLayout.removeAllViews()
                linearLayout.setTag(stateHash)
                if (state != null) {
                    val inflater = LayoutInflater.from(linearLayout.getContext())
                    for (sliceState in state) {
                        val binding = DataBindingUtil.inflate<SliceRestrictionsBinding>(inflater,
                                R.layout.slice_restrictions, linearLayout, true, null)
                        binding.setState(sliceState)
                        // Each row is attached by the inflate call and bound at once.
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }
}
