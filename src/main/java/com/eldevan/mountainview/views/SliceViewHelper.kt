/*
 * Fills one slice row from a PickableSlice and AirData: the carrier icon and name, the time window
 * with an arrival-day offset, the price, the duration and stops, and an optional struck-through
 * comparable price with savings. bind is the only public entry point, and each private helper
 * derives one value from the slice. The four carrier* fields hold state across calls. When the
 * carrier is hidden, hideNamesAndIcons saves netHolder's RelativeLayout rules into them and moves
 * netHolder to the parent's bottom-left corner. A later bind that shows the carrier writes those
 * saved rules back.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.common.base.Joiner
import com.eldevan.mountainview.R
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.utils.AirlineImages
import com.eldevan.mountainview.utils.LabelStrings

class SliceViewHelper(val itemView: View) {
    private val airlineIcon: ImageView = itemView.findViewById(R.id.airlineIcon)
    private val airlineLabel: TextView = itemView.findViewById(R.id.airlineLabel)
    private val netHolder: View = itemView.findViewById(R.id.netHolder)
    /**
     * Staying null means no rules have been captured yet. It is the flag that both
     * hideNamesAndIcons and the restore branch in bind check.
     */
    private var carrierRightOf: Int? = null
    private var carrierAlignBottom = 0
    private var carrierAlignParentBottom = 0
    private var carrierAlignParentLeft = 0
    private val publishedPriceLabel: TextView = itemView.findViewById(R.id.publishedPriceLabel)
    private val netSavings: TextView = itemView.findViewById(R.id.netSavings)
    private val timeWindowLabel: TextView = itemView.findViewById(R.id.timeWindowLabel)
    private val slicePriceLabel: TextView = itemView.findViewById(R.id.slicePriceLabel)
    private val durationAndStopsLabel: TextView = itemView.findViewById(R.id.durationAndStopsLabel)

    private fun carrierName(pickableSlice: PickableSlice, airData: AirData): String = airData.carrierNameOrCode(pickableSlice.slice().primaryCarrier())

    private fun airlineIconResId(pickableSlice: PickableSlice, context: Context): Int = AirlineImages.getResCode(context, pickableSlice.slice().primaryCarrier())

    private fun durationString(pickableSlice: PickableSlice): String = pickableSlice.slice().duration()

    private fun plusDays(pickableSlice: PickableSlice): Int = pickableSlice.slice().plusDays()

    private fun departureTimeString(pickableSlice: PickableSlice): String = LabelStrings.localDateTimeToTimeString(pickableSlice.slice().departureTime())

    private fun arrivalTimeString(pickableSlice: PickableSlice): String = LabelStrings.localDateTimeToTimeString(pickableSlice.slice().arrivalTime())

    /**
     * Zero stops gives the plain nonstop string. Otherwise the stop count is passed both as the
     * plural quantity and as the format argument, so 2 stops picks the plural form filled with 2.
     */
    private fun stopsString(pickableSlice: PickableSlice, context: Context): String {
        return if (pickableSlice.slice().stops() == 0) {
            context.getString(R.string.nonstop)
        } else {
            context.resources.getQuantityString(R.plurals.stop, pickableSlice.slice().stops(), pickableSlice.slice().stops())
        }
    }

    /**
     * The offset is added in parentheses only when one exists; a same-day arrival shows the bare
     * arrival time.
     */
    private fun arrivalTimeWithOffsetString(pickableSlice: PickableSlice, context: Context): String {
        val arrivalDaysOffsetString = arrivalDaysOffsetString(pickableSlice, context)
        return arrivalTimeString(pickableSlice) + if (arrivalDaysOffsetString != null) context.getString(R.string.parenthetical, arrivalDaysOffsetString) else ""
    }

    /**
     * Returns null when plusDays is 0. Any nonzero offset goes through days_short_formatable, and
     * only a positive offset, such as 1, is then wrapped in plus_n. A negative offset, such as -1,
     * shows whatever sign the first format produces.
     */
    private fun arrivalDaysOffsetString(pickableSlice: PickableSlice, context: Context): String? {
        val daysOffset = plusDays(pickableSlice)
        var arrivalDaysOffsetString: String? = null
        if (daysOffset != 0) {
            arrivalDaysOffsetString = context.getString(R.string.days_short_formatable, daysOffset)
            if (daysOffset > 0) {
                arrivalDaysOffsetString = context.getString(R.string.plus_n, arrivalDaysOffsetString)
            }
        }
        return arrivalDaysOffsetString
    }

    fun bind(pickableSlice: PickableSlice, airData: AirData, context: Context, hideCarrierNameAndLogo: Boolean) {

        if (hideCarrierNameAndLogo) {
            hideNamesAndIcons()
        } else {
            airlineIcon.visibility = View.VISIBLE
            airlineLabel.visibility = View.VISIBLE
            // This runs only if hideNamesAndIcons ran earlier, and it puts back the rules it
            // captured. A captured value of 0 is written back as 0, which in RelativeLayout means
            // the rule is unset, as it was before hiding.
            carrierRightOf?.let { rightOf ->
                val params = netHolder.layoutParams as RelativeLayout.LayoutParams
                params.addRule(RelativeLayout.RIGHT_OF, rightOf)
                params.addRule(RelativeLayout.ALIGN_BOTTOM, carrierAlignBottom)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, carrierAlignParentBottom)
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, carrierAlignParentLeft)
                // Assigning layoutParams again makes the changed rules take effect in layout.
                netHolder.layoutParams = params
            }
            airlineIcon.setImageResource(airlineIconResId(pickableSlice, context))
            airlineLabel.text = carrierName(pickableSlice, airData)
        }

        timeWindowLabel.text = context.getString(R.string.generic_a_dash_b, departureTimeString(pickableSlice), arrivalTimeWithOffsetString(pickableSlice, context))
        slicePriceLabel.text = pickableSlice.price()
        durationAndStopsLabel.text = Joiner.on(context.getString(R.string.list_separator)).join(durationString(pickableSlice), stopsString(pickableSlice, context))

        // Both optionals must be present. If either is missing, both views are set to GONE, so a
        // row that showed savings earlier does not keep them.
        if (pickableSlice.savingsFromComparable().isNotEmpty() && pickableSlice.comparablePrice().isNotEmpty()) {
            // Set published price
            publishedPriceLabel.visibility = View.VISIBLE
            publishedPriceLabel.text = pickableSlice.comparablePrice().get()
            // The OR keeps any paint flags already set and adds the strike-through.
            publishedPriceLabel.paintFlags = publishedPriceLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Set Savings
            netSavings.visibility = View.VISIBLE
            netSavings.text = context.getString(R.string.save_price, pickableSlice.savingsFromComparable().get())
        } else {
            publishedPriceLabel.visibility = View.GONE
            netSavings.visibility = View.GONE
        }
    }

    private fun hideNamesAndIcons() {
        airlineIcon.visibility = View.INVISIBLE
        airlineLabel.visibility = View.INVISIBLE

        // Capturing only when carrierRightOf is null means a second hide does not overwrite the
        // saved rules with the already-altered ones.
        val params = netHolder.layoutParams as RelativeLayout.LayoutParams
        if (carrierRightOf == null) {
            carrierRightOf = params.rules[RelativeLayout.RIGHT_OF]
            carrierAlignBottom = params.rules[RelativeLayout.ALIGN_BOTTOM]
            carrierAlignParentBottom = params.rules[RelativeLayout.ALIGN_PARENT_BOTTOM]
            carrierAlignParentLeft = params.rules[RelativeLayout.ALIGN_PARENT_LEFT]
        }
        params.removeRule(RelativeLayout.RIGHT_OF)
        params.removeRule(RelativeLayout.ALIGN_BOTTOM)
        // addRule with a single argument sets the rule to true, which anchors netHolder to the
        // parent's bottom and left edges in place of the carrier views.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        netHolder.layoutParams = params
    }
}
