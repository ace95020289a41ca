/*
 * Inflates one trip-slice list row and binds it to a selectable slice view model. The row's child
 * views are looked up once, then the view model's observable is subscribed on the main thread.
 * Each emitted item fills in the carrier, time window, price, duration and stops or fare class,
 * and published price, and sets up a click handler that reports the selection back to the view
 * model. Both subscriptions go into the caller's CompositeDisposable, so the caller ends them by
 * disposing it. Local helpers format times, day offsets and stop counts, and move the net-price
 * holder depending on whether the airline views are shown.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.common.base.Joiner
import com.eldevan.mountainview.R
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.AirlineImages
import com.eldevan.mountainview.utils.LabelStrings
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import org.jetbrains.anko.imageResource

/**
 * Returns the inflated row at once; its content is filled in later, whenever
 * selectableSliceObservable emits.
 */
fun createSelectableSliceView(
        viewGroup: ViewGroup,
        selectableSliceItemViewModel: SliceListItemViewModel.SelectableSliceItemViewModel,
        compositeDisposable: CompositeDisposable): View {

    // Appends the connecting airports (every segment destination but the last) to the stops label.
    fun appendVia(slice: Solutions.Slice, stops: String): CharSequence {
        if (slice.stops() == 0) {
            return stops
        }

        // Example: if the segments arrive at DEN, ORD and BOS and stops is "2 stops", the result
        // is "2 stops, DEN + ORD". The last destination is the slice's arrival, so dropLast(1)
        // leaves it out.
        return "$stops, ${Joiner.on(" + ").join(slice.segments().dropLast(1).map { it.destination() })}"
    }

    // INVISIBLE keeps the space of the icon and label. The holder is re-anchored to the parent's
    // bottom-left so it stays visible on its own. Setting layoutParams again makes the rule
    // changes take effect. If the params are not RelativeLayout.LayoutParams, only the visibility
    // changes.
    fun hideAirlineViews(airlineIconImageView: ImageView, airlineTextView: TextView, netHolderLayout: LinearLayout) {
        airlineIconImageView.visibility = View.INVISIBLE
        airlineTextView.visibility = View.INVISIBLE
        (netHolderLayout.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.removeRule(RelativeLayout.RIGHT_OF)
            it.removeRule(RelativeLayout.ALIGN_BOTTOM)
            it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            it.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            netHolderLayout.layoutParams = it
        }
    }

    // Undoes every rule that hideAirlineViews set, because a later emission may need the airline
    // layout again.
    fun showAirlineViews(airlineIconImageView: ImageView, airlineTextView: TextView, netHolderLayout: LinearLayout) {
        airlineIconImageView.visibility = View.VISIBLE
        airlineTextView.visibility = View.VISIBLE
        (netHolderLayout.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.addRule(RelativeLayout.RIGHT_OF, airlineTextView.id)
            it.addRule(RelativeLayout.ALIGN_BOTTOM, airlineTextView.id)
            it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            it.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            netHolderLayout.layoutParams = it
        }
    }

    fun departureTimeString(slice: Solutions.Slice) = LabelStrings.localDateTimeToTimeString(slice.departureTime())
    fun arrivalTimeString(slice: Solutions.Slice) = LabelStrings.localDateTimeToTimeString(slice.arrivalTime())

    fun plusDays(slice: Solutions.Slice) = slice.plusDays()

    // Returns null when the arrival is on the same day. A nonzero offset is formatted with
    // days_short_formatable, and only positive offsets are wrapped again with plus_n.
    fun dayOffsetString(context: Context, slice: Solutions.Slice): String? {
        return if (plusDays(slice) != 0) {
            var dayString = context.getString(R.string.days_short_formatable, plusDays(slice))
            if (plusDays(slice) > 0) {
                dayString = context.getString(R.string.plus_n, dayString)
            }

            dayString
        } else {
            null
        }
    }

    // The parenthetical day offset is added only when dayOffsetString gives a non-null value.
    fun arrivalTimeWithDayOffset(context: Context, slice: Solutions.Slice): String {
        val dayOffset = dayOffsetString(context, slice)
        var arrivalTime = arrivalTimeString(slice)
        dayOffset?.let {
            arrivalTime += context.getString(R.string.parenthetical, dayOffset)
        }
        return arrivalTime
    }

    // Zero stops uses the nonstop string, capitalized only on request. Otherwise the count picks
    // the plural form and is also passed as the format argument.
    fun stopsString(context: Context, slice: Solutions.Slice, capitalize: Boolean = false): String {
        return if ((slice.stops() == 0)) {
            context.getString(R.string.nonstop).let { (if (capitalize) it.capitalize() else it) }
        } else {
            context.resources.getQuantityString(R.plurals.stop, slice.stops(), slice.stops())
        }
    }

    val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.listitem_trip_slice, viewGroup, false)

    // These casts throw if an id is missing from the layout or names a view of another type.
    val slicePriceTextView = itemView.findViewById(R.id.slicePriceLabel) as TextView
    val netHolderLayout = itemView.findViewById(R.id.netHolder) as LinearLayout
    val publishedPriceTextView = itemView.findViewById(R.id.publishedPriceLabel) as TextView
    val netSavingsTextView = itemView.findViewById(R.id.netSavings) as TextView
    val timeWindowTextView = itemView.findViewById(R.id.timeWindowLabel) as TextView
    val airlineIconImageView = itemView.findViewById(R.id.airlineIcon) as ImageView
    val airlineTextView = itemView.findViewById(R.id.airlineLabel) as TextView
    val durationAndStopsTextView = itemView.findViewById(R.id.durationAndStopsLabel) as TextView
    val fareClassBrandTextView = itemView.findViewById(R.id.fareClassLabel) as TextView
    val fareClassStopsTextView = itemView.findViewById(R.id.fareClassStopsLabel) as TextView

    // observeOn moves each emission to the main thread, which view changes require.
    selectableSliceItemViewModel.selectableSliceObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ item ->
                showAirlineViews(airlineIconImageView, airlineTextView, netHolderLayout)
                // Click events are mapped to Unit and converted to an RxJava 2 observable. Every
                // click calls sliceSelected.
                Behaviors.onClick(itemView).map { Unit }.toV2Observable()
                        .subscribe({ selectableSliceItemViewModel.sliceSelected() })
                        .addTo(compositeDisposable)

                val slice = item.pickableSlice.slice()
                if (item.hideCarrierNameAndLogo) {
                    hideAirlineViews(airlineIconImageView, airlineTextView, netHolderLayout)
                } else {
                    airlineIconImageView.imageResource = AirlineImages.getResCode(itemView.context, slice.primaryCarrier())
                    airlineTextView.text = item.airData.carrierNameOrCode(slice.primaryCarrier())
                }

                timeWindowTextView.text = itemView.context.getString(R.string.generic_a_dash_b,
                        departureTimeString(slice),
                        arrivalTimeWithDayOffset(itemView.context, slice))

                slicePriceTextView.text = item.pickableSlice.price()

                // Without a fare class, duration and stops share one label, joined by
                // list_separator. With a fare class, the brand name is shown and the stops move to
                // their own label, along with the connecting airports.
                if (item.pickableSlice.option().displayFareClass().isEmpty) {
                    val joiner = Joiner.on(itemView.context.getString(R.string.list_separator))
                    durationAndStopsTextView.text = joiner.join(slice.duration(), stopsString(itemView.context, slice))
                } else {
                    durationAndStopsTextView.text = slice.duration()
                    item.pickableSlice.option().displayFareClass().foreach { brandType ->
                        fareClassBrandTextView.text = itemView.context.getString(brandType.displayName)
                        fareClassBrandTextView.visibility = View.VISIBLE
                    }
                    // capitalize is true only for nonstop slices, so the label starts with a
                    // capital letter.
                    fareClassStopsTextView.text = appendVia(slice, (stopsString(itemView.context,
                            slice, (slice.stops() == 0))))
                    fareClassStopsTextView.visibility = View.VISIBLE
                }

                // The strike-through published price is shown only when both the savings and the
                // comparable price are present. Otherwise both views are GONE so they take no
                // space.
                if (item.pickableSlice.savingsFromComparable().isNotEmpty()
                        && item.pickableSlice.comparablePrice().isNotEmpty()) {
                    publishedPriceTextView.visibility = View.VISIBLE
                    publishedPriceTextView.text = item.pickableSlice.comparablePrice().get()
                    // OR-ing the flag keeps the paint flags that are already set.
                    publishedPriceTextView.paintFlags = publishedPriceTextView.paintFlags or
                            Paint.STRIKE_THRU_TEXT_FLAG
                    netSavingsTextView.visibility = View.VISIBLE
                } else {
                    publishedPriceTextView.visibility = View.GONE
                    netSavingsTextView.visibility = View.GONE
                }
            })
            .addTo(compositeDisposable)


    return itemView
}
