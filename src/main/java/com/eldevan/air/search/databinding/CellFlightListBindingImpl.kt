/*
 * Binds a flight-list cell's views from a FlightListItem.SelectableSlice and a TimeFormatter. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings then reads and clears the flags in one locked step and writes only the
 * views whose bits are set. Bit 0x1 marks the slice, 0x2 the formatter and 0x4 a full
 * invalidation, so 0x4 acts like a slice change. Slice-derived text, visibility, clicks and badge
 * rows rebind on 0x5; the departure/arrival text rebinds on any of the three bits, but only while
 * a formatter is set.
 */
package com.eldevan.air.search.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Slice
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.search.R
import com.eldevan.air.search.common.PricingWithDiscount
import com.eldevan.air.search.flights.list.fragment.InlineDrawerState
import com.eldevan.air.search.flights.list.models.ColoredBadge
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.air.search.flights.utils.displayText
import com.eldevan.air.search.models.Recommendations
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.views.badge.Badge
import com.eldevan.mountainview.views.badge.badges
import kotlin.math.roundToInt
import org.joda.time.LocalDateTime

/**
 * The private constructor takes the array built by mapBindings and hands the parent class its
 * views by slot index. Slot 0 is the ConstraintLayout root, and slot 14 is kept here as
 * mboundView14.
 */
class CellFlightListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : CellFlightListBinding(
    bindingComponent, root,
    bindings[5] as ImageView,
    bindings[4] as TextView,
    bindings[11] as TextView,
    bindings[13] as TextView,
    bindings[12] as TextView,
    bindings[10] as TextView,
    bindings[9] as TextView,
    bindings[8] as TextView,
    bindings[2] as LinearLayout,
    bindings[1] as TextView,
    bindings[3] as LinearLayout,
    bindings[7] as LinearLayout,
    bindings[6] as ImageView
) {

    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Stop-label text view. It has no property in the parent class, so init takes it from slot 14.
     */
    @JvmField
    val mboundView14: TextView

    /**
     * mapBindings fills 20 slots. Slots 0 to 14 hold the bound views, and the ids in sViewsWithIds
     * fill slots 15 to 19; those views are found but never bound here.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds))

    /**
     * The field initializer runs before this block, so invalidateAll replaces the initial -1 flags
     * with 0x4 and schedules the first bind. Each tag is cleared before setRootTag links the root
     * to this binding.
     */
    init {
        this.algoMerchInfo.setTag(null)
        this.flashSaleDiscountBadge.setTag(null)
        this.flightAirline.setTag(null)
        this.flightDurationLabel.setTag(null)
        this.flightFareBrand.setTag(null)
        this.flightPrice.setTag(null)
        this.flightStrikeThroughPrice.setTag(null)
        this.flightTime.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView14 = bindings[14] as TextView
        this.mboundView14.setTag(null)
        this.promotionBadges.setTag(null)
        this.promotionNotice.setTag(null)
        // Nulling this tag means the first non-empty recommendation list never matches it, so that
        // list is always inflated.
        this.recommendationsCont.setTag(null)
        this.restrictionBadges.setTag(null)
        this.shareInfo.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only bit 0x4 is set, so any pending 0x1 or 0x2 bits are dropped. 0x4 lies inside both the
     * 0x5 and 0x7 masks, so the next pass rebinds every view anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use. Any nonzero value
     * counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for any id other than 95 or 117, so the caller can tell the variable is not
     * part of this layout. A non-null value of the wrong type fails the cast with an exception.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (95 == variableId) {
            setSelectableSlice(variable as FlightListItem.SelectableSlice?)
        } else if (117 == variableId) {
            setTimeFormatter(variable as TimeFormatter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The slice is marked dirty even when it is null or unchanged. A null slice later binds null
     * text and lists, false visibilities and no click handlers.
     */
    override fun setSelectableSlice(SelectableSlice: FlightListItem.SelectableSlice?) {
        this.mSelectableSlice = SelectableSlice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(95)
        super.requestRebind()
    }

    /**
     * Bit 0x2 on its own reaches only the time binding. That binding still reads departure and
     * arrival from the current slice's inline drawer.
     */
    override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
        this.mTimeFormatter = timeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(117)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind. Only the setters
     * and invalidateAll do.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Snapshots the flags and both variables, derives every value into locals, then writes the
     * views. A local stays null, false or 0 when any link in its chain is null. Flags set by
     * another thread after the snapshot stay in mDirtyFlags for the next pass.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val selectableSlice: FlightListItem.SelectableSlice? = mSelectableSlice
        val timeFormatter: TimeFormatter? = mTimeFormatter
        var flightTimeArrivalPlusDays = 0
        var selectableSliceGetShowRecommendationInfoButton = false
        var selectableSliceGetShowShareIcon = false
        var notShowIncrementalInboundPrice = false
        var selectableSliceGetPromotionNotice: TextState? = null
        var selectableSliceGetFlashSaleDiscountBadgeLabel: TextState? = null
        var selectableSliceGetStopLabel: TextState? = null
        var selectableSliceGetDurationLabel: TextState? = null
        var selectableSliceGetFareBrandName: TextState? = null
        var pricingWithDiscountStrikethroughPrice: TextState? = null
        var pricingWithDiscountTotalPrice: TextState? = null
        var selectableSliceGetPromotionBadges: List<Badge>? = null
        var selectableSliceGetOnShare: (() -> Unit)? = null
        var selectableSliceGetOnRecommendationsMoreInfo: (() -> Unit)? = null
        var selectableSliceGetRecommendationLabels: List<Recommendations.Label>? = null
        var selectableSliceGetRestrictionBadges: List<ColoredBadge>? = null
        var flightAirlineAirline: Airline? = null
        var flightTimeDeparture: LocalDateTime? = null
        var flightTimeArrival: LocalDateTime? = null

        // The inline-drawer chain is walked for any dirty bit. The time binding needs departure,
        // arrival and plus-days even when only the formatter changed.
        if ((dirtyFlags and 0x7L) != 0L) {
            if ((dirtyFlags and 0x5L) != 0L) {
                var selectableSlicePricingWithDiscount: PricingWithDiscount? = null
                var selectableSliceGetShowIncrementalInboundPrice = false
                if (selectableSlice != null) {
                    selectableSliceGetPromotionNotice = selectableSlice.promotionNotice
                    selectableSlicePricingWithDiscount = selectableSlice.pricingWithDiscount
                    selectableSliceGetOnShare = selectableSlice.onShare
                    selectableSliceGetStopLabel = selectableSlice.stopLabel
                    selectableSliceGetShowRecommendationInfoButton = selectableSlice.showRecommendationInfoButton
                    selectableSliceGetShowIncrementalInboundPrice = selectableSlice.showIncrementalInboundPrice
                    selectableSliceGetFareBrandName = selectableSlice.fareBrandName
                    selectableSliceGetPromotionBadges = selectableSlice.promotionBadges
                    selectableSliceGetOnRecommendationsMoreInfo = selectableSlice.onRecommendationsMoreInfo
                    selectableSliceGetRecommendationLabels = selectableSlice.recommendationLabels
                    selectableSliceGetFlashSaleDiscountBadgeLabel = selectableSlice.flashSaleDiscountBadgeLabel
                    selectableSliceGetRestrictionBadges = selectableSlice.restrictionBadges
                    selectableSliceGetShowShareIcon = selectableSlice.showShareIcon
                    selectableSliceGetDurationLabel = selectableSlice.durationLabel
                }
                // Both prices stay null when the slice or its pricing is absent, so the price
                // views bind null text.
                if (selectableSlicePricingWithDiscount != null) {
                    pricingWithDiscountStrikethroughPrice = selectableSlicePricingWithDiscount.strikethroughPrice
                    pricingWithDiscountTotalPrice = selectableSlicePricingWithDiscount.totalPrice
                }
                // The strike-through price is shown only while the incremental inbound price is
                // off. With a null slice this value is true.
                notShowIncrementalInboundPrice = !selectableSliceGetShowIncrementalInboundPrice
            }

            var selectableSliceGetInlineDrawer: InlineDrawerState? = null
            if (selectableSlice != null) {
                selectableSliceGetInlineDrawer = selectableSlice.inlineDrawer
            }

            var selectableSliceInlineDrawerRatedSlice: RatedSlice? = null
            if (selectableSliceGetInlineDrawer != null) {
                selectableSliceInlineDrawerRatedSlice = selectableSliceGetInlineDrawer.ratedSlice
            }

            var selectableSliceInlineDrawerRatedSliceSlice: Slice? = null
            if (selectableSliceInlineDrawerRatedSlice != null) {
                selectableSliceInlineDrawerRatedSliceSlice = selectableSliceInlineDrawerRatedSlice.slice
            }

            // Example: a slice with no inline drawer leaves departure and arrival null and
            // plus-days 0. Those values are still passed to departureArrival when a formatter is
            // set.
            if (selectableSliceInlineDrawerRatedSliceSlice != null) {
                flightTimeDeparture = selectableSliceInlineDrawerRatedSliceSlice.departure
                flightTimeArrivalPlusDays = selectableSliceInlineDrawerRatedSliceSlice.arrivalPlusDays
                flightTimeArrival = selectableSliceInlineDrawerRatedSliceSlice.arrival
            }

            // The airline is read only on a slice change or full invalidation, which are the only
            // times flightAirline is bound.
            if ((dirtyFlags and 0x5L) != 0L && selectableSliceInlineDrawerRatedSliceSlice != null) {
                flightAirlineAirline = selectableSliceInlineDrawerRatedSliceSlice.airline
            }
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            Bindings.onClick(this.algoMerchInfo, selectableSliceGetOnRecommendationsMoreInfo)
            Bindings.visibility(this.algoMerchInfo, selectableSliceGetShowRecommendationInfoButton)
            Bindings.safeText(this.flashSaleDiscountBadge, selectableSliceGetFlashSaleDiscountBadgeLabel)
            com.eldevan.air.views.Bindings.airline(this.flightAirline, flightAirlineAirline)
            Bindings.safeText(this.flightDurationLabel, selectableSliceGetDurationLabel)
            Bindings.safeText(this.flightFareBrand, selectableSliceGetFareBrandName)
            Bindings.safeText(this.flightPrice, pricingWithDiscountTotalPrice)
            Bindings.safeText(this.flightStrikeThroughPrice, pricingWithDiscountStrikethroughPrice)
            Bindings.visibility(this.flightStrikeThroughPrice, notShowIncrementalInboundPrice)
            Bindings.safeText(this.mboundView14, selectableSliceGetStopLabel)
            this.promotionBadges.badges(selectableSliceGetPromotionBadges)
            Bindings.safeText(this.promotionNotice, selectableSliceGetPromotionNotice)
            Bindings.visibility(this.promotionNotice, selectableSliceGetPromotionNotice)

            // The container's tag holds the hash of the last bound list, so an unchanged list is not rebuilt.
            val recommendationsCont = this.recommendationsCont
            val recommendationLabels = selectableSliceGetRecommendationLabels
            // A null list and an empty list both hide the row. Example: binding [A, B] stores its
            // hash; rebinding an equal [A, B] skips the rebuild, while [B, A] usually hashes
            // differently and rebuilds.
            if (recommendationLabels != null && !recommendationLabels.isEmpty()) {
                if (recommendationsCont.tag != recommendationLabels.hashCode()) {
                    recommendationsCont.removeAllViews()
                    recommendationsCont.tag = recommendationLabels.hashCode()
                    recommendationsCont.visibility = View.VISIBLE
                    LayoutInflater.from(recommendationsCont.context)
                    for (label in recommendationLabels) {
                        // Each label becomes a new TextView styled Tag_Positive with unlimited
                        // lines. Its right margin is default_mini_margin rounded to whole pixels,
                        // and LayoutParams(-2, -2) means wrap_content in both directions.
                        val view = TextView(recommendationsCont.context, null, 0, R.style.Tag_Positive)
                        view.text = recommendationsCont.context.getString(label.displayText())
                        view.maxLines = Int.MAX_VALUE
                        val margin = recommendationsCont.context.resources
                            .getDimension(R.dimen.default_mini_margin).roundToInt()
                        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-2, -2)
                        params.setMargins(0, 0, margin, 0)
                        recommendationsCont.addView(view, params)
                    }
                }
            } else {
                recommendationsCont.visibility = View.GONE
                // A null list stores 0 and an empty list stores its hash, which is 1 for a
                // standard empty List. A later non-empty list is rebuilt unless it hashes to the
                // stored value.
                recommendationsCont.tag = recommendationLabels?.hashCode() ?: 0
            }

            val restrictionBadgesLayout = this.restrictionBadges
            val restrictionBadges = selectableSliceGetRestrictionBadges
            // Uses the same hash-tag caching as the recommendation row. Each badge sets its own
            // text, text color and background tint, and a list whose hash matches the tag is not
            // redrawn.
            if (restrictionBadges != null && !restrictionBadges.isEmpty()) {
                if (restrictionBadgesLayout.tag != restrictionBadges.hashCode()) {
                    restrictionBadgesLayout.removeAllViews()
                    restrictionBadgesLayout.tag = restrictionBadges.hashCode()
                    restrictionBadgesLayout.visibility = View.VISIBLE
                    LayoutInflater.from(restrictionBadgesLayout.context)
                    for (badge in restrictionBadges) {
                        val view = TextView(restrictionBadgesLayout.context, null, 0, R.style.Tag_Positive)
                        view.setText(badge.text)
                        view.maxLines = Int.MAX_VALUE
                        view.setTextColor(badge.textColor)
                        view.backgroundTintList = ColorStateList.valueOf(badge.backgroundColor)
                        val margin = restrictionBadgesLayout.context.resources
                            .getDimension(R.dimen.default_mini_margin).roundToInt()
                        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-2, -2)
                        params.setMargins(0, 0, margin, 0)
                        restrictionBadgesLayout.addView(view, params)
                    }
                }
            } else {
                restrictionBadgesLayout.visibility = View.GONE
                restrictionBadgesLayout.tag = restrictionBadges?.hashCode() ?: 0
            }

            Bindings.onClick(this.shareInfo, selectableSliceGetOnShare)
            Bindings.visibility(this.shareInfo, selectableSliceGetShowShareIcon)
        }
        // With a null formatter the time view is left untouched and keeps the text from any
        // earlier bind.
        if ((dirtyFlags and 0x7L) != 0L && timeFormatter != null) {
            com.eldevan.air.views.Bindings.departureArrival(
                this.flightTime, timeFormatter, flightTimeDeparture, flightTimeArrival, flightTimeArrivalPlusDays
            )
        }
    }

    /**
     * Ids of views that are looked up but never bound. They map to slots 15 to 19 of the array
     * built in the secondary constructor.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.promotion_barrier, 15)
            sViewsWithIds.put(R.id.info_container, 16)
            sViewsWithIds.put(R.id.info_barrier, 17)
            sViewsWithIds.put(R.id.flightTimeAndPrices, 18)
            sViewsWithIds.put(R.id.flightPriceContainer, 19)
        }
    }
}
