/*
 * Renders a compact trip summary with one inflated row per flight slice inside a vertical
 * container, built either from a booked itinerary through bind or from a searched trip through
 * init. bind sets the major-schedule-change badges from whether the change has been actioned, and
 * shows rescheduled dates and times once a change was accepted. It also subscribes each row's
 * airline label to app-state predictions and sends clicks through ItineraryClickConsumer. All of
 * these subscriptions are held in the caller's CompositeDisposable. init fills its rows from
 * AirData lookups and uses a plain click listener. The constructor must run first, because it
 * inflates the layout and sets the lateinit views and the formatter that both methods use.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.appsflyer.R as AppsflyerR
import com.eldevan.air.models.vi.isVirtualInterline
import com.eldevan.icu.formatter.DateTimeFormatter
import com.eldevan.icu.formatter.DateTimePattern
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.appStateMapper
import com.eldevan.mountainview.air.search.predictionSwitchMapper
import com.eldevan.mountainview.models.forecast.Trip
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.booking.itinerary.hasAcceptedScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.hasActionedScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.hasMajorScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.majorScheduleChange
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.LabelStrings
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.remote_ui.R as RemoteUiR
import com.jakewharton.rxbinding2.view.RxView
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Only the two-argument context and attributes constructor is declared, which is the form used
 * when the view is inflated from XML.
 */
open class TripSummaryView : FrameLayout {

    private lateinit var layoutInflater: LayoutInflater

    private lateinit var viewTripSummaryContainer: LinearLayout

    /**
     * Trip-level badge: bind shows it only when a major change exists, search results ask for it,
     * and the change is not yet actioned; init always hides it.
     */
    private lateinit var majorScheduleChangeBadge: View

    private lateinit var dateTimeFormatter: DateTimeFormatter

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated children directly to this FrameLayout, which the
        // findViewById calls below depend on.
        layoutInflater.inflate(R.layout.view_trip_summary, this, true)
        viewTripSummaryContainer = findViewById(R.id.view_trip_summary_container)
        majorScheduleChangeBadge = findViewById(R.id.majorScheduleChangeBadge)
        // The first configured locale is the primary one, so all dates rendered by this view
        // follow it.
        val locale = context.resources.configuration.locales[0]
        dateTimeFormatter = DateTimeFormatter(locale)
    }

    /**
     * Rows are only appended to the container and never removed, so each call adds another full
     * set of slice rows.
     */
    fun bind(
        itinerary: Itinerary,
        intent: Intent,
        mixpanel: MixpanelProvider,
        majorChangeForSearchResults: Boolean?,
        visibleDisposable: CompositeDisposable
    ) {
        // majorChangeForSearchResults is force-unwrapped only after hasMajorScheduleChange returns
        // true, because && short-circuits; a null value therefore throws only for itineraries that
        // have a major change.
        if (itinerary.hasMajorScheduleChange() && majorChangeForSearchResults!!) {
            if (!itinerary.hasActionedScheduleChange()) {
                // Check if user has already taken action on schedule change alert
                majorScheduleChangeBadge.visibility = View.VISIBLE
            } else {
                majorScheduleChangeBadge.visibility = View.GONE
            }
        } else {
            majorScheduleChangeBadge.visibility = View.GONE
        }
        // The index i is reused below to read majorScheduleChange().next, so each slice is paired
        // with the rescheduled slice at the same position.
        for (i in 0 until itinerary.itinerary.slices().size) {
            // Any element that is not an ItinerarySlices.Slice makes this cast throw
            // ClassCastException.
            val slice = itinerary.itinerary.slices()[i] as ItinerarySlices.Slice
            val sliceView =
                layoutInflater.inflate(R.layout.view_trip_summary_item, viewTripSummaryContainer, false)
            val ivListIcon = sliceView.findViewById<ImageView>(R.id.listIcon)

            val cancelledBadgeText = sliceView.findViewById<TextView>(R.id.cancelledBadge)
            val changedBadgeText = sliceView.findViewById<TextView>(R.id.changedBadge)

            val tvTitle = sliceView.findViewById<AppCompatTextView>(AppsflyerR.id.title)
            val tvDate = sliceView.findViewById<TextView>(RemoteUiR.id.date)
            val tvTime = sliceView.findViewById<TextView>(AppsflyerR.id.time)
            val tvNextDayWarning = sliceView.findViewById<TextView>(R.id.nextDayWarning)
            val tvAirlineName = sliceView.findViewById<TextView>(R.id.airlineName)

            // Only the first row keeps the title's compound drawables; every later row has them
            // cleared.
            if (i > 0) tvTitle.setCompoundDrawables(null, null, null, null)
            // Flips the list icon horizontally for the second row, but only when the itinerary is
            // not multi-city.
            if (i == 1 && !itinerary.isMultiCity) ivListIcon.scaleX = -1f
            // Cancelled outranks changed: a cancelled slice that also has a major change shows
            // only the cancelled badge, and the changed badge disappears once the change is
            // actioned.
            if (slice.isCancelled) {
                cancelledBadgeText.visibility = View.VISIBLE
                changedBadgeText.visibility = View.GONE
            } else if (slice.hasMajorScheduleChange && !itinerary.hasActionedScheduleChange()) {
                cancelledBadgeText.visibility = View.GONE
                changedBadgeText.visibility = View.VISIBLE
            } else {
                cancelledBadgeText.visibility = View.GONE
                changedBadgeText.visibility = View.GONE
            }
            var originName = slice.originName
            var destinationName = slice.destinationName

            // Multi-city titles append IATA codes, for example Boston (BOS) and Denver (DEN) in
            // the city_to_city string.
            if (itinerary.isMultiCity) {
                originName += " (${slice.originIata})"
                destinationName += " (${slice.destinationIata})"
            }

            tvTitle.text = context.getString(R.string.city_to_city, originName, destinationName)
            // After a change has been both actioned and accepted, the date comes from the
            // rescheduled slice at index i; in every other case it comes from the booked slice.
            if (itinerary.hasActionedScheduleChange() && itinerary.hasAcceptedScheduleChange()) {
                tvDate.text =
                        dateTimeFormatter.format(DateTimePattern.SHORT_MONTH_DAY_SHORT_WEEKDAY, itinerary.majorScheduleChange()!!.next!![i].departureTime.toLocalDate())
            } else {
                tvDate.text =
                        dateTimeFormatter.format(DateTimePattern.SHORT_MONTH_DAY_SHORT_WEEKDAY, slice.departureTime.toLocalDate())
            }

            // The same condition picks the source of the departure and arrival short times that
            // fill the time_to_time string.
            if (itinerary.hasActionedScheduleChange() && itinerary.hasAcceptedScheduleChange()) {
                val nextSlice = itinerary.majorScheduleChange()!!.next!![i] as ItinerarySlices.Slice
                val nextDepartureTime = LabelStrings.formatter.getShortTime(nextSlice.departureTime)
                val nextArrivalTime = LabelStrings.formatter.getShortTime(nextSlice.arrivalTime)
                tvTime.text = context.getString(R.string.time_to_time, nextDepartureTime, nextArrivalTime)
            } else {
                val departureTime = LabelStrings.formatter.getShortTime(slice.departureTime)
                val arrivalTime = LabelStrings.formatter.getShortTime(slice.arrivalTime)
                tvTime.text = context.getString(R.string.time_to_time, departureTime, arrivalTime)
            }

            // A nonzero arrivalPlusDays means the last segment lands on a different day, so the
            // warning shows that segment's updated arrival date. This branch never sets the
            // warning back to GONE, so otherwise its visibility is whatever the row layout
            // declares.
            if (slice.lastSegment.arrivalPlusDays() != 0) {
                tvNextDayWarning.text = context.getString(
                    R.string.arrives_warning, dateTimeFormatter.format(DateTimePattern.SHORT_MONTH_DAY_SHORT_WEEKDAY, slice.lastSegment.updatedArrival().toLocalDate())
                )
                tvNextDayWarning.visibility = View.VISIBLE
            }

            // Each row maps app state through appStateMapper(1), then through
            // predictionSwitchMapper with the first segment's marketing carrier code and 5.
            // switchMap drops the previous inner stream whenever upstream emits, and results
            // arrive on the main thread to fill the airline name.
            visibleDisposable.add(
                RxJavaInterop.toV2Observable(AppState.instance().switchMap(appStateMapper(1)))
                        .switchMap(predictionSwitchMapper(slice.firstSegment.marketingAirline().code(), 5))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                SliceAirlineConsumer(
                                        context = context,
                                        slice = slice,
                                        virtualInterline = isVirtualInterline(itinerary.multiTicketType),
                                        airlineName = tvAirlineName
                                )
                        )
            )

            viewTripSummaryContainer.addView(sliceView)
        }

        // The click subscription goes into the same disposable, so clearing it stops both the
        // airline updates and the click tracking.
        visibleDisposable.add(
            RxView.clicks(this)
                    .subscribe(
                        ItineraryClickConsumer(
                            tripSummaryView = this,
                            itinerary = itinerary,
                            mixpanel = mixpanel,
                            intent = intent
                        )
                    )
        )
    }

    /**
     * The picked trip's form: one row per slice (outbound, then return), named from airData; a
     * click anywhere opens intent.
     */
    fun init(trip: Trip, airData: AirData, intent: Intent) {
        // The badge is always hidden here, because a Trip carries no schedule-change data for this
        // method to check.
        majorScheduleChangeBadge.visibility = View.GONE
        (listOf(trip.outboundSlice) + trip.returnSlice).forEachIndexed { i, pickable ->
            val slice = pickable.slice()
            val sliceView = layoutInflater.inflate(R.layout.view_trip_summary_item, viewTripSummaryContainer, false)
            val tvTitle = sliceView.findViewById<AppCompatTextView>(AppsflyerR.id.title)
            if (i > 0) tvTitle.setCompoundDrawables(null, null, null, null)
            // Unlike bind, the second row is always mirrored here, with no multi-city check.
            if (i == 1) sliceView.findViewById<ImageView>(R.id.listIcon).scaleX = -1f
            // Airport titles and the carrier name come from AirData lookups keyed by the slice's
            // codes, not from names stored on the slice.
            tvTitle.text = context.getString(R.string.city_to_city, airData.airportLabelOrCode(slice.origin()), airData.airportLabelOrCode(slice.destination()))
            sliceView.findViewById<TextView>(RemoteUiR.id.date).text =
                    dateTimeFormatter.format(DateTimePattern.SHORT_MONTH_DAY_SHORT_WEEKDAY, slice.departureTime().toLocalDate())
            sliceView.findViewById<TextView>(AppsflyerR.id.time).text = context.getString(R.string.time_to_time,
                    LabelStrings.formatter.getShortTime(slice.departureTime()), LabelStrings.formatter.getShortTime(slice.arrivalTime()))
            sliceView.findViewById<TextView>(R.id.airlineName).text = airData.carrierNameOrCode(slice.primaryCarrier())
            // As in bind, rows are appended without clearing the container first.
            viewTripSummaryContainer.addView(sliceView)
        }
        // A plain listener starts the intent directly, so this click path logs no tracking event,
        // unlike bind's, and it is not tied to any disposable.
        setOnClickListener { context.startActivity(intent) }
    }
}
