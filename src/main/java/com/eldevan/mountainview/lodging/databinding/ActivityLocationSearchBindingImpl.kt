/*
 * Binds a HotelsSearchView.State and a guest-count flag to the location search screen, which
 * embeds three included bindings: the guest count field, the search field and an announcement
 * banner. The setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings hands the sub-states to the included bindings, rebuilds the options list, sets
 * visibilities and then runs each included binding's own pending work. Invalidation, pending
 * checks and the lifecycle owner are passed on to the three included bindings as well.
 */
package com.eldevan.mountainview.lodging.databinding

import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.search.LocationOptionsAdapter
import com.eldevan.mountainview.lodging.search.state.GuestCountState
import com.eldevan.mountainview.lodging.search.state.SearchFieldState
import com.eldevan.mountainview.lodging.search.viewmodel.HotelsSearchView
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

class ActivityLocationSearchBindingImpl(bindingComponent: Any?, root: View, container: ConstraintLayout, enableLocationsBanner: ViewFlatAnnouncementBannerBinding, containerFragment: ComposeView, guestCount: IncludeHotelGuestCountFieldBinding, hotelSearchField: IncludeHotelSearchFieldWithStateBinding, options: RecyclerView) : ActivityLocationSearchBinding(bindingComponent, root, container, enableLocationsBanner, containerFragment, guestCount, hotelSearchField, options) {
    /**
     * mapBindings fills eight slots, using sIncludes to turn slots 2 to 4 into included bindings
     * and sViewsWithIds to place the views at slots 5 to 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    /**
     * This body runs after the property initializers, so mDirtyFlags is first 0, then -1, then
     * 0x20 once invalidateAll runs. The toolbar and barrier in slots 5 and 7 are mapped but are
     * not passed on.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root, bindings[0] as ConstraintLayout, bindings[4] as ViewFlatAnnouncementBannerBinding, bindings[6] as ComposeView, bindings[2] as IncludeHotelGuestCountFieldBinding, bindings[3] as IncludeHotelSearchFieldWithStateBinding, bindings[1] as RecyclerView) {
        mDirtyFlags = -1L
        container.setTag(null)
        setContainedBinding(enableLocationsBanner)
        setContainedBinding(guestCount)
        setContainedBinding(hotelSearchField)
        options.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    @JvmField
    var mDirtyFlags: Long = 0

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        // The included bindings are invalidated too, so a full rebind also refreshes their own
        // views.
        guestCount.invalidateAll()
        hotelSearchField.invalidateAll()
        enableLocationsBanner.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in any included binding counts as pending for this binding.
        if (guestCount.hasPendingBindings()) {
            return true
        }
        if (hotelSearchField.hasPendingBindings()) {
            return true
        }
        return if (enableLocationsBanner.hasPendingBindings()) {
            true
        } else false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var Show: Boolean? = null
        var state: HotelsSearchView.State? = null
        var stateSearchFieldState: SearchFieldState? = null
        var stateGuestCountState: GuestCountState? = null
        var stateEnableLocationsBanner: FlatAnnouncementBanner? = null
        var stateOptions0OptionsOptions: List<LocationPickerOptions>? = null
        // Both variables are read on every pass, and the flag masks below decide which of them get
        // applied.
        Show = this.mShowGuestCount
        state = this.mState
        // 0x30 covers both setState and invalidateAll. For example, setShowGuestCount alone leaves
        // only 0x8, which masks to 0 here, so the state-driven views are not touched.
        if (dirtyFlags and 0x30L != 0L) {
            if (state != null) {
                stateSearchFieldState = state.searchFieldState
                stateGuestCountState = state.guestCountState
                stateEnableLocationsBanner = state.enableLocationsBanner
                stateOptions0OptionsOptions = state.options
            }
        }
        if (dirtyFlags and 0x30L != 0L) {
            enableLocationsBanner.setBanner(stateEnableLocationsBanner)
            Bindings.visibility(enableLocationsBanner.root, stateEnableLocationsBanner)
            // The included bindings only receive their states here. They apply them when
            // executeBindingsOn runs at the end of this method.
            guestCount.setState(stateGuestCountState)
            hotelSearchField.setState(stateSearchFieldState)
            // A fresh adapter is attached on every rebind of the options
            options.apply {
                val optionsAdapter = LocationOptionsAdapter()
                adapter = optionsAdapter
                // A null options list is submitted as an empty list, so the new adapter never
                // holds stale rows.
                optionsAdapter.submitList(stateOptions0OptionsOptions ?: emptyList())
            }
            Bindings.visibility(options, stateOptions0OptionsOptions)
        }
        // 0x28 covers setShowGuestCount and invalidateAll. For example, flags of 0x10 from
        // setState mask to 0 here, so the guest count visibility is left as it was.
        if (dirtyFlags and 0x28L != 0L) {
            Bindings.visibility(guestCount.root, Show)
        }
        // Runs after the states have been handed down, so each included binding binds the values
        // set in this same pass.
        executeBindingsOn(guestCount)
        executeBindingsOn(hotelSearchField)
        executeBindingsOn(enableLocationsBanner)
    }

    override fun setShowGuestCount(ShowGuestCount: Boolean?) {
        mShowGuestCount = ShowGuestCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(102)
        super.requestRebind()
    }

    override fun setState(State: HotelsSearchView.State?) {
        mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            102 -> {
                setShowGuestCount(variable as (Boolean?))
            }
            109 -> {
                setState(variable as (HotelsSearchView.State?))
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Local ids 0 to 2 each OR their own dirty bit when the field id is 0. Any other id returns
     * false, which tells the caller that nothing changed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return localFieldChange0(`object`, fieldId)
            1 -> return localFieldChange1(`object`, fieldId)
            2 -> return localFieldChange2(`object`, fieldId)
            else -> return false
        }
    }

    private fun localFieldChange0(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun localFieldChange1(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun localFieldChange2(`object`: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Sets the owner on the included bindings too, so any lifecycle-aware data they bind is
        // observed under the same owner.
        guestCount.lifecycleOwner = lifecycleOwner
        hotelSearchField.lifecycleOwner = lifecycleOwner
        enableLocationsBanner.lifecycleOwner = lifecycleOwner
    }


    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Declares that the root layout at slot 0 includes three layouts, bound into slots 2,
            // 3 and 4 in the order of the names.
            sIncludes.setIncludes(0,
                    arrayOf("include_hotel_guest_count_field", "include_hotel_search_field_with_state", "view_flat_announcement_banner"),
                    intArrayOf(2, 3, 4),
                    intArrayOf(R.layout.include_hotel_guest_count_field, R.layout.include_hotel_search_field_with_state, com.eldevan.mountainview.core.R.layout.view_flat_announcement_banner)
            )
            // These ids place views that carry no binding expressions into slots 5 to 7 of the
            // mapped array.
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.entrypoint_container, 6)
            sViewsWithIds.put(R.id.barrier_below_nearby, 7)
        }
    }

}
