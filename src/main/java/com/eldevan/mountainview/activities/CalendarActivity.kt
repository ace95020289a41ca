/*
 * Shows the flight date-picking calendar and hands the chosen dates to a coordinator. onCreate
 * works out one-way versus return mode from the scoped search context and the launch extras, then
 * seeds selectedDays from the context's travel dates. Everything else is wired to that LiveData:
 * the calendar view writes into it, the state labels and the sliding button read from it, and a
 * button click turns the latest range into TravelDates. One route report stream, built from a
 * recommended route or from the context's parameters, feeds both the pricing legend and the day
 * colours. The companion builds the launch intents whose extras onCreate reads.
 */
package com.eldevan.mountainview.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.TripType
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.models.RouteReportParameters
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManager
import com.eldevan.air.search.nearbydates.tracking.NearbyDatesTrackingEvents
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.androidktx.toLiveData
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.mountainview.calendar.DateSelectorStateUpdater
import com.eldevan.mountainview.calendar.DateSelectorStateView
import com.eldevan.mountainview.calendar.DateSelectorView
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.flight.search.CalendarActivityContext
import com.eldevan.mountainview.flight.search.CalendarCoordinator
import com.eldevan.mountainview.flight.search.MultiCitySearchCoordinator
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRangeFactory
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.mountainview.models.routereport.RouteReport
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.Pair
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.mountainview.views.PricingLegendView
import com.eldevan.mountainview.views.routereport.FilteredBarView
import com.eldevan.mountainview.calendar.CalendarColorResolver
import com.eldevan.mountainview.calendar.ColoredCalendarDayAdapter
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.air.xsell.api.R as XsellR
import com.eldevan.remote_ui.R as RemoteUiR
import com.eldevan.ground.api.R as GroundR
import hu.akarnokd.rxjava.interop.RxJavaInterop
import org.joda.time.LocalDate
import org.parceler.Parcels
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.navigation.getContextId

/**
 * Open, but onCreate and transitionStyle are final, so a subclass cannot change this setup.
 */
open class CalendarActivity: ForwardTrackingAppCompatActivity() {
    /**
     * The coordinator takes non-multi-city results and the filter tap, and mcCoordinator takes
     * only multi-city results; the context supplies the one-way flag, travel dates, travellers and
     * report parameters.
     */
    val coordinator: Lazy<CalendarCoordinator> = unsafeInjectScoped()
    internal val mcCoordinator: Lazy<MultiCitySearchCoordinator> = unsafeInjectScoped()
    val searchContext: Lazy<CalendarActivityContext> = unsafeInjectScoped()
    val nearbyDatesExperimentManager: Lazy<NearbyDatesExperimentManager> = unsafeInjectScoped()

    /**
     * Single source for the selected range: seeded in onCreate, written by the calendar and the
     * root tap, and read by the labels, the highlighting and the select button.
     */
    val selectedDays: MutableLiveData<DayRange> = MutableLiveData()
    var buttonViewLayout: LinearLayout? = null
    var dateSelectorButton: Button? = null
    /**
     * Decided in onCreate; datesHighlighted reads it on each emission, so the value set there is
     * the one that counts.
     */
    var isOneWay: Boolean = false

    /**
     * LiveData is bridged to RxJava 1 through a lifecycle-bound Reactive Streams publisher, so
     * subscribers only receive values while this activity is active.
     */
    val selectedDaysObservable: Observable<DayRange> =
        RxJavaInterop.toV1Observable(LiveDataReactiveStreams.toPublisher(this, selectedDays))

    /**
     * True once a start day is chosen and, for return trips, an end day as well; for example, a
     * start day with no end gives false unless the trip is one-way.
     */
    val datesHighlighted: Observable<Boolean> =
        selectedDaysObservable.map { dayRange -> dayRange.startDay != null && (isOneWay || dayRange.endDay != null) }

    final override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    /**
     * An invalid navigation scope finishes the screen at once, before the layout or any injected
     * value is touched.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            finish()
            return
        }
        setContentView(R.layout.activity_calendar)
        // Only a true Return flag clears the selection here. postValue runs on a later main-thread
        // pass, after the synchronous seeding below, so such a launch ends with an empty
        // selection.
        if (intent.hasExtra(ARG_RETURN) && intent.getBooleanExtra(ARG_RETURN, false)) {
            selectedDays.postValue(DayRange.empty)
        }
        val extras = intent.extras
        savedInstanceState?.let { extras!!.putAll(it) }
        // The trip type is read only when the extra exists; when it is absent it stays null and
        // neither override below applies.
        val mTripType: TripType? =  (if(intent.hasExtra(ARG_TRIP_TYPE)) intent.getSerializableExtra(ARG_TRIP_TYPE) else null) as TripType?

        isOneWay = searchContext.value.isOneWay || intent.hasExtra(ARG_RECSEARCH_ROUTE)
                || mTripType == TripType.OneWay || mTripType == TripType.MultiCity
        // An explicit RoundTrip extra beats every one-way signal, so a one-way context launched
        // with this extra still shows a return calendar.
        if (mTripType == TripType.RoundTrip) {
            isOneWay = false
        }

        // Seeds the selection from the context dates. Round trips collapse to their departure in
        // one-way mode, expired dates are dropped, and only round trips give an end day; for
        // example, a trip from day 10 to day 15 in one-way mode becomes a range that starts on day
        // 10 with no end.
        Option.of<TravelDates>(searchContext.value.travelDates)
            .map {
                when (it) {
                    is TravelDates.RoundTrip -> {
                        if (isOneWay) TravelDates.OneWay(it.departure) else it
                    }
                    else -> it
                }
            }
            .filter { !it.isExpired() }
            .map {
                when (it) {
                    is TravelDates.RoundTrip -> Option.of(it.`return`)
                    else -> Option.none<LocalDate>()
                }.let { returnDate ->
                    DayRangeFactory.from(it.departure, returnDate.orNull)
                }
            }
            .let {
                // When there are no usable context dates, the selection is an empty range.
                val travelNewDates = it.getOrElse(DayRange.empty)
                selectedDays.value = travelNewDates
            }


        setTitle(if (isOneWay) {
                R.string.select_date_cta_text
            } else{
                R.string.select_dates_cta_text
            })

        val priceLegendView: PricingLegendView = findViewById<PricingLegendView>(R.id.price_legend)
        var pricingLegendRapidObs: Observable<Option<RouteReport>> = Observable.just(Option.none())
        val recSR : SearchRoute? = intent.getParcelableExtra(ARG_RECSEARCH_ROUTE)

        // With a recommended route, one fixed RouteReportParameters is built from that route and
        // the context's travellers; otherwise the context's own parameter stream is used. Either
        // way the result is observed on the main thread, and the trailing lambda finishes this
        // activity when retryingReportObservable calls it.
        if (recSR != null) {
            val rrpObs: Observable<RouteReportParameters> = io.reactivex.Observable.just(RouteReportParameters(null, TripFilter(null, null), recSR!!.toRoute(), searchContext.value.selectedTravelers, null)).toV1Observable()
            pricingLegendRapidObs = RouteReportActivity.retryingReportObservable(Observable.just(isOneWay), rrpObs, this, isPaused) { finish() }.observeOn(AndroidSchedulers.mainThread())
        } else {
            pricingLegendRapidObs = RouteReportActivity.retryingReportObservable(Observable.just(isOneWay), searchContext.value.routeReportParameters.toV1Observable(), this, isPaused) { finish() }.observeOn(AndroidSchedulers.mainThread())
        }
        // An absent report clears the legend with null; takeUntil(destroyed) ends the subscription
        // together with the activity.
        pricingLegendRapidObs
            .map { routeReport -> routeReport.map { it.pricingBuckets } }
            .takeUntil(destroyed)
            .subscribe { pricingBuckets -> priceLegendView.setValues(pricingBuckets.orNull) }

        dateSelectorButton = findViewById<Button>(R.id.selectTheseDatesButton)
        dateSelectorButton!!.setText(if (isOneWay) R.string.button_select_date else R.string.button_select_dates)
        buttonViewLayout = findViewById<LinearLayout>(R.id.nearby_dates_selector)

        // Each click is paired with the latest selection turned into TravelDates. Both days give
        // RoundTrip, a start day alone gives OneWay, and a range with no start emits nothing, so
        // clicks before the first usable selection are dropped.
        Behaviors.onClick(dateSelectorButton!!)
            .withLatestFrom(selectedDaysObservable
                .flatMapIterable<TravelDates> { dayRange ->
                    if (dayRange.startDay != null && dayRange.endDay != null) Option.of(TravelDates.RoundTrip(dayRange.startDay!!.toLocalDate(), dayRange.endDay!!.toLocalDate())) else if (dayRange.startDay != null) Option.of(TravelDates.OneWay(dayRange.startDay!!.toLocalDate())) else Option.none<TravelDates>()
                }
            ) { click, dates -> Pair(click, dates) }
            .subscribe { pair ->
                val dates: TravelDates = pair.right
                // Tracks the choice, then stores the dates' trackable under
                // TRAVEL_DATES_TRACKING_KEY for this screen's uuid and its parent before handing
                // off.
                track(AirMixpanelEvent.CHOSE_ROUTE_DATES_FROM_CALENDAR.contextualize()
                    .put("exchange_shop", false)
                    .appendTrackingArgs(dates.trackable))

                forwardTrackingStore.putForwardTrackingInfo(
                    uuid,
                    parentUuid.orNull,
                    TRAVEL_DATES_TRACKING_KEY,
                    dates.trackable
                )

                // Multi-city clears the context's travel dates, then passes the dates and the
                // recommended route to mcCoordinator. The route extra must be present, as
                // intentForMultiCityReturn adds it.
                if (mTripType == TripType.MultiCity) {
                    searchContext.value.clearTravelDates()
                    mcCoordinator.value.onReturnWithMultiCityDatesSelected(dates, recSR!!)
                } else {
                    // The presence of the Return extra, not its value, selects the return
                    // callback.
                    if (intent.hasExtra(ARG_RETURN)) {
                        coordinator.value.onReturnWithDatesSelected(dates, null)
                    } else {
                        coordinator.value.onDatesSelected(dates, null)
                    }
                }
            }

        // The button slides with datesHighlighted, with repeated values filtered out.
        Behaviors.slideUp(dateSelectorButton!!, datesHighlighted.distinctUntilChanged(), false, 8)
        // The nearby-dates selector needs experiment variant B, one-way mode and a true
        // NearbyDates extra; the flexible flag is reset to false on each creation that shows it.
        if (nearbyDatesExperimentManager.value.isNearbyDatesVariantBAvailable() && isOneWay && intent.getBooleanExtra(ARG_NEARBY_DATES, false)) {
            Behaviors.slideUp(buttonViewLayout!!, datesHighlighted.distinctUntilChanged(), false, 8)
            findViewById<View>(R.id.nearby_dates_selector).visibility = View.VISIBLE

            val exactDateSelector: View = findViewById(R.id.exact_date_search)
            val flexibleDateSelector: View = findViewById(R.id.flexible_date_search)

            Behaviors.onClick(exactDateSelector).subscribe {
                setFlexibleDates(exactDateSelector, flexibleDateSelector, false)
            }

            Behaviors.onClick(flexibleDateSelector).subscribe {
                setFlexibleDates(exactDateSelector, flexibleDateSelector, true)
            }
            nearbyDatesFlexibilityManager.value.flexibleDates = false
        }

        // Multi-city uses a fixed empty TripFilter; other trips follow the context's report
        // parameters.
        val filterObs: Observable<TripFilter> = if (mTripType== TripType.MultiCity) io.reactivex.Observable.just(TripFilter(null, null)).toV1Observable() else searchContext.value.routeReportParameters
            .map { it.tripFilter }.toV1Observable()
        val filteredBarView: FilteredBarView = findViewById<FilteredBarView>(R.id.viewFilteredBar)
        filteredBarView.init(filterObs, Observable.just(true), false)
        filteredBarView.changeClicked.subscribe{
            coordinator.value.selectFilter()
        }

        val dateSelectorStateView: DateSelectorStateView = findViewById(R.id.dateSelectorStateView)
        // One-way hides the end label; the labels follow the selection while this screen lives.
        if (isOneWay) {
            dateSelectorStateView.binding.spacer.visibility = View.GONE
            dateSelectorStateView.binding.viewDateEndState.visibility = View.GONE
        }
        val dateSelectorStateUpdater = DateSelectorStateUpdater(isOneWay, dateSelectorStateView,
            ContextCompat.getColor(this, R.color.accent_color), ContextCompat.getColor(this, R.color.text_color))
        // The updater runs on every selection change, using the accent and text colours resolved
        // above.
        selectedDays.observe(this) { dateSelectorStateUpdater(it) }

        val dateSelectorView: DateSelectorView = findViewById(XsellR.id.dateSelectorView)

        // Colour the calendar days from the pricing data of the route report
        val mappedColorResolverLiveData = RxJavaInterop.toV2Observable(pricingLegendRapidObs).toLiveData()
            .map { routeReport -> routeReport.map { it.pricingDataByDate }.orNull as CalendarColorResolver? }

        // One-way selects a single day; otherwise a return range that may start and end on the
        // same day.
        val mode = if (isOneWay) SelectionMode.ONE_WAY else SelectionMode.RETURN_ALLOW_SAME_DAY

        // The starting date arrives as epoch millis; without the extra, today is used.
        val startDate = if (intent.hasExtra(ARG_STARTING_DATE)) LocalDate(intent.getLongExtra(ARG_STARTING_DATE, 0)) else LocalDate()
        // The months extra is unwrapped unconditionally, so every launch must carry it, as both
        // factories do. Calendar picks are posted back into selectedDays, which closes the loop
        // with the labels and the button.
        dateSelectorView.setup(selectedDays, mode, startDate,
            Parcels.unwrap<ApiMonth>(intent.getParcelableExtra(ARG_MONTHS)).toYearMonth(),
            null, 12,
            { selectedDays.postValue(it) },
            false,
            onCreateDaysAdapter = {
                ColoredCalendarDayAdapter(
                    false,
                    this,
                    it,
                    DayFactory.from(startDate),
                    mode,
                    selectedDays,
                    this,
                    mappedColorResolverLiveData as MutableLiveData<CalendarColorResolver>,
                    false
                )
            }
        )

        // Tapping the root layout clears the selection, which turns datesHighlighted false.
        Behaviors.onClick(findViewById<View>(R.id.activity_calendar_root_layout)).subscribe {
            selectedDays.postValue(DayRange.empty)
        }
    }

    /**
     * A true value greys the exact option and hides its check while highlighting nearby and
     * showing its check; false does the reverse. The toggle is tracked as one-way, matching the
     * only branch that shows it, and the choice is stored in the flexibility manager.
     */
    fun setFlexibleDates(exactDateSelector: View, flexibleDateSelector: View, value: Boolean) {
        val exactText = exactDateSelector.findViewById<TextView>(R.id.exact_text)
        val exactTextSelected = exactDateSelector.findViewById<ImageView>(R.id.exact_selected_img)
        val nearbyText = flexibleDateSelector.findViewById<TextView>(R.id.nearby_text)
        val nearbyTextSelected = flexibleDateSelector.findViewById<ImageView>(R.id.nearby_selected_img)

        val textColor = if (value) RemoteUiR.color.gray_50 else GroundR.color.blue_50

        exactText.setTextColor(ContextCompat.getColor(this, textColor))
        exactTextSelected.visibility = if (value) View.INVISIBLE else View.VISIBLE

        nearbyText.setTextColor(ContextCompat.getColor(this, if (!value) RemoteUiR.color.gray_50 else GroundR.color.blue_50))
        nearbyTextSelected.visibility = if (!value) View.INVISIBLE else View.VISIBLE
        NearbyDatesTrackingEvents.NEARBY_DATES_TOGGLE.contextualize()
            .put("value", if (value) true else false)
            .put("trip_type", "one_way")
            .let { track(it) }

        nearbyDatesFlexibilityManager.value.flexibleDates = value
    }

    companion object {
        /**
         * Extra keys read in onCreate; the Return flag is tested both by its value and by its mere
         * presence.
         */
        private const val ARG_MONTHS = "month"
        private const val ARG_RETURN = "Return"
        private const val ARG_STARTING_DATE = "startingDate"
        private const val ARG_NEARBY_DATES = "NearbyDates"
        private const val ARG_TRIP_TYPE = "TripType"
        private const val ARG_RECSEARCH_ROUTE = "route"
        private const val TRAVEL_DATES_TRACKING_KEY = "com.eldevan.mountainview.activities.EXTRA_TRAVEL_DATES"

        /** Extras of the route funnel's date selector: the clicked month, the prices by date and the dates. */
        const val EXTRA_CLICKED_MONTH = "com.eldevan.mountainview.activities.EXTRA_CLICKED_MONTH"
        const val EXTRA_PRICING_DATA = "com.eldevan.mountainview.activities.EXTRA_PRICING_DATA"
        /**
         * Same string as TRAVEL_DATES_TRACKING_KEY, so forward-tracking data and this extra share
         * one key.
         */
        const val EXTRA_TRAVEL_DATES = TRAVEL_DATES_TRACKING_KEY

        /**
         * Launch for the ordinary flow: Return is true, the start is now, and the trip type is
         * added only when given; a null nearby flag reads back as false through getBooleanExtra.
         */
        @JvmStatic
        fun intentForReturn(
            activity: AppCompatActivity,
            month: ApiMonth,
            tripType: TripType?,
            displayNearbyDates : Boolean?
        ): Intent {
            return Intent(activity, CalendarActivity::class.java)
                .putExtra(ARG_MONTHS, Parcels.wrap(month))
                .putExtra(ARG_RETURN, true)
                .putExtra(ARG_STARTING_DATE, LocalDate().toDate().time)
                .putExtra(ARG_NEARBY_DATES, displayNearbyDates)
                .let { if (tripType != null) it.putExtra(ARG_TRIP_TYPE, tripType) else it }
        }

        /**
         * Multi-city launch: the MultiCity trip type and the route extra make onCreate one-way and
         * send the result to mcCoordinator, with nearby dates turned off.
         */
        @JvmStatic
        fun intentForMultiCityReturn(
            activity: AppCompatActivity,
            month: ApiMonth,
            searchRoute: SearchRoute,
            startingDate: LocalDate
        ): Intent =
            Intent(activity, CalendarActivity::class.java)
                .putExtra(ARG_MONTHS, Parcels.wrap(month))
                .putExtra(ARG_RECSEARCH_ROUTE, searchRoute)
                .putExtra(ARG_STARTING_DATE, startingDate.toDate().time)
                .putExtra(ARG_NEARBY_DATES, false)
                .putExtra(ARG_TRIP_TYPE, TripType.MultiCity)
                .putExtra(ARG_RETURN, true)
    }
}

/**
 * Builds a new scoped Lazy on each access, keyed by this activity's context id, which throws
 * IllegalStateException when missing, and passing this activity, NullFragmentProvider and two
 * nulls.
 */
val CalendarActivity.nearbyDatesFlexibilityManager: Lazy<NearbyDatesFlexibilityManager>
    get() = unsafeInjectScoped(
        NearbyDatesFlexibilityManager::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for ${this.javaClass}") },
        lazy { this },
        lazy(NullFragmentProvider),
        null,
        null
    )
