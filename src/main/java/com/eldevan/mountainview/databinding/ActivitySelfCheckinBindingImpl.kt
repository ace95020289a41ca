/*
 * Binds a LiveData of State.Loaded and two included view_locator previews to the self check-in
 * layout. setState and changes reported through onFieldChange set bits in mDirtyFlags: 0x1 for the
 * state, 0x2 and 0x4 for the two previews, and 0x8 for invalidateAll. executeBindings takes a
 * snapshot of those flags and clears them under the lock. It rebuilds locatorContainer only when
 * 0x1 or 0x8 is set, and then runs the pending bindings of both previews. invalidateAll and
 * setLifecycleOwner are passed on to the included bindings.
 */
package com.eldevan.mountainview.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.eldevan.mountainview.booking.support.State
import com.eldevan.mountainview.play.R

/**
 * Slots in the bindings array come from mapBindings: slot 1 is the locator container, and slots 3
 * and 4 are the two included locator bindings.
 */
class ActivitySelfCheckinBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySelfCheckinBinding(bindingComponent, root, bindings[1] as LinearLayout, bindings[3] as ViewLocatorBinding, bindings[4] as ViewLocatorBinding) {

    /**
     * The 10 slots match IncludedLayouts(10) and the highest index, 9, used in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x8. executeBindings treats 0x8 like
                // a state change through its 0x9 mask, so the container is rebuilt.
                mDirtyFlags = 0x8L
        }
        viewLocatorPreview1.invalidateAll()
        viewLocatorPreview2.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true if this binding's own flags are non-zero or if either included preview still
     * has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (viewLocatorPreview1.hasPendingBindings()) {
            return true
        }
        if (viewLocatorPreview2.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // 106 is the same id passed to notifyPropertyChanged in setState. Any other id returns
            // false, so the caller knows the variable was not handled here.
            106 -> {
                @Suppress("UNCHECKED_CAST")
                setState(variable as LiveData<State.Loaded>?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setState(State: LiveData<State.Loaded>?) {
        // Registering under local field id 0 makes later changes to this LiveData arrive in
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, State)
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    /**
     * Local field 0 is the state LiveData, and 1 and 2 are the previews. Each handler reacts only
     * to fieldId 0 and sets its own dirty bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return onChangeState(`object` as LiveData<State.Loaded>?, fieldId)
            }
            1 -> {
                return onChangeViewLocatorPreview10(`object` as ViewLocatorBinding?, fieldId)
            }
            2 -> {
                return onChangeViewLocatorPreview11(`object` as ViewLocatorBinding?, fieldId)
            }
        }
        return false
    }
    private fun onChangeState(State: LiveData<State.Loaded>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewLocatorPreview10(ViewLocatorPreview1: ViewLocatorBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewLocatorPreview11(ViewLocatorPreview2: ViewLocatorBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The flags are copied and zeroed under the lock, so changes made during binding set new bits
     * for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var stateGetValueLocators: List<State.Loaded.LocatorData>? = null
        var state: LiveData<State.Loaded>? = mState
        // 0x9 is the state bit plus the invalidate-all bit. For example, flags 0x2 (only the first
        // preview changed) skip reading the state and leave the container untouched.
        val stateGetValue: State.Loaded? = ((if ((dirtyFlags and 0x9L) != 0L) {
                if (state != null) {
                    state.getValue()
                } else {
                    null
                }
            } else {
                null
            }))
        if ((dirtyFlags and 0x9L) != 0L) {
            stateGetValueLocators = if (stateGetValue != null) stateGetValue.locators else null
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            val viewGroupContainer = locatorContainer
            // A null or empty list hides the container but does not remove views inflated earlier.
            if (stateGetValueLocators != null && !stateGetValueLocators.isEmpty()) {
                // The tag holds the hash of the locators last inflated, so an unchanged list is not re-inflated.
                if (viewGroupContainer.tag != stateGetValueLocators.hashCode()) {
                    viewGroupContainer.removeAllViews()
                    viewGroupContainer.tag = stateGetValueLocators.hashCode()
                    viewGroupContainer.visibility = View.VISIBLE
                    val inflater = LayoutInflater.from(viewGroupContainer.context)
                    for (data in stateGetValueLocators) {
                        // With attachToParent true, each inflated locator view is added to the
                        // container in list order and given its LocatorData.
                        ViewDataBinding.inflateInternal<ViewLocatorBinding>(inflater, R.layout.view_locator,
                                viewGroupContainer, true, null).setItem(data)
                    }
                }
            } else {
                viewGroupContainer.visibility = View.GONE
                viewGroupContainer.tag = stateGetValueLocators?.hashCode() ?: 0
            }
        }
        // Both previews are executed on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(viewLocatorPreview1)
        ViewDataBinding.executeBindingsOn(viewLocatorPreview2)
    }
    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L

    // Runs after mDirtyFlags is initialised, so invalidateAll's flags are not overwritten.
    init {
        locatorContainer.tag = null
        (bindings[0] as View).tag = null
        // Registering the previews as contained bindings ties them to this binding's lifecycle and
        // change reporting.
        setContainedBinding(viewLocatorPreview1)
        setContainedBinding(viewLocatorPreview2)
        setRootTag(root)
        // Called last, so the first executeBindings performs a full bind after the tags are set.
        invalidateAll()
    }

    companion object {
        private val sIncludes : ViewDataBinding.IncludedLayouts
        private val sViewsWithIds : SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(10)
            // Slot 1, the container, holds two view_locator includes placed at binding slots 3 and
            // 4.
            sIncludes.setIncludes(1, arrayOf("view_locator", "view_locator"), intArrayOf(3, 4),
                    intArrayOf(R.layout.view_locator, R.layout.view_locator))
            sViewsWithIds = SparseIntArray()
            // The views at slots 2 and 5 to 9 are located by mapBindings but are not passed to the
            // superclass constructor.
            sViewsWithIds.put(com.eldevan.ground.api.R.id.toolbar, 2)
            sViewsWithIds.put(R.id.guideline_narrow_left, 5)
            sViewsWithIds.put(R.id.guideline_narrow_right, 6)
            sViewsWithIds.put(com.appsflyer.R.id.image, 7)
            sViewsWithIds.put(com.appsflyer.R.id.title, 8)
            sViewsWithIds.put(com.appsflyer.R.id.text, 9)
        }
    }
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The owner is passed to both previews so their LiveData observation follows the same
        // lifecycle as this binding.
        viewLocatorPreview1.setLifecycleOwner(lifecycleOwner)
        viewLocatorPreview2.setLifecycleOwner(lifecycleOwner)
    }

}
