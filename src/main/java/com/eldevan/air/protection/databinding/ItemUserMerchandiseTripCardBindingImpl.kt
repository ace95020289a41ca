/*
 * Binds an UpcomingTripCard item onto the trip card layout: its title, destination info, PNR,
 * illustration thumbnail, formatted travel dates and one visibility flag for each of four status
 * tags. setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the instance lock, and if either bit is set it
 * rewrites every view from the current item. A null item sends null values and false flags to
 * every view.
 */
package com.eldevan.air.protection.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.eldevan.air.models.TravelDates
import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.models.usermerchandise.TripDetails
import com.eldevan.air.protection.offers.usermerchandise.trip.UpcomingTripCard
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import java.net.URI
import org.joda.time.LocalDate

/**
 * The bindings array is indexed by binding slot: 0 is the root LinearLayout, 1 is the illustration
 * ImageView, and slots 2 to 9 go to the base class as its eight TextViews in the order it expects.
 */
class ItemUserMerchandiseTripCardBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemUserMerchandiseTripCardBinding(bindingComponent, root
    , bindings[5] as TextView
    , bindings[2] as TextView
    , bindings[7] as TextView
    , bindings[4] as TextView
    , bindings[3] as TextView
    , bindings[6] as TextView
    , bindings[8] as TextView
    , bindings[9] as TextView
) {
    // The views are mapped first so they can be handed to the base binding.
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 12,
            null, sViewsWithIds
        )
    )

    /**
     * Bit 0x1 marks an item change and bit 0x2 a full invalidation. The initial -1 sets every bit,
     * so bindings count as pending until the first pass, and every read or write happens under
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mboundView1: ImageView

    /**
     * Each bound view's tag is cleared and the root tag is set before invalidateAll schedules the
     * first bind.
     */
    init {
        canceledStatusTag.setTag(null)
        confirmedStatusTag.setTag(null)
        destination.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        modifiedStatusTag.setTag(null)
        pendingStatusTag.setTag(null)
        pnr.setTag(null)
        travelDates.setTag(null)
        tripTypeOrigin.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending 0x1 bit, which costs nothing because
            // executeBindings tests both bits as one mask and rebinds every view when either is
            // set.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * Reads the flags under the same lock that setVariable and executeBindings use, so a bit set
     * on another thread is seen.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only id 59 is accepted and stored in mItem; any other id returns false to tell the
            // caller the variable was not consumed.
            59 -> {
                this.mItem = variable as UpcomingTripCard?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(59)
                // Marking the bit before requesting a rebind ensures the scheduled pass sees the
                // new item as dirty.
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind; only
     * setVariable and invalidateAll do.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var itemCardTitle: TextState? = null
        var itemPnr: String? = null
        var itemIllustration: URI? = null
        var itemTravelDates: TravelDates? = null
        var itemDestinationInfo: TextState? = null
        var itemStatusConfirmedBoolean = false
        var itemStatusPendingBoolean = false
        var itemStatusModifiedBoolean = false
        var itemStatusCanceledBoolean = false

        // Taking a snapshot and zeroing the flags together means a setVariable that arrives during
        // this pass marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val itemStatus: TripDetails.Status?
        if (dirtyFlags and 0x3L != 0L) {
            itemCardTitle = item?.cardTitle
            itemPnr = item?.pnr
            itemIllustration = item?.illustration
            itemDestinationInfo = item?.destinationInfo
            itemStatus = item?.status
            itemTravelDates = item?.travelDates
            // These are identity checks against the enum constants, so at most one flag is true,
            // and a null item or status leaves all four false.
            itemStatusConfirmedBoolean = itemStatus === TripDetails.Status.Confirmed
            itemStatusPendingBoolean = itemStatus === TripDetails.Status.Pending
            itemStatusModifiedBoolean = itemStatus === TripDetails.Status.Modified
            itemStatusCanceledBoolean = itemStatus === TripDetails.Status.Canceled
        }
        if (dirtyFlags and 0x3L != 0L) {
            Bindings.visibility(this.canceledStatusTag, itemStatusCanceledBoolean)
            Bindings.visibility(this.confirmedStatusTag, itemStatusConfirmedBoolean)
            Bindings.safeText(
                this.destination, itemCardTitle)
            Bindings.thumbnail(
                this.mboundView1, itemIllustration, null)
            Bindings.visibility(this.modifiedStatusTag, itemStatusModifiedBoolean)
            Bindings.visibility(this.pendingStatusTag, itemStatusPendingBoolean)
            TextViewBindingAdapter.setText(this.pnr, itemPnr)
            // Departure date, plus the return date for round trips
            val travelDatesView = this.travelDates
            var travelDatesLabel: String? = null
            // Without travel dates the label stays null and setText clears the view.
            if (itemTravelDates != null) {
                val context: Context = travelDatesView.context
                val departure = itemTravelDates.departure
                val returnDate: LocalDate? =
                    if (itemTravelDates is TravelDates.RoundTrip) itemTravelDates.`return` else null
                travelDatesLabel = TimeFormatter(context).datesShortLabel(departure, returnDate)
            }
            travelDatesView.setText(travelDatesLabel)
            Bindings.safeText(this.tripTypeOrigin, itemDestinationInfo)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The two barriers have ids but no bound data; they fill slots 10 and 11 of the 12
            // mapped by mapBindings.
            sViewsWithIds.put(R.id.tagsBarrier, 10)
            sViewsWithIds.put(R.id.topLineBarrier, 11)
        }
    }
}
