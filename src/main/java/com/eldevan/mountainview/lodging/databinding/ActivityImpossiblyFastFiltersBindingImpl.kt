/*
 * Binds a FiltersListView.State to the filters screen: the filter list, the reset and apply
 * buttons and the toolbar title. setState and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, then pushes
 * the state's values into the views. The views come from one mapBindings pass over six slots, and
 * the constructor hands slots 1 to 4 to the generated base class.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterAdapter
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersListView

/**
 * Slots of the mapped view array: 0 is the root layout, 1 the toolbar, 2 the reset button, 3 the
 * list, 4 the apply button and 5 the app bar.
 */
class ActivityImpossiblyFastFiltersBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : ActivityImpossiblyFastFiltersBinding(bindingComponent, root, os[3] as RecyclerView, os[2] as MaterialButton, os[4] as MaterialButton, os[1] as MaterialToolbar) {
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * Clears the tags on the mapped views, marks the root as bound and schedules the first full
     * bind.
     */
    init {
        os[5] as AppBarLayout
        (os[0] as ConstraintLayout).tag = null
        this.list.tag = null
        this.resetFilters.tag = null
        this.selectFilters.tag = null
        this.toolbar.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, since 0x2 alone already forces every guarded block
            // in executeBindings to run.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setState(State: FiltersListView.State?) {
        mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // 109 is the same id that setVariable routes here.
        notifyPropertyChanged(109)
        super.requestRebind()
    }


    override fun executeBindings(): Unit {
        // The flags are copied and reset inside the lock, so a setState arriving during binding
        // marks a fresh rebind instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var stateToolbarResetTitle: TextState? = null
        var stateToolbarTitle: TextState? = null
        var stateApplyFilters: (() -> Unit)? = null
        var stateData: List<FilterOptionWithSelection>? = null
        var stateResetFilters: (() -> Unit)? = null
        var state: FiltersListView.State? = mState
        // With setState alone the flags are 0x1, and 0x1 and 0x3 is 0x1, so the state is read.
        // After invalidateAll they are 0x2, which also passes this check.
        if ((dirtyFlags and 0x3L) != 0L && state != null) {
            stateToolbarResetTitle = state.toolbarResetTitle
            stateToolbarTitle = state.toolbarTitle
            stateApplyFilters = state.applyFilters
            stateData = state.data

            stateResetFilters = state.resetFilters
        }
        // If the state is null, the click handlers and texts receive null, but the list keeps its
        // current items because submitList is skipped when the data is null.
        if ((dirtyFlags and 0x3L) != 0L) {
            // Reuse the existing filter adapter, creating one only when none is attached yet
            list.apply { if (stateData != null) { (adapter as? FilterAdapter ?: FilterAdapter().also { adapter = it }).submitList(stateData) } }
            Bindings.onClick(resetFilters, stateResetFilters)
            Bindings.safeText(resetFilters, stateToolbarResetTitle)

            Bindings.onClick(selectFilters, stateApplyFilters)
            Bindings.toolbarText(toolbar, stateToolbarTitle, null)
        }
    }

    /**
     * Returns false for any id other than 109, so callers can tell the variable is not part of
     * this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            109 -> {
                setState(variable as (FiltersListView.State?))
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The layout has no observable fields, so no field change ever triggers a rebind.
        when (localFieldId) {
            else -> return false
        }
    }

    companion object {

        /**
         * Maps the app bar id to slot 5, so mapBindings can find a view that carries no binding
         * expressions.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.appbarlayout, 5)
        }

    }
}
