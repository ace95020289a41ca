/*
 * Binds a LodgingAmenitiesView.State to the amenities cover layout. setState stores the state and
 * marks a dirty bit. On the next executeBindings pass, the state's amenities go to the
 * RecyclerView's AmenityDetailedAdapter, and its onCloseClicked callback is handed to the close
 * button through Bindings.onClick. The flags are read and cleared under the object's lock, and
 * invalidateAll forces a pass even when the state is unchanged.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityDetailedAdapter
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityRowItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.LodgingAmenitiesView

import kotlin.Unit

class FragmentCoverAmenitiesBindingImpl : FragmentCoverAmenitiesBinding {

    /**
     * Bit 0x1 marks a new state and 0x2 an invalidation; -1 starts with every bit set, so the
     * first pass always binds.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Four slots are mapped: the root at 0, the close button at 1, the recycler at 2, and the
     * title at 3 as registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
            , bindings[2] as RecyclerView
            , bindings[1] as ImageButton
    ) {
        this.amenitiesRecycler.setTag(null)
        this.closeButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2.toLong()
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only id 109 is accepted; other ids return false and change nothing.
        if (109 == variableId) {
            setState(variable as LodgingAmenitiesView.State?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setState(state: LodgingAmenitiesView.State?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1.toLong()
        }
        notifyPropertyChanged(109)
        // The rebind is requested rather than run here, so several setState calls before the pass
        // lead to one executeBindings.
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        return false
    }

    public override fun executeBindings() {
        var localMDirtyFlags: Long = 0
        // Clearing the flags inside the lock means a setState during this pass leaves a fresh bit
        // for the next one.
        synchronized(this) {
            localMDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mState = this.mState
        // Either bit counts as a change, so invalidateAll alone rebinds using whatever mState
        // currently holds.
        val changed = localMDirtyFlags and 0x3.toLong()
        val stateAmenities: List<AmenityRowItem>?
        val stateOnCloseClicked: Function0<Unit>?
        if (changed != 0.toLong() && mState != null) {
            stateAmenities = mState.amenities
            stateOnCloseClicked = mState.onCloseClicked
        } else {
            stateAmenities = null
            stateOnCloseClicked = null
        }

        if (changed != 0.toLong()) {
            val amenitiesRecycler = this.amenitiesRecycler
            if (stateAmenities != null) {
                // Reuse the adapter already attached to the list, if there is one
                val adapter = (amenitiesRecycler.getAdapter() as? AmenityDetailedAdapter)
                    ?: AmenityDetailedAdapter().also { amenitiesRecycler.setAdapter(it) }
                // submitList runs on every pass that has a state, even one triggered only by
                // invalidateAll, so the same list can be submitted again.
                adapter.submitList(stateAmenities)
            }
            // This runs whenever a flag bit is set, so the button's handler is reset to match the
            // current state, null included.
            Bindings.onClick(closeButton, stateOnCloseClicked)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Only the title is looked up by id; it lands in slot 3 and is not passed to the
            // superclass.
            sViewsWithIds.put(R.id.amenities_title, 3)
        }
    }
}
