/*
 * Binds a lodging trip-summary screen to three variables (a time formatter, a loaded view state
 * and a carousel adapter) and to one included booking-card layout. Each setter stores its value,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then snapshots and clears
 * those bits and uses masks to decide which groups of views to refresh. The booking-card include
 * shares this binding's lifecycle owner and invalidation. It is refreshed at the end of every
 * pass.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.savingsummary.SavingsSummaryItem
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.setTravelDates
import com.eldevan.mountainview.lodging.booking.quote.LodgingPricing
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.trip.summary.CarouselAdapter
import com.eldevan.mountainview.lodging.trip.summary.ViewState
import org.joda.time.LocalDate

/**
 * Receives the 51-slot view array built by mapBindings and casts fixed slots to the typed fields
 * of ActivityTripSummaryBinding. Slots 0 and 1 (the root LinearLayout and a ConstraintLayout) get
 * no field. Slots 27–50 come from sViewsWithIds and are located by id only.
 */
class ActivityTripSummaryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityTripSummaryBinding(
    bindingComponent,
    root,
    bindings[15] as ImageView,
    bindings[28] as ViewBookingCardBinding,
    bindings[12] as TextView,
    bindings[13] as TextView,
    bindings[14] as ImageView,
    bindings[30] as ComposeView,
    bindings[18] as LinearLayout,
    bindings[19] as TextView,
    bindings[11] as TextView,
    bindings[8] as LinearLayout,
    bindings[10] as TextView,
    bindings[9] as TextView,
    bindings[6] as LinearLayout,
    bindings[20] as LinearLayout,
    bindings[22] as TextView,
    bindings[21] as TextView,
    bindings[17] as TextView,
    bindings[16] as TextView,
    bindings[24] as ImageView,
    bindings[23] as LinearLayout,
    bindings[3] as TextView,
    bindings[7] as RecyclerView,
    bindings[2] as TextView,
    bindings[26] as ConstraintLayout,
    bindings[25] as ConstraintLayout,
    bindings[5] as ImageView,
    bindings[4] as TextView
) {

    // Bit 0: bookingCard changed, bit 1: timeFormatter, bit 2: state, bit 3: adapter, bit 4: full rebind
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Builds the view array with 51 slots, using sIncludes to place the booking-card include and
     * sViewsWithIds to place id-only views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds))

    /**
     * The views carrying binding expressions had tags that mapBindings used to find them; those
     * tags are cleared here once mapping is done.
     */
    init {
        bedtypeIcon.tag = null
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(bookingCard)
        checkInSubtitle.tag = null
        checkOutSubtitle.tag = null
        checkoutDivider.tag = null
        guestSection.tag = null
        guestSubtitle.tag = null
        locationPhone.tag = null
        locationSection.tag = null
        locationSubtitle.tag = null
        locationTitle.tag = null
        manageTripLayout.tag = null
        (bindings[0] as LinearLayout).tag = null
        (bindings[1] as ConstraintLayout).tag = null
        paymentSection.tag = null
        paymentSubtitle.tag = null
        paymentTitle.tag = null
        roomtypeSubtitle.tag = null
        roomtypeTitle.tag = null
        savingsDivider.tag = null
        savingsSummary.tag = null
        subtitle.tag = null
        summaryCarousel.tag = null
        title.tag = null
        viewPropertyInfoRow.tag = null
        viewPropertyRow.tag = null
        vipSupportIcon.tag = null
        vipSupportLabel.tag = null
        setRootTag(root)
        // Runs last so the first executeBindings sees the full-rebind bit and fills every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, so any partial bits are replaced by the full-rebind bit 16,
        // which every mask in executeBindings includes.
        synchronized(this) { mDirtyFlags = 16 }
        bookingCard.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if either this binding has dirty bits or the include still has its own.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L } || bookingCard.hasPendingBindings()

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged. An unknown id returns
     * false so callers can tell the variable is not part of this layout. A value of the wrong type
     * fails on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            120 -> setTimeFormatter(variable as TimeFormatter?)
            109 -> setState(variable as ViewState.Loaded?)
            2 -> setAdapter(variable as CarouselAdapter?)
            else -> return false
        }
        return true
    }
    /**
     * The formatter only affects the check-in and check-out labels, through mask 0x16 in
     * executeBindings.
     */
    override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
        this.mTimeFormatter = timeFormatter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        notifyPropertyChanged(120)
        super.requestRebind()
    }
    /**
     * Sets bit 2, which falls under both 0x16 and 0x14, so almost every view on the screen is
     * refreshed.
     */
    override fun setState(state: ViewState.Loaded?) {
        this.mState = state
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }
        notifyPropertyChanged(109)
        super.requestRebind()
    }
    /**
     * Bit 8 only matches mask 0x18, so changing the adapter re-runs just the carousel binding.
     */
    override fun setAdapter(adapter: CarouselAdapter?) {
        this.mAdapter = adapter
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8 }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Forwards the owner so lifecycle-aware values inside the booking card observe the same owner
     * as this screen.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        bookingCard.lifecycleOwner = lifecycleOwner
    }

    /**
     * Local field 0 is the included booking card; no other observed fields exist here.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeBookingCard((obj as ViewBookingCardBinding?), fieldId)
        else -> false
    }

    /**
     * Field id 0 marks bit 0 and returns true to request a rebind. Bit 0 gates no block in
     * executeBindings; the include is refreshed anyway by executeBindingsOn at the end of every
     * pass.
     */
    private fun onChangeBookingCard(bookingCard: ViewBookingCardBinding?, fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            true
        }
        else -> false
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter that runs during this pass marks a
     * new pass instead of being lost. Example: after setState alone the flags are 4. Then 4 and
     * 0x16 and 4 and 0x14 are non-zero, but 4 and 0x18 is 0, so the carousel is left alone. After
     * setTimeFormatter alone the flags are 2. Only 0x16 matches, so just the date labels are
     * redone.
     */
    override fun executeBindings() {
        val mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val timeFormatter = this.mTimeFormatter
        val state = this.mState
        val adapter = this.mAdapter
        val dirtyFlags = mDirtyFlags and 0x16L

        var name: String? = null
        var id1: String? = null
        var location: String? = null
        var guestName: String? = null
        var travelDates: TravelDates? = null
        var checkInTime: LocalDate? = null
        var checkOutTime: LocalDate? = null
        var onViewPayment: Function0<Unit>? = null
        var paymentMethodText: TextState? = null
        var tripTotal: String? = null
        var savingsSummary: List<SavingsSummaryItem>? = null
        var showSavingsDivider: Boolean = false
        var roomType: String? = null
        var onViewLocation: Function0<Unit>? = null
        var onViewPolicies: Function0<Unit>? = null
        var onViewGuest: Function0<Unit>? = null
        var phone: String? = null
        var isVIP: Boolean = false
        var showCarousel: Boolean = false
        var onViewProperty: Function0<Unit>? = null

        // With a null state every local keeps its default (null or false), and those defaults are
        // what the views receive.
        if (dirtyFlags != 0L) {
            if (mDirtyFlags and 0x14L != 0L) {
                var priceBreakdown: LodgingPricing? = null
                if (state != null) {
                    name = state.name
                    onViewLocation = state.onViewLocation
                    guestName = state.guestName
                    id1 = state.id
                    savingsSummary = state.savingsSummary
                    priceBreakdown = state.priceBreakdown
                    paymentMethodText = state.paymentMethodText
                    phone = state.phone
                    showCarousel = state.showCarousel
                    onViewPolicies = state.onViewPolicies
                    travelDates = state.travelDates
                    onViewPayment = state.onViewPayment
                    roomType = state.roomType
                    onViewGuest = state.onViewGuest
                    isVIP = state.isVIP
                    onViewProperty = state.onViewProperty
                    location = state.location
                }
                tripTotal = priceBreakdown?.tripTotal
                // Only an empty list hides the divider. A null list gives isEmpty null, the elvis
                // yields false, and the negation yields true. A non-empty list also yields true.
                showSavingsDivider = !(savingsSummary?.isEmpty() ?: false)
            }
            // Dates are read outside the 0x14 block so that a formatter-only change (flags 2) can
            // reformat them from the current state.
            if (state != null) {
                checkInTime = state.checkInTime
                checkOutTime = state.checkOutTime
            }
        }

        if (mDirtyFlags and 0x14L != 0L) {
            Bindings.visibility(this.bedtypeIcon, roomType)

            // Pushes the trip id into the included booking card's variable; the card renders it in
            // its own pass.
            this.bookingCard.setId(id1)

            Bindings.visibility(this.checkoutDivider, roomType)

            Bindings.onClick(this.guestSection, onViewGuest)
            TextViewBindingAdapter.setText(this.guestSubtitle, guestName)

            TextViewBindingAdapter.setText(this.locationPhone, phone)
            Bindings.visibility(this.locationPhone, phone)
            Bindings.onClick(this.locationSection, onViewLocation)

            TextViewBindingAdapter.setText(this.locationSubtitle, location)
            TextViewBindingAdapter.setText(this.locationTitle, name)

            Bindings.visibility(this.manageTripLayout, showCarousel)
            Bindings.onClick(this.paymentSection, onViewPayment)

            Bindings.safeText(this.paymentSubtitle, paymentMethodText)
            TextViewBindingAdapter.setText(this.paymentTitle, tripTotal)
            TextViewBindingAdapter.setText(this.roomtypeSubtitle, roomType)
            Bindings.visibility(this.roomtypeSubtitle, roomType)
            Bindings.visibility(this.roomtypeTitle, roomType)
            Bindings.visibility(this.savingsDivider, showSavingsDivider)
            com.eldevan.hopper_ui.views.savingsummary.savingsSummaryItems(this.savingsSummary, savingsSummary)
            setTravelDates(this.subtitle, travelDates)
            TextViewBindingAdapter.setText(this.title, name)
            Bindings.onClick(this.viewPropertyInfoRow, onViewPolicies)
            Bindings.onClick(this.viewPropertyRow, onViewProperty)

            Bindings.visibility(this.vipSupportIcon, isVIP)
            Bindings.visibility(this.vipSupportLabel, isVIP)
        }
        // A non-null check-in or check-out date requires a formatter to have been set first,
        // because the !! throws NullPointerException when it is null.
        if (dirtyFlags != 0L) {
            if (checkInTime == null) {
                this.checkInSubtitle.visibility = View.GONE
            } else {
                this.checkInSubtitle.visibility = View.VISIBLE
                this.checkInSubtitle.text = timeFormatter!!.dateShortLabel(checkInTime)
            }
            if (checkOutTime == null) {
                this.checkOutSubtitle.visibility = View.GONE
            } else {
                this.checkOutSubtitle.visibility = View.VISIBLE
                this.checkOutSubtitle.text = timeFormatter!!.dateShortLabel(checkOutTime)
            }
        }
        if (mDirtyFlags and 0x18L != 0L) {
            // Runs on an adapter change (bit 3) or a full rebind (bit 4), independent of state
            // changes.
            Bindings.adapter(this.summaryCarousel, adapter, false, false)
        }
        // Always runs the include's pending bindings, whatever this binding's own bits were.
        executeBindingsOn(bookingCard)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The slot count must match the 51 passed to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(51)
            // Declares that view slot 1 contains the view_booking_card include, whose binding is
            // stored in slot 28.
            sIncludes.setIncludes(1, arrayOf("view_booking_card"), intArrayOf(28), intArrayOf(R.layout.view_booking_card))

            // Ids listed here have no binding expressions. Their slots, 27 through 50, let
            // mapBindings find these views by id only.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 27)
            sViewsWithIds.put(R.id.scrollview, 29)
            sViewsWithIds.put(R.id.compose_view, 30)
            sViewsWithIds.put(R.id.guideline, 31)
            sViewsWithIds.put(R.id.location_chevron, 32)
            sViewsWithIds.put(R.id.location_icon, 33)
            sViewsWithIds.put(R.id.calendar_icon, 34)
            sViewsWithIds.put(R.id.check_in_title, 35)
            sViewsWithIds.put(R.id.check_out_title, 36)
            sViewsWithIds.put(R.id.bedtype_divider, 37)
            sViewsWithIds.put(R.id.guest_title, 38)
            sViewsWithIds.put(R.id.guest_icon, 39)
            sViewsWithIds.put(R.id.guest_information_chevron, 40)
            sViewsWithIds.put(R.id.guest_divider, 41)
            sViewsWithIds.put(R.id.payment_chevron, 42)
            sViewsWithIds.put(R.id.payment_icon, 43)
            sViewsWithIds.put(R.id.trip_divider, 44)
            sViewsWithIds.put(R.id.help_title, 45)
            sViewsWithIds.put(R.id.view_property_divider, 46)
            sViewsWithIds.put(R.id.view_property_title, 47)
            sViewsWithIds.put(R.id.view_property_chevron, 48)
            sViewsWithIds.put(R.id.view_property_info_title, 49)
            sViewsWithIds.put(R.id.view_property_info_chevron, 50)
        }
    }

}
