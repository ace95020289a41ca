/*
 * Turns trip-exchange and future-travel-credit navigation requests into Android screen changes for
 * one host AppCompatActivity. Most methods build an explicit Intent and hand it to the injected
 * ActivityStarter, while dialog-style steps show a fragment on the host's supportFragmentManager.
 * Every destination receives the same contextId under "contextIdKey", so all screens opened by one
 * navigator carry the same identifier. Date choices come back through a caller-supplied callback
 * rather than an activity result. The flight search and exchange airport selector are the only
 * screens started for a result.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.RangeDateSelector
import com.google.android.material.datepicker.SingleDateSelector
import com.eldevan.air.exchange.ftc.picker.FTCDatePickerActivity
import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.search.AirLocationSearchActivity
import com.eldevan.browser.BrowserNavigator
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity
import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.cancellation.CancelledPreviouslyFragment
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation.ExchangeSliceConfirmActivity
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker.ExchangeSliceFlightActivity
import com.eldevan.mountainview.air.selfserve.exchange.flightreview.ExchangeReviewFlightActivity
import com.eldevan.mountainview.air.selfserve.exchange.flightreview.flightdetails.ExchangeFlightDetailsActivity
import com.eldevan.mountainview.air.selfserve.exchange.itinerary.ExchangeConfirmItineraryActivity
import com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown.ExchangePriceBreakdownActivity
import com.eldevan.mountainview.air.selfserve.exchange.pricequote.ExchangePriceQuoteActivity
import com.eldevan.mountainview.air.selfserve.exchange.segmentpicker.ExchangeSegmentPickerFragment
import com.eldevan.mountainview.air.selfserve.ftc.landing.FTCLandingActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.hopperui.TakeoverDataCoordinatorImpl
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.hasScheduleChange
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import java.net.URL
import java.util.Calendar
import java.util.UUID
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class TripExchangeNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val browserNavigator: BrowserNavigator,
    private val logger: Logger
) : TripExchangeNavigator, Navigator {

    /**
     * Request codes for screens opened for a result; callers match returned results against value.
     */
    enum class RequestCodes {
        FlightsRequestCode,
        SelectDatesRequestCode;

        /**
         * The ordinal is offset by 40 and masked to 16 bits, because Android only accepts request
         * codes in the lower 16 bits. FlightsRequestCode gives 0 + 40 = 40 and
         * SelectDatesRequestCode gives 41.
         */
        val value = (ordinal + 40) and 0xffff
    }

    override fun close() {
        // The result must be set before finish so that it reaches the activity that opened this
        // one.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun exchangeBookPending(pnr: String, screen: String) {
        // Each dialog fragment in this class is shown with its own class name as the fragment tag.
        ExchangeBookPendingFragment.newInstance(pnr, screen)
            .arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, ExchangeBookPendingFragment::class.java.name)
    }

    override fun exchangeBookSuccess(pnr: String, email: String, newPnr: String?, screen: String) {
        ExchangeBookSuccessFragment.newInstance(pnr, newPnr, email, screen)
            .arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, ExchangeBookSuccessFragment::class.java.name)
    }

    override fun goBackToItinerary() {
        activityStarter.startActivity(
            Intent(activity, ExchangeConfirmItineraryActivity::class.java)
                .putExtra("contextIdKey", contextId)
                .apply {
                    // With CLEAR_TOP, if an ExchangeConfirmItineraryActivity is already in the
                    // task, the activities above it are finished and that instance comes to the
                    // front instead of a second copy being stacked.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }, null
        )
    }

    override fun navigateToTripDetails(itineraryId: Itinerary.Id) {
        // The itinerary is looked up from the raw id value and decides which details screen to
        // open.
        val itinerary = itineraryId.value.getItinerary()

        // An itinerary with a schedule change opens the schedule-change screen; any other
        // itinerary opens the plain flight details. Both use a push transition.
        val intent = if (itinerary.hasScheduleChange())
            ScheduleChangeDetailsActivity.intent(activity, itinerary, TransitionStyle.Push)
        else
            FlightDetailsActivity.intent(activity, itinerary, TransitionStyle.Push)
        activityStarter.startActivity(intent, null)
    }

    override fun navigateToUrl(url: URL) {
        browserNavigator.openLinkInFramedWebView(url.toString())
    }

    override fun onExchangeDialogDismiss() {
        // This call starts the launch screen directly on the activity instead of going through
        // activityStarter.
        activity.startActivity(SinglePageLaunchActivity.getIntent(activity))
    }

    override fun onExchangeSuccess(pnr: String, screen: String) {
        ExchangeFlightSuccessFragment.newInstance(pnr, screen)
            .arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, ExchangeFlightSuccessFragment::class.java.name)
    }

    override fun openAirportSelector() {
        // Unlike openExchangeAirportSelector, this passes an extra positional true and is not
        // started for a result.
        activityStarter.startActivity(
            AirLocationSearchActivity.intent(
                context = activity,
                contextId = contextId,
                isExchange = true,
                true
            ), null
        )
    }

    override fun openCancelledPreviouslyError(itineraryId: String) {
        CancelledPreviouslyFragment()
            .arguments { putString("itineraryId", itineraryId); putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, CancelledPreviouslyFragment::class.java.name)
    }

    /**
     * Shows a single-date picker for one-way dates or a range picker for round trips, and reports
     * only a confirmed choice through onPositiveCallback. Dismissing the picker never calls the
     * callback.
     */
    override fun openDateSelector(travelDates: TravelDates, onPositiveCallback: (TravelDates) -> Unit) {
        val calendarConstraints = CalendarConstraints.Builder()
        Calendar.getInstance().roll(Calendar.YEAR, 1)
        when (travelDates) {
            is TravelDates.OneWay -> {
                // MaterialDatePicker selections are UTC epoch millis, so the departure is sent as
                // midnight UTC of its day. The listener reads it back in UTC, so a departure on
                // the 5th comes back as the 5th and is not shifted by the device's time zone.
                val datePickerBuilder: MaterialDatePicker.Builder<Long> =
                    MaterialDatePicker.Builder.datePicker()
                        .setSelection(travelDates.departure.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)

                // the calendar starts at the departure month
                calendarConstraints.setStart(travelDates.departure.toDate().time)
                datePickerBuilder.setCalendarConstraints(calendarConstraints.build())

                val datePicker = datePickerBuilder.build()
                datePicker.addOnPositiveButtonClickListener {
                    // it is the chosen day as UTC midnight millis and becomes a LocalDate with no
                    // time.
                    val date = LocalDate(it, DateTimeZone.UTC)
                    onPositiveCallback(TravelDates.OneWay(date))
                }

                // The picker's toString is used as its fragment tag.
                datePicker.show(activity.supportFragmentManager, datePicker.toString())
            }

            is TravelDates.RoundTrip -> {
                // The selection pair holds departure first and return second, both as UTC midnight
                // millis, matching the order read back in the listener.
                val dateRangePickerBuilder: MaterialDatePicker.Builder<Pair<Long, Long>> =
                    MaterialDatePicker.Builder.dateRangePicker()
                        .setSelection(
                            Pair(
                                travelDates.departure.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis,
                                travelDates.`return`.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis
                            )
                        )

                // the calendar starts at the departure month
                calendarConstraints.setStart(travelDates.departure.toDate().time)
                dateRangePickerBuilder.setCalendarConstraints(calendarConstraints.build())

                val dateRangePicker = dateRangePickerBuilder.build()
                dateRangePicker.addOnPositiveButtonClickListener {
                    // first and second map to departure and return in the same order they were set
                    // in the selection.
                    val departure = LocalDate(it.first, DateTimeZone.UTC)
                    val returnDate = LocalDate(it.second, DateTimeZone.UTC)
                    onPositiveCallback(TravelDates.RoundTrip(departure, returnDate))
                }
                dateRangePicker.show(activity.supportFragmentManager, dateRangePicker.toString())
            }
        }
    }

    override fun openExchangeAirportSelector() {
        // Started for a result with request code 0, which is outside the RequestCodes values (40
        // and 41).
        activityStarter.startActivityForResult(
            intent = AirLocationSearchActivity.intent(
                context = activity,
                contextId = contextId,
                isExchange = true
            ),
            requestCode = 0
        )
    }

    override fun openFTCDatePicker(type: TripType?) {
        // A null trip type selects V1; round trips get the round-trip picker; one-way and
        // multi-city both use the one-way picker.
        val datePickerType =
            when (type) {
                null -> FTCDatePickerActivity.DatePickerType.V1
                TripType.RoundTrip -> FTCDatePickerActivity.DatePickerType.ROUND_TRIP
                TripType.OneWay, TripType.MultiCity -> FTCDatePickerActivity.DatePickerType.ONE_WAY
            }

        // The picker type enum comes from the imported FTCDatePickerActivity, but the screen
        // started is the class named by its full path. Only non-V1 types add RETURN = true.
        val intent =
            if (datePickerType == FTCDatePickerActivity.DatePickerType.V1)
                Intent(activity, com.eldevan.mountainview.air.selfserve.ftc.datepicker.FTCDatePickerActivity::class.java)
                    .putExtra("DATE_TYPE", datePickerType)
            else
                Intent(activity, com.eldevan.mountainview.air.selfserve.ftc.datepicker.FTCDatePickerActivity::class.java)
                    .putExtra("DATE_TYPE", datePickerType)
                    .putExtra("RETURN", true)
        intent.putExtra("contextIdKey", contextId)
        activityStarter.startActivity(
            intent, null
        )
    }

    override fun openFlightDetails(screen: ReviewScreen?) {
        val intent = Intent(activity, ExchangeFlightDetailsActivity::class.java)
        // ReviewType is added only when a screen is given, so the details activity sees no extra
        // in the null case.
        if (screen != null)
            intent.putExtra("ReviewType", screen)
        intent.putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun openFlightSearch(id: Fare.Id?) {
        // A null id still adds a FareId extra, but its value is null. Results come back under
        // request code 40.
        val intent = Intent(activity, ExchangeSliceFlightActivity::class.java)
            .putExtra("FareId", id?.value)
        intent.putExtra("contextIdKey", contextId)
        activityStarter.startActivityForResult(
            intent,
            RequestCodes.FlightsRequestCode.value
        )
    }

    override fun openItinerary() {
        activityStarter.startActivity(
            Intent(activity, ExchangeConfirmItineraryActivity::class.java)
                .putExtra("contextIdKey", contextId), null
        )
    }

    override fun openPriceQuote() {
        activityStarter.startActivity(
            Intent(activity, ExchangePriceQuoteActivity::class.java)
                .putExtra("contextIdKey", contextId), null
        )
    }

    override fun openPricebreakdown() {
        activityStarter.startActivity(
            Intent(activity, ExchangePriceBreakdownActivity::class.java)
                .putExtra("contextIdKey", contextId), null
        )
    }

    override fun openReturnSlicePicker(fareId: String) {
        // Opens the same slice screen as openFlightSearch, but with a plain fare id string and no
        // request code.
        val intent = Intent(activity, ExchangeSliceFlightActivity::class.java)
            .putExtra("FareId", fareId)
        intent.putExtra("contextIdKey", contextId)
        activityStarter.startActivity(
            intent,
            null
        )
    }

    override fun openSegmentPicker() {
        ExchangeSegmentPickerFragment().arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, ExchangeSegmentPickerFragment::class.java.name)
    }

    override fun openSliceConfirmation(fareId: Fare.Id, oneWay: Boolean) {
        // A confirmation is built only when the host activity is an ExchangeSliceFlightActivity.
        // For any other host, intent is null and nothing is started.
        val intent =
            (activity as? ExchangeSliceFlightActivity)?.run {
                // Inside run, this is the host slice activity, so these read the fare id it holds
                // rather than the fareId parameter.
                val outboundFareId = this.fareId
                val inboundFareId = this.fareId?.value
                // A host that already holds a fare id means the outbound leg was chosen, so this
                // pick is the inbound one. A host without one is picking the outbound leg.
                val mode = if (outboundFareId != null)
                    ExchangeSliceConfirmActivity.Mode.INBOUND_CONFIRMATION
                else
                    ExchangeSliceConfirmActivity.Mode.OUTBOUND_CONFIRMATION
                if (mode == ExchangeSliceConfirmActivity.Mode.INBOUND_CONFIRMATION)
                    // check throws IllegalStateException when inbound mode is chosen but the held
                    // fare id has a null value.
                    check(inboundFareId != null) {
                        "The outboundFareId cannot be null for an INBOUND_CONFIRMATION"
                    }
                // EXTRA_FARE_ID carries the fare just picked, and EXTRA_OUTBOUND_FARE_ID carries
                // the host's held fare value. The held value is null in outbound mode.
                Intent(activity, ExchangeSliceConfirmActivity::class.java)
                    .putExtra("EXTRA_MODE", mode)
                    .putExtra("EXTRA_FARE_ID", fareId.value)
                    .putExtra(
                        "EXTRA_OUTBOUND_FARE_ID",
                        inboundFareId
                    )
                    .putExtra("EXTRA_ONE_WAY", oneWay)
            }
        intent?.run {
            this.putExtra("contextIdKey", contextId)
            activityStarter.startActivity(this, null)
        }
    }

    override fun openTakeover(takeover: TakeoverData) {
        // The incoming takeover is wrapped so it counts as seen at most once per app install. The
        // local name shadows the parameter.
        val takeover = TakeoverDataWrapper(
            takeover,
            TakeoverDataWrapper.IsSeenStrategy.ONCE_PER_APP_INSTALL
        )
        // The coordinator is obtained for this activity and wrapper, and start is called
        // immediately.
        TakeoverDataCoordinatorImpl.get(
            activity = activity,
            takeoverWrapper = takeover
        ).also {
            it.start()
        }
    }

    override fun returnToSearchScreen(travelDates: TravelDates) {
        // Sends the user back to airport search in exchange mode with the chosen dates and no
        // selected deal.
        activityStarter.startActivity(
            AirLocationSearchActivity.returnIntent(
                context = activity,
                contextId = contextId,
                travelDates = travelDates,
                isExchange = true,
                selectedDealId = null
            ),
            null
        )
    }

    override fun showContactAirlineExchange(itineraryId: Itinerary.Id) {
        activityStarter.startActivity(
            Intent(activity, ExchangeWithAirlineActivity::class.java)
                .putExtra("ItineraryId", itineraryId.value)
                .putExtra("contextIdKey", contextId), null
        )
    }

    override fun showExchangeFlightLoader() {
        TripExchangeLoaderFragment()
            .arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, TripExchangeLoaderFragment::class.java.name)
    }

    override fun showFTCExchangePage(itineraryId: String) {
        // Each launch gets a fresh random UUID under the activity UUID key. The screen is started
        // on the activity directly, not through activityStarter.
        Intent(activity, FTCLandingActivity::class.java)
            .putExtra("itineraryId", itineraryId)
            .putExtra("contextIdKey", contextId)
            .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())
            .also {
                activity.startActivity(it)
            }
    }

    override fun showFTCSummaryPage() {
        // Opens the same ExchangeFlightActivity as showTripExchangePage.
        activityStarter.startActivity(
            Intent(activity, ExchangeFlightActivity::class.java)
                .putExtra("contextIdKey", contextId), null
        )
    }

    override fun showPriceQuoteLoading() {
        TripExchangePriceLoadingFragment()
            .arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, TripExchangePriceLoadingFragment::class.java.name)
    }

    override fun showReviewScreen(reviewType: ReviewScreen) {
        // The review screen type travels under SCREEN_TYPE_ID, while openFlightDetails uses the
        // ReviewType key.
        activityStarter.startActivity(
            Intent(activity, ExchangeReviewFlightActivity::class.java)
                .putExtra("SCREEN_TYPE_ID", reviewType)
                .putExtra("contextIdKey", contextId), null
        )
    }

    override fun showTripExchangePage() {
        Intent(activity, ExchangeFlightActivity::class.java).putExtra("contextIdKey", contextId)
            .also {
                activityStarter.startActivity(it, null)
            }
    }
}
