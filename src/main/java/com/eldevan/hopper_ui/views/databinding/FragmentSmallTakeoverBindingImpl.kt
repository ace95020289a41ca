/*
 * Binds a fragment layout whose content is an included small takeover view. setState stores the
 * takeover, marks a dirty bit and requests a rebind. executeBindings then passes the takeover to
 * the included binding and runs that binding's pending work in the same pass. The lifecycle owner
 * and full invalidations are forwarded to the included binding, and both bindings' flags count as
 * pending work.
 */
package com.eldevan.hopper_ui.views.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.eldevan.hopper_ui.views.R
import com.eldevan.hopper_ui.views.takeover.SmallTakeover

class FragmentSmallTakeoverBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentSmallTakeoverBinding(bindingComponent, root, bindings[1] as ViewSmallTakeoverBinding) {

    /**
     * Bit 0x1 is the included takeover binding, 0x2 a change from setState and 0x4 invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings looks up two views: index 0 is the root and index 1 is the included
     * view_small_takeover described in sIncludes.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null))

    init {
        (bindings[0] as View).tag = null
        // Ties the included binding to this one, so the included binding's rebind requests go
        // through this binding.
        setContainedBinding(smallTakeover)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        // Invalidates the included binding as well, so a full invalidation refreshes its views
        // too.
        smallTakeover.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Work is pending when this binding or the included one still has dirty flags.
        return smallTakeover.hasPendingBindings()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 106 is the id of the state variable; any other id returns false and changes nothing.
        if (106 == variableId) {
            setState(variable as SmallTakeover?)
            return true
        }
        return false
    }

    override fun setState(State: SmallTakeover?) {
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passes the owner down, so the included layout observes with the same lifecycle as this
        // one.
        smallTakeover.lifecycleOwner = lifecycleOwner
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val state = mState
        // 0x6 covers a setState change and invalidateAll. A change only in the included binding
        // (0x1) skips setTakeover and just runs the included binding below.
        if ((dirtyFlags and 0x6L) != 0L) {
            // The fragment's state is the included view's takeover.
            smallTakeover.setTakeover(state)
        }
        // Runs the included binding's pending work now, so the takeover set above is drawn in this
        // pass.
        executeBindingsOn(smallTakeover)
    }

    companion object {
        /**
         * The root, at index 0, includes view_small_takeover, whose binding lands at index 1 of
         * the mapped array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(2).apply {
            setIncludes(0, arrayOf("view_small_takeover"), intArrayOf(1), intArrayOf(R.layout.view_small_takeover))
        }
    }
}
