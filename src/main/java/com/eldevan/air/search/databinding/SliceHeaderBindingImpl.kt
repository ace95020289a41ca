/*
 * Binds a slice confirmation header and a time formatter into a header layout with a date, price
 * labels, a fare-brand or disclaimer line and a duration-and-stops label. setVariable stores a
 * value, sets its dirty bit and requests a rebind. executeBindings copies and clears the bits,
 * then uses masks to choose which views to touch: any change refreshes the leading area and the
 * date, while only a header change or a full rebind refreshes the fare-brand and time-window
 * lines. onFieldChange always returns false, so changes arrive only through setVariable or
 * invalidateAll.
 */
package com.eldevan.air.search.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.eldevan.air.models.SlicePart
import com.eldevan.air.search.R
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeader
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeaderLeading
import com.eldevan.air.views.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import org.joda.time.LocalDate

class SliceHeaderBindingImpl : SliceHeaderBinding {

    /**
     * The bits are 0x1 for the header, 0x2 for the time formatter and 0x4 for a full rebind; the
     * field holds -1 until the constructor's invalidateAll sets it to 0x4.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Six slots are mapped with no included layouts; sViewsWithIds lets mapBindings find the two
     * price labels by id in slots 4 and 5.
     */
    constructor(
        component: DataBindingComponent?,
        @NonNull views: Array<View>
    ) : this(component, views, mapBindings(component, views, 6, null, sViewsWithIds))

    private constructor(
        component: DataBindingComponent?,
        views: Array<View>,
        bindings: Array<Any?>
    ) : super(component, views[0], bindings[0] as ConstraintLayout, bindings[1] as TextView,
        bindings[2] as TextView, bindings[4] as TextView, bindings[5] as TextView, bindings[3] as TextView) {
        this.confirmSliceHeader.setTag(null)
        this.flightDate.setTag(null)
        this.pricingDisclaimerOrFareBrand.setTag(null)
        this.timeWindowLabel.setTag(null)
        setRootTag(views)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 45 takes the header (bit 0x1) and id 120 the formatter (bit 0x2); any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (45 == variableId) {
            this.mHeader = variable as SliceConfirmationHeader?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(45)
            super.requestRebind()
        }
        else if (120 == variableId) {
            this.mTimeFormatter = variable as TimeFormatter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(120)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val header = this.mHeader
        val timeFormatter = this.mTimeFormatter
        var departureDate: LocalDate? = null
        var leading: SliceConfirmationHeaderLeading? = null
        var duration: String? = null
        var slicePart: SlicePart? = null
        var stops = 0
        var fareBrand: TextState? = null

        if ((dirtyFlags and 0x7L) != 0L) {
            if (header != null) {
                departureDate = header.departureDate
                leading = header.leading
            }
            // Header-only fields are read just under mask 0x5. For example, setting only the
            // formatter gives bits 0x2, so the date and leading area are rebound, but duration,
            // fare brand, stops and slice part stay at null or 0 and their block below is skipped.
            if ((dirtyFlags and 0x5L) != 0L && header != null) {
                duration = header.duration
                fareBrand = header.fareBrand
                stops = header.stops
                slicePart = header.slicePart
            }
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            val confirmSliceHeader = this.confirmSliceHeader
            // The price labels are reached through the binding found on the header's root; if none
            // is found the leading area keeps its old content, while the date below still updates.
            val binding = DataBindingUtil.findBinding<SliceHeaderBinding>(confirmSliceHeader)
            if (binding != null) {
                val strikethroughPriceLabel = binding.strikethroughPriceLabel
                val slicePriceLabel = binding.slicePriceLabel
                // FlightTimes hides the strikethrough label and puts departure and arrival times
                // in the main label; Pricing writes both prices; a null leading clears only the
                // main label's text.
                if (leading is SliceConfirmationHeaderLeading.FlightTimes) {
                    strikethroughPriceLabel.visibility = View.GONE
                    Bindings.departureArrival(slicePriceLabel, timeFormatter, leading.departureTime, leading.arrivalTime, null)
                } else if (leading is SliceConfirmationHeaderLeading.Pricing) {
                    com.eldevan.databinding.Bindings.safeText(slicePriceLabel, leading.pricing.totalPrice)
                    com.eldevan.databinding.Bindings.safeText(strikethroughPriceLabel, leading.pricing.strikethroughPrice)
                } else if (leading == null) {
                    slicePriceLabel.text = null
                }
            }
            Bindings.dateLong(flightDate, timeFormatter, departureDate)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            val pricingDisclaimerOrFareBrand = this.pricingDisclaimerOrFareBrand
            // With a null fare brand the label keeps its previous text; resolve is passed the
            // label's text size, truncated to an Int.
            if (fareBrand != null) {
                val context = pricingDisclaimerOrFareBrand.context
                var sequence: CharSequence? = com.eldevan.databinding.Bindings.resolve(fareBrand, context,
                    pricingDisclaimerOrFareBrand, pricingDisclaimerOrFareBrand.textSize.toInt(), true)
                // Without a fare brand, fall back to the pricing disclaimer for the trip type
                if (TextUtils.isEmpty(sequence)) {
                    sequence = when (slicePart) {
                        SlicePart.OneWay -> pricingDisclaimerOrFareBrand.context.getString(R.string.pricing_disclaimer_oneway)
                        is SlicePart.RoundTrip -> pricingDisclaimerOrFareBrand.context.getString(R.string.pricing_disclaimer_roundtrip)
                        is SlicePart.Multicity -> pricingDisclaimerOrFareBrand.context.getString(R.string.pricing_disclaimer_multicity)
                        null -> null
                    }
                }
                pricingDisclaimerOrFareBrand.text = sequence
            }

            val timeWindowLabel = this.timeWindowLabel
            // A null duration hides the label. Otherwise stops 0 gives the nonstop string and any
            // other count gives the trip_stops plural; for example, stops 2 picks the plural form
            // for 2 and formats 2 into it. Duration and that text are then joined with the list
            // separator string.
            if (duration != null) {
                val stopsText = if (stops == 0) {
                    timeWindowLabel.context.getString(R.string.trip_nonstop)
                } else {
                    timeWindowLabel.context.resources.getQuantityString(R.plurals.trip_stops, stops, stops)
                }
                timeWindowLabel.visibility = View.VISIBLE
                val separator = timeWindowLabel.context.getString(R.string.list_separator_comma)
                timeWindowLabel.text = listOf(duration, stopsText).joinToString(separator)
            } else {
                timeWindowLabel.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Maps views that have ids but no binding expressions to their slots, for use by
         * mapBindings.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.slicePriceLabel, 4)
            sViewsWithIds.put(R.id.strikethroughPriceLabel, 5)
        }
    }
}
