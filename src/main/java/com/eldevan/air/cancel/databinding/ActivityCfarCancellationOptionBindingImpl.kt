/*
 * Binds the CFAR cancellation option screen to a LiveData of State.Loaded. setState registers that
 * LiveData, and either a value change or invalidateAll sets dirty bits. executeBindings then reads
 * the current value and refills the cancellationOptions layout with one inflated
 * cfar_cancel_option_cell per option. Bit 0x1 means the state changed and bit 0x2 means everything
 * must rebind, and both select the same work. Two included cell bindings are invalidated, given
 * the lifecycle owner and executed together with this binding.
 */
package com.eldevan.air.cancel.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.eldevan.air.cancel.R
import com.eldevan.air.cancel.cfar.option.CfarCancellationOption
import com.eldevan.air.cancel.cfar.option.State
import java.util.ArrayList

class ActivityCfarCancellationOptionBindingImpl : ActivityCfarCancellationOptionBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first executeBindings always evaluates the option list.
     */
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Included cell binding from binding slot 2 (slot 3 for mboundView11), registered through
     * setContainedBinding as a child of this binding.
     */
    @JvmField
    val mboundView1: CfarCancelOptionCellBinding
    @JvmField
    val mboundView11: CfarCancelOptionCellBinding

    /**
     * mapBindings fills 8 slots: 0 is the root, 1 the options layout, 2 and 3 the included cells,
     * and 4 to 7 the views listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root,
            bindings[1] as LinearLayout, bindings[0] as CoordinatorLayout
            ) {
        var appBarLayout: AppBarLayout? = bindings[4] as AppBarLayout?
        var frameLayout: FrameLayout? = bindings[7] as FrameLayout?
        var nestedScrollView: NestedScrollView? = bindings[6] as NestedScrollView?
        var materialToolbar: MaterialToolbar? = bindings[5] as MaterialToolbar?
        cancellationOptions.setTag(null)
        container.setTag(null)
        mboundView1 = bindings[2] as CfarCancelOptionCellBinding
        setContainedBinding(mboundView1)
        mboundView11 = bindings[3] as CfarCancelOptionCellBinding
        setContainedBinding(mboundView11)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has dirty bits or either included cell still needs
     * binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true
        }
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, which is harmless here: a pending 0x1 and 0x2 both fall
            // under the same 0x3 mask and trigger the same work.
            mDirtyFlags = 2
        }
        mboundView1.invalidateAll()
        mboundView11.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Local field 0 is the state LiveData registered in setState.
                return onChangeState(any as LiveData<State.Loaded>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeState(state: LiveData<State.Loaded>?, fieldId: Int): Boolean {
        when (fieldId) {
            // fieldId 0 means the whole value changed, and returning true tells the framework to
            // schedule a rebind.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1.toLong()
                }
                return true
            }
        }
        return false
    }

    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Included cells get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var mStateValueCancelOptions: List<CfarCancellationOption>? = null
        var mStateValue: State.Loaded?

        if (dirtyFlags and 0x3L != 0L) {
            // A null LiveData and a null value both lead to a null option list.
            mStateValue = mState?.value
            mStateValueCancelOptions = if (mStateValue != null) mStateValue.cancelOptions else null
        }
        if (dirtyFlags and 0x3L != 0L) {
            // The tag holds the hash of the last bound list; cells are rebuilt only when it changes.
            val optionsHash = mStateValueCancelOptions?.hashCode() ?: 0
            // Example: with no state yet, optionsHash is 0 and the tag is null, so the layout is
            // cleared, the tag becomes 0 and no cells are inflated. A later list with a different
            // hash clears the layout and refills it.
            if (cancellationOptions.tag != optionsHash) {
                cancellationOptions.removeAllViews()
                cancellationOptions.tag = optionsHash
                if (mStateValueCancelOptions != null) {
                    val inflater = LayoutInflater.from(cancellationOptions.context)
                    val size = mStateValueCancelOptions.size
                    var i = 0
                    while (i < size) {
                        val option = mStateValueCancelOptions[i]
                        i++
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cfar_cancel_option_cell,
                                cancellationOptions, true, null)
                        binding.setVariable(56, option)
                        // Each cell is attached to the layout as it is inflated, so cells keep the
                        // list order, and it is bound immediately instead of on a later scheduled
                        // pass.
                        binding.executePendingBindings()
                    }
                }
            }
        }
        // The included cells run their own pending bindings after the option list is handled.
        executeBindingsOn(mboundView1)
        executeBindingsOn(mboundView11)
    }

    override fun setState(state: LiveData<State.Loaded>?) {
        // Swaps the LiveData observed at local field 0, so later value changes reach
        // onChangeState.
        updateLiveDataRegistration(0, state)
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // Only variable id 106 belongs to this layout, and any other id returns false so the
            // caller knows nothing was set.
            106 -> {
                setState(variable as LiveData<State.Loaded>?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            // At layout index 1, two cfar_cancel_option_cell includes fill binding slots 2 and 3.
            sIncludes.setIncludes(1,
            arrayOf("cfar_cancel_option_cell", "cfar_cancel_option_cell"),
            intArrayOf(2, 3),
            intArrayOf(com.eldevan.air.cancel.R.layout.cfar_cancel_option_cell, com.eldevan.air.cancel.R.layout.cfar_cancel_option_cell))
            sViewsWithIds = SparseIntArray()
            // These ids map the app bar, the toolbar, the scroll container and the preview frame
            // to slots 4 to 7.
            sViewsWithIds.put(R.id.appbar, 4)
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.scrollingDrawerContainer, 6)
            sViewsWithIds.put(R.id.runningBunnyPreview, 7)
        }
    }
}
