/*
 * Binds the flight list screen's views to three inputs: a banner list, a loaded-state LiveData and
 * a screen-content LiveData, plus six included child bindings. Setters and LiveData callbacks only
 * record work by OR-ing bits into mDirtyFlags under a lock and requesting a rebind.
 * executeBindings later snapshots and clears those bits, reads the current values, pushes them
 * into views and children, then runs each child's own pending bindings. invalidateAll replaces the
 * flags with the full-rebind bit and cascades to every child, so the constructor's closing call
 * schedules the first complete bind.
 */
package com.eldevan.air.search.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripDates
import com.eldevan.air.search.R
import com.eldevan.air.search.flights.list.State
import com.eldevan.air.search.flights.list.models.FlightListHeader
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.air.search.flights.models.MulticityFlightSelectionState
import com.eldevan.air.search.flights.models.OutboundFlightDetails
import com.eldevan.databinding.Bindings
import com.eldevan.help.postbooking.concierge.ConciergeCtaState
import com.eldevan.help.views.concierge.ConciergeCtaConstraintLayout
import com.eldevan.hopper_ui.views.R as HopperUiR
import com.eldevan.hopper_ui.views.databinding.ListFlatAnnouncementBannersBinding
import com.eldevan.mountainview.core.R as CoreR
import com.eldevan.mountainview.core.databinding.ViewTooltipBinding
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.mountainview.views.toolbar.configure
import com.eldevan.mountainview.views.tooltip.ToolTip

class ActivityFlightListBindingImpl : ActivityFlightListBinding {

    /**
     * Included banner-list binding from slot 6; it is not passed to the superclass constructor, so
     * this class forwards lifecycle, invalidation and execution to it itself.
     */
    @JvmField
    val mboundView31: ListFlatAnnouncementBannersBinding
    /**
     * Bit set of pending work; -1 only lasts until the constructor's invalidateAll replaces it
     * with 0x100. It is read and written only inside synchronized(this), so setters on other
     * threads cannot lose bits.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Resolves the root's views and includes into a 16-slot array using the companion tables, then
     * hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))

    /**
     * Slot numbers must match the companion object: 6 to 10 are includes under slot 3, 11 is the
     * include under slot 5, and 12 to 15 are the id'd views.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root,
        bindings[0] as ConciergeCtaConstraintLayout,
        bindings[1] as CoordinatorLayout,
        bindings[10] as HeaderFlightListBinding,
        bindings[9] as ItemFlightListHeaderBinding,
        bindings[7] as ViewOutboundCardBinding,
        bindings[8] as ViewMulticitySelectionCardBinding,
        bindings[14] as ViewPager2,
        bindings[13] as ComposeView,
        bindings[4] as TabLayout,
        bindings[2] as Toolbar,
        bindings[11] as ViewTooltipBinding) {

        // Clearing these tags keeps the views from being matched again as unbound binding targets.
        conciergeCtaLayout.tag = null

        coordinatorLayout.tag = null

        // Linking each include as a contained binding ties it to this parent binding.
        setContainedBinding(flightListHeader)
        setContainedBinding(flightListHeaderVI)
        setContainedBinding(flightListInboundHeader)
        setContainedBinding(flightListMulticitySelection)

        (bindings[3] as LinearLayout).tag = null

        mboundView31 = (bindings[6] as ListFlatAnnouncementBannersBinding)
        setContainedBinding(mboundView31)

        (bindings[5] as ConstraintLayout).tag = null

        shelfTabLayout.tag = null

        toolbar.tag = null

        setContainedBinding(tooltip)

        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root)

        // Must come last, after every field above is assigned, because invalidateAll touches all
        // six children.
        invalidateAll()
    }

    /**
     * Returns true when this binding or any included child still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Only the own flags need the lock; each child guards its own state.
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        if (mboundView31.hasPendingBindings()) {
            return true
        }
        if (flightListInboundHeader.hasPendingBindings()) {
            return true
        }
        if (flightListMulticitySelection.hasPendingBindings()) {
            return true
        }
        if (flightListHeaderVI.hasPendingBindings()) {
            return true
        }
        if (flightListHeader.hasPendingBindings()) {
            return true
        }
        if (tooltip.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs, so any partial bits are replaced by the single full-rebind bit that
     * every mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        mboundView31.invalidateAll()
        flightListInboundHeader.invalidateAll()
        flightListMulticitySelection.invalidateAll()
        flightListHeaderVI.invalidateAll()
        flightListHeader.invalidateAll()
        tooltip.invalidateAll()
        requestRebind()
    }

    /**
     * Forwarding the owner lets each child's LiveData observers follow the same lifecycle as this
     * binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView31.setLifecycleOwner(lifecycleOwner)
        flightListInboundHeader.setLifecycleOwner(lifecycleOwner)
        flightListMulticitySelection.setLifecycleOwner(lifecycleOwner)
        flightListHeaderVI.setLifecycleOwner(lifecycleOwner)
        flightListHeader.setLifecycleOwner(lifecycleOwner)
        tooltip.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Each onChange handler below marks its own bit only for field id 0; any other id returns
     * false, telling the caller nothing here changed.
     */
    private fun onChangeTooltip(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeMulticitySelection(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeInboundHeader(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeFlightListHeader(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Shares bit 0x10 with setState, so a LiveData emission and a fresh setState both lead to the
     * same refresh of concierge and outbound details.
     */
    private fun onChangeState(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeInboundViHeader(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeScreenContent(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Routes by variable id: 9 to setBanners, 106 to setState, 89 to setScreenContent. Unknown ids
     * return false so the caller knows the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            setBanners(variable as List<FlatAnnouncementBanner>?)
        } else if (106 == variableId) {
            setState(variable as LiveData<State.Loaded?>?)
        } else if (89 == variableId) {
            setScreenContent(variable as LiveData<State.ScreenContent?>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Banners are a plain list, not observed, so only an explicit call marks bit 0x80.
     */
    override fun setBanners(Banners: List<FlatAnnouncementBanner>?) {
        this.mBanners = Banners
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    /**
     * Registering in observer slot 4 swaps out any previous LiveData; its later emissions reach
     * onFieldChange with localFieldId 4.
     */
    override fun setState(State: LiveData<State.Loaded?>?) {
        updateLiveDataRegistration(4, State)
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }
    /**
     * Registered in slot 6; emissions come back through onFieldChange as localFieldId 6 and set
     * bit 0x40.
     */
    override fun setScreenContent(ScreenContent: LiveData<State.ScreenContent?>?) {
        updateLiveDataRegistration(6, ScreenContent)
        this.mScreenContent = ScreenContent
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(89)
        super.requestRebind()
    }

    /**
     * Dispatches by observer slot 0 to 6 to the matching handler; an unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTooltip(
                    fieldId
                )
            }
            1 -> {
                return onChangeMulticitySelection(
                    fieldId
                )
            }
            2 -> {
                return onChangeInboundHeader(
                    fieldId
                )
            }
            3 -> {
                return onChangeFlightListHeader(
                    fieldId
                )
            }
            4 -> {
                return onChangeState(
                    fieldId
                )
            }
            5 -> {
                return onChangeInboundViHeader(
                    fieldId
                )
            }
            6 -> {
                return onChangeScreenContent(
                    fieldId
                )
            }
        }
        return false
    }

    /**
     * Applies pending changes in one pass, touching only view groups whose bits are set.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long
        // Snapshot-and-clear under the lock: a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val mBanners = this.mBanners
        val mState = this.mState
        val mScreenContent = this.mScreenContent

        // Dirty bits: 0x10 state, 0x40 screen content, 0x80 banners, 0x100 full rebind
        var datePrefixText: String? = null

        var outboundFlightDetails: OutboundFlightDetails? = null

        var conciergeState: ConciergeCtaState? = null
        // Mask 0x110 fires for a state change or a full rebind. With a null LiveData or a null
        // value, both locals stay null.
        if ((mDirtyFlags and 0x110L) != 0L) {
            val loaded = mState?.value
            if (loaded != null) {
                outboundFlightDetails = loaded.outboundFlightDetails
                conciergeState = loaded.conciergeState
            }
        }

        var multicityFlightSelection: MulticityFlightSelectionState? = null

        var isTabLayoutEnabled = 0

        var toolbarState: State.Toolbar? = null

        var header: FlightListHeader? = null

        var ngsTabsTooltip: ToolTip? = null

        var viHeader: FlightListItem.Header? = null
        // Mask 0x140 fires for a screen-content change or a full rebind. A null value leaves every
        // local null and the tab flag at 0.
        if ((mDirtyFlags and 0x140L) != 0L) {
            val screenContent = mScreenContent?.value
            if (screenContent != null) {
                multicityFlightSelection = screenContent.multicityFlightSelection
                isTabLayoutEnabled = screenContent.isTabLayoutEnabled
                toolbarState = screenContent.toolbar
                header = screenContent.header
                ngsTabsTooltip = screenContent.ngsTabsTooltip
            }
            viHeader = header?.viHeader
        }
        // Example: setBanners alone leaves flags at 0x80, which fails this mask and the 0x140
        // mask, so only the banner block below runs.
        if ((mDirtyFlags and 0x110L) != 0L) {
            val conciergeCtaLayout = this.conciergeCtaLayout
            // With no concierge state, the existing click listener and visibility are left as they
            // were.
            if (conciergeState != null) {
                conciergeCtaLayout.setOnClickListener(conciergeState.onConciergeCtaClicked)
                conciergeCtaLayout.setConciergeCtaVisibility(conciergeState.isVisible)
            }
            // Unlike the concierge fields, this is pushed even when null, so the inbound header is
            // cleared when state is absent.
            this.flightListInboundHeader.setOutboundFlightDetails(outboundFlightDetails)
        }
        if ((mDirtyFlags and 0x140L) != 0L) {

            this.flightListHeader.setState(header)
            this.flightListHeaderVI.setItem(viHeader)
            this.flightListMulticitySelection.setMulticityFlightSelectionState(multicityFlightSelection)
            // The flag is used directly as a View visibility int, so 0 means VISIBLE.
            this.shelfTabLayout.setVisibility(isTabLayoutEnabled)
            val toolbarView = this.toolbar
            // A search toolbar is rebuilt from origin, destination, dates and prefixes. A title
            // toolbar only gets a title. Any other value, including null, leaves the toolbar as it
            // was.
            if (toolbarState is State.Toolbar.SearchToolbar) {
                val tripDates = toolbarState.tripDates
                // Converts trip dates into travel dates, keeping the departure and, for round
                // trips, the return.
                val dates: TravelDates = when (tripDates) {
                    is TripDates.OneWay -> TravelDates.OneWay(tripDates.departure)
                    is TripDates.RoundTrip -> TravelDates.RoundTrip(tripDates.departure, tripDates.`return`)
                }
                val tripPrefix = toolbarState.tripPrefix
                // Prefixes are resolved against the toolbar's context into plain strings; an
                // absent prefix stays null.
                val tripPrefixText: String? = if (tripPrefix != null) {
                    Bindings.resolve(tripPrefix, toolbarView.context, null, null, false)?.toString()
                } else {
                    null
                }
                val datePrefix = toolbarState.datePrefix
                if (datePrefix != null) {
                    datePrefixText = Bindings.resolve(datePrefix, toolbarView.context, null, null, false)?.toString()
                }
                com.eldevan.air.search.header(
                    toolbarView,
                    toolbarState.origin,
                    toolbarState.destination,
                    dates,
                    toolbarState.onChangeDates,
                    tripPrefixText,
                    datePrefixText
                )
            } else if (toolbarState is State.Toolbar.TitleToolbar) {
                // Passes an empty string as the second argument alongside the title.
                toolbarView.configure(toolbarState.title, "", null, null)
            }
            this.tooltip.setTooltip(ngsTabsTooltip)
        }
        // Mask 0x180 fires for a banner change or a full rebind.
        if ((mDirtyFlags and 0x180L) != 0L) {
            this.mboundView31.setBanners(mBanners)
        }
        // Runs after all values above are pushed so each child binds the new values in this same
        // pass.
        executeBindingsOn(mboundView31)
        executeBindingsOn(flightListInboundHeader)
        executeBindingsOn(flightListMulticitySelection)
        executeBindingsOn(flightListHeaderVI)
        executeBindingsOn(flightListHeader)
        executeBindingsOn(tooltip)
    }

    companion object {
        /**
         * Describes which layouts are included inside which parent slot of the 16-slot array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(16)
            // Five layouts included under the LinearLayout in slot 3, filling slots 6 to 10 in
            // listed order; the name, slot and layout arrays must stay aligned by position.
            sIncludes.setIncludes(3,
                arrayOf("list_flat_announcement_banners", "view_outbound_card", "view_multicity_selection_card", "item_flight_list_header", "header_flight_list"),
                intArrayOf(6, 7, 8, 9, 10),
                intArrayOf(HopperUiR.layout.list_flat_announcement_banners, R.layout.view_outbound_card, R.layout.view_multicity_selection_card, R.layout.item_flight_list_header, R.layout.header_flight_list))
            // The tooltip layout is included under the ConstraintLayout in slot 5 and lands in
            // slot 11.
            sIncludes.setIncludes(5,
                arrayOf("view_tooltip"),
                intArrayOf(11),
                intArrayOf(CoreR.layout.view_tooltip))
            // Maps view ids to slots 12 to 15 so mapBindings can find views that carry no binding
            // expressions.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appbar, 12)
            sViewsWithIds.put(R.id.nearby_dates_container, 13)
            sViewsWithIds.put(R.id.flightListViewPager, 14)
            sViewsWithIds.put(R.id.composeview, 15)
        }
    }
}
