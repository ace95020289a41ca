/*
 * Binds one BookingItem into a booking row: destination city, travel dates, status, record
 * locators, support funnel actions, a click handler and an included flat announcement banner.
 * Changes are tracked as bits in mDirtyFlags: 0x1 when the banner binding reports a change, 0x2
 * when the item is set, and 0x4 from invalidateAll. setVariable and invalidateAll only mark bits
 * and request a rebind. executeBindings later takes and clears the flags, reads the item's fields
 * and pushes them into the views when bit 0x2 or 0x4 is set, then lets the banner binding run its
 * own pending work.
 */
package com.eldevan.selfserve.databinding

import android.view.View
import android.util.SparseIntArray
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.selfserve.BR
import com.eldevan.selfserve.R
import com.eldevan.selfserve.bookings.Bindings
import com.eldevan.selfserve.bookings.past.BookingItem

/**
 * Slots in bindings are fixed by index: 0 is the root ConstraintLayout, 1 to 5 are the text and
 * container views passed up, and 6 is the included banner binding; slots 7 and 8 hold the id-only
 * views and are not kept.
 */
class ItemBookingBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ItemBookingBinding(
    component,
    view,
    bindings[2] as TextView,
    bindings[1] as TextView,
    bindings[4] as LinearLayout,
    bindings[3] as TextView,
    bindings[5] as LinearLayout,
    bindings[6] as ViewFlatAnnouncementBannerBinding
) {
    /**
     * Starts at -1, with every bit set, so everything reads dirty until init calls invalidateAll
     * and sets it to 4.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView0: ConstraintLayout

    /**
     * mapBindings walks the view tree into a 9-slot array, using sIncludes to place the banner and
     * sViewsWithIds to place the two id-only views.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags used for mapping and registers the banner as local field 0 so its changes
     * reach onFieldChange; invalidateAll runs last so the first executeBindings binds everything.
     */
    init {
        this.bookingDates.setTag(null)
        this.destinationCity.setTag(null)
        this.locators.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.statusField.setTag(null)
        this.supportFunnels.setTag(null)
        setContainedBinding(this.travelCreditBanner)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Overwrites the flags with bit 0x4 alone, which is enough because 0x4 passes the 0x6 test;
     * the banner is invalidated too so both layouts rebind.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        travelCreditBanner.invalidateAll()
        requestRebind()
    }

    /**
     * Pending when any local bit is still set or when the banner binding has its own pending work.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (travelCreditBanner.hasPendingBindings()) {
            return true
        }
        return false
    }


    /**
     * Forwards the owner so the included banner binding uses the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        travelCreditBanner.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Local field 0 is the banner binding; any other id is ignored and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
        0 -> {
            return onChangeTravelCreditBanner(`object` as ViewFlatAnnouncementBannerBinding?, fieldId)
        }
        }
        return false
    }

    /**
     * Only a BR._all change sets bit 0x1; returning true tells the base class that a rebind is
     * needed.
     */
    private fun onChangeTravelCreditBanner(travelCreditBanner: ViewFlatAnnouncementBannerBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Id 56 stores mItem and sets bit 0x2; any other id returns false so the caller knows the
     * variable is not bound here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            56 -> {
                mItem = variable as BookingItem?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        // The flags are read and zeroed under the lock, so a change made during binding sets fresh
        // bits and triggers another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemSupportFunnels: List<Cta>? = null
        var itemDestinationName: String? = null
        var itemBannerImageResRelativePath: FlatAnnouncementBanner? = null
        var itemTravelDates: TravelDates? = null
        var itemRoute: Route? = null
        var itemStatus: BookingDetails.Status? = null
        var itemPnr: String? = null
        var itemOnClick: (() -> Unit)? = null
        var itemReferences: List<BookingDetails.AirlineReference>? = null

        val item = mItem
        // 0x6 covers a new item (0x2) and full invalidation (0x4). After init, dirty is 4 and 4
        // and 6 gives 4, so everything binds; after a banner-only change, dirty is 1 and 1 and 6
        // gives 0, so this block is skipped.
        if ((dirtyFlags and 0x6L) != 0L) {

                // With a null item every local stays null, so the destination is set to null, the
                // locator list ends empty and the click and funnel bindings receive null.
                if (item != null) {
                    // read item.supportFunnels
                    itemSupportFunnels = item.supportFunnels
                    // read item.onClick
                    itemOnClick = item.onClick
                    // read item.status
                    itemStatus = item.status
                    // read item.banner
                    itemBannerImageResRelativePath = item.banner
                    // read item.travelDates
                    itemTravelDates = item.travelDates
                    // read item.route
                    itemRoute = item.route
                    // read item.pnr
                    itemPnr = item.pnr
                    // read item.references
                    itemReferences = item.references
                }


                // The destination name stays null unless both the route and its destination are
                // present.
                if (itemRoute != null) {
                    // read item.route.destination
                    val routeDestination = itemRoute.destination


                    if (routeDestination != null) {
                        // read item.route.destination.name
                        itemDestinationName = routeDestination.name
                    }
                }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            val bookingDates = this.bookingDates
            if (itemTravelDates != null) {
                val formatter = TimeFormatter(bookingDates.context)
                // Only a round trip has a return date; any other TravelDates passes null as the
                // second date.
                val roundTrip = itemTravelDates as? TravelDates.RoundTrip
                bookingDates.text = formatter.datesLongLabel(itemTravelDates.departure, roundTrip?.`return`)
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationCity, itemDestinationName)
            val locators = this.locators
            // The views are removed first so each rebind rebuilds the list instead of appending
            // duplicates. For example, two airline references plus a pnr give three rows: the two
            // references first, then the pnr labelled with the app name.
            locators.removeAllViews()
            if (itemReferences != null) {
                for (reference in itemReferences) {
                    Bindings.addLocatorView(locators, reference.reference.value, reference.airline.name)
                }
            }
            if (itemPnr != null) {
                // Hopper's own record locator is labelled with the app name
                Bindings.addLocatorView(locators, itemPnr, locators.context.getString(R.string.app_name))
            }
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnClick)
            val statusField = this.statusField
            if (itemStatus != null) {
                // Picks the label by ordinal 0 to 3; any higher ordinal throws
                // NoWhenBranchMatchedException.
                val statusRes = when (itemStatus.ordinal) {
                    0 -> R.string.pending_status
                    1 -> R.string.confirmed_status
                    2 -> R.string.modified_status
                    3 -> R.string.canceled_status
                    else -> throw NoWhenBranchMatchedException()
                }
                statusField.text = statusField.context.getString(statusRes)
            }
            com.eldevan.selfserve.bookings.Bindings.supportFunnelItems(this.supportFunnels, itemSupportFunnels)
            // The same banner value fills the included binding and sets the visibility of its
            // root.
            this.travelCreditBanner.setBanner(itemBannerImageResRelativePath)
            com.eldevan.databinding.Bindings.visibility(this.travelCreditBanner.root, itemBannerImageResRelativePath)
        }
        // Runs even when the 0x6 block was skipped, so a banner-only change still reaches the
        // included layout.
        ViewDataBinding.executeBindingsOn(travelCreditBanner)
    }
    /**
     * sIncludes puts the one included layout, view_flat_announcement_banner, under the root at
     * slot 6, and sViewsWithIds maps booking_item_card and scrollview to slots 7 and 8.
     */
    companion object {
        // views included in layout
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            val includes = ViewDataBinding.IncludedLayouts(9)
            includes.setIncludes(0, arrayOf("view_flat_announcement_banner"), intArrayOf(6), intArrayOf(com.eldevan.mountainview.core.R.layout.view_flat_announcement_banner))
            sIncludes = includes
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.booking_item_card, 7)
            viewsWithIds.put(R.id.scrollview, 8)
            sViewsWithIds = viewsWithIds
        }
    }
}
