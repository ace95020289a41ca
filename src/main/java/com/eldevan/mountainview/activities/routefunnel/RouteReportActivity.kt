/*
 * Shows a twelve-month price calendar for a route and lets the user pick a month to go on to date
 * selection. onCreate builds a stream of route report parameters from the intent or the
 * coordinator's funnel context, combines it with the trip-type subject, and loads each combination
 * through a cache shared by all instances; each report then repaints the month views. The
 * trip-type subject is the hub: it is seeded from intent and context, fed by the summary view's
 * toggle, and drives reloads, menu refreshes and coordinator trip-type changes. Month clicks,
 * activity results and the first start hand control back to the coordinator.
 */
package com.eldevan.mountainview.activities.routefunnel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.air.search.models.RouteReportParameters
import com.eldevan.air.search.models.TripForecastParameters
import com.eldevan.air.search.search.SearchRoute
import com.eldevan.api.cache.LoadableCache
import com.eldevan.growth.ads.core.experiments.AdsExperimentManager
import com.eldevan.growth.ads.ui.runningbunny.AdsRunningBunnyDialog
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.RunningBunnyAdParams
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.api.calendar.RouteCalendarRequest
import com.eldevan.mountainview.air.api.calendar.TripType as CalendarTripType
import com.eldevan.mountainview.calendar.CalendarApi
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.ActivityRouteReportBinding
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.flight.search.ChangeableTripTypeCoordinator
import com.eldevan.mountainview.flight.search.MultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.RouteReportCoordinator
import com.eldevan.mountainview.fragments.BannerFragment
import com.eldevan.mountainview.fragments.loader.RunningBunnyFragment
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.models.calendar.ApiDay
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.mountainview.models.routereport.RouteReport
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.ActivityResult
import com.eldevan.mountainview.utils.FirstWatchCompleteState
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.Pair
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.mountainview.views.LabeledSimpleMonthView
import com.eldevan.mountainview.views.OnboardingPopoverView
import com.eldevan.mountainview.views.PricingLegendView
import com.eldevan.mountainview.views.routereport.CalendarGridView
import com.eldevan.mountainview.views.routereport.FilteredBarView
import com.eldevan.mountainview.views.routereport.FiltersSummaryView
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTimeFieldType
import org.joda.time.LocalDate
import org.joda.time.YearMonth
import org.koin.java.KoinJavaComponent
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Calendar screen of the route funnel: loads a route report for the current parameters and trip
 * type and paints prices into a twelve-month grid.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
open class RouteReportActivity : ForwardTrackingAppCompatActivity(), NamedScreen, LoadIndicator.LoadIndicating {

    /**
     * These members are shared by every instance, so the report cache outlives any one activity.
     */
    companion object {

        /**
         * Reads the ads experiment flag from Koin on every call; both ad actions and onCreate
         * choose their path by it.
         */
        @JvmStatic
        fun shouldShowAdsRunningBunny(): Boolean {
            return KoinJavaComponent.get(AdsExperimentManager::class.java).shouldShowAdsRunningBunny
        }

        @JvmField
        val cache = LoadableCache<String, Option<RouteReport>>()

        /**
         * Pairs each parameter set with the latest trip-type flag, so a new parameter set or a
         * trip-type toggle starts a new load; combineLatest waits until both inputs have emitted
         * once. Retry, pause and finish handling is left to
         * Behaviors.retryableLoadableWithParameters, which passes each pair and a retry callback
         * to reportObservable.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun retryingReportObservable(
            isOneWayObs: Observable<Boolean>,
            routeReportParams: Observable<RouteReportParameters>,
            activity: HopperAppCompatActivity,
            isPaused: Observable<Boolean>,
            onActivityFinish: Action0
        ): Observable<Option<RouteReport>> {
            val params = Observable.combineLatest(isOneWayObs, routeReportParams) { isOneWay, parameters ->
                Pair(parameters, isOneWay)
            }
            return Behaviors.retryableLoadableWithParameters<Pair<RouteReportParameters, Boolean>, Option<RouteReport>>(
                activity, params, isPaused, { parameters, retry -> reportObservable(parameters, retry) }, onActivityFinish
            )
        }

        /**
         * Loads the calendar of the parameters' route; a report whose buckets hold no dates is
         * none. A failed load runs retry and completes empty.
         */
        private fun reportObservable(parameters: Pair<RouteReportParameters, Boolean>, retry: Runnable): Observable<Option<RouteReport>> {
            // Without a route there is nothing to request, so the load completes without emitting.
            val route = parameters.left.route ?: return Observable.empty()
            // The boolean half of the pair picks the calendar trip type: true requests one-way,
            // false requests round trip.
            val request = RouteCalendarRequest(
                route.toAirportRegionRoute(),
                if (parameters.right) CalendarTripType.OneWay else CalendarTripType.RoundTrip,
                parameters.left.tripFilter.toApiTripFilter(),
                parameters.left.opaqueDealContext
            )
            // The shared cache key holds every request input plus the display currency.
            val key = "routeReport-${MountainViewApplication.hopperSettings.getCurrency().code}-${route.origin.code}-" +
                "${route.destination.code}-${request.tripType}-${parameters.left.tripFilter}-${parameters.left.opaqueDealContext}"
            // Calling all on an empty bucket list returns true, so a response with no buckets also
            // becomes none; for example, two buckets with empty date lists give none, while one
            // bucket with a date gives a report.
            val calendarMaybe = KoinJavaComponent.get(CalendarApi::class.java).calendar(request)
                .map<Option<RouteReport>> { response ->
                    if (response.report.departureDateBuckets.all { it.dates.isEmpty() }) Option.none() else Option.of(RouteReport(response))
                }
            // An error never reaches subscribers: retry runs and the stream completes empty, so no
            // new report is painted.
            return cache.get(calendarMaybe, key).toV1Observable().onErrorResumeNext { _: Throwable ->
                retry.run()
                Observable.empty()
            }
        }

        /** Opens the calendar; callers put the funnel's context id on it. */
        @JvmStatic
        fun intent(context: Context): Intent = Intent(context, RouteReportActivity::class.java)
    }

    /**
     * Assigned once in onCreate; later code dereferences it with !!, so it must not be read before
     * that assignment.
     */
    @JvmField
    var routeReportParameters: Observable<RouteReportParameters>? = null
    @JvmField
    var reportObservable: Observable<Option<RouteReport>>? = null
    /**
     * Written by SkipPredictionTabAction when a prediction arrives.
     */
    @JvmField
    internal var skipPrediction: RouteReportCoordinator.SkipPrediction? = null
    /**
     * Emits forecast parameters paired with their skip prediction, delivered on the main thread;
     * onCreate passes each prediction to the coordinator.
     */
    @JvmField
    internal var skipPredictionObs: Observable<kotlin.Pair<TripForecastParameters, RouteReportCoordinator.SkipPrediction>>? = null
    lateinit var binding: ActivityRouteReportBinding

    /**
     * Cleared rather than disposed in finish, so the container stays usable afterwards.
     */
    @JvmField
    val reportDisposables = CompositeDisposable()

    /**
     * Resolved on first read. onCreate and onActivityResult run the scope check first and finish
     * before reading it when that check fails.
     */
    @JvmField
    internal val coordinator: Lazy<RouteReportCoordinator> = lazy { getCoordinator() }

    @JvmField
    internal val mcCoordinator: Lazy<MultiCitySearchCoordinator> = getMultiCityCoordinator()

    /**
     * Injected lazily from Koin and resolved when onCreate first requests a skip-prediction
     * stream.
     */
    @JvmField
    val shouldSkipPredictionManager: Lazy<ShouldSkipPredictionManager> =
        KoinJavaComponent.inject(ShouldSkipPredictionManager::class.java)

    final override val screenName = "Calendar"

    /**
     * Fed by onWindowFocusChanged and read by the filtered bar; as a BehaviorSubject, it gives a
     * late subscriber the latest focus state at once.
     */
    @JvmField
    val windowFocusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Seeded in onCreate from isOneWay() and then fed by the summary view's toggle; as a
     * BehaviorSubject, it replays the latest flag to every later subscriber.
     */
    @JvmField
    val isOneWaySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Built by initializeAdsRunningBunny and shown by AdsBunnyShowAction; it stays null until the
     * first build.
     */
    @JvmField
    var adsRunningBunnyDialog: AdsRunningBunnyDialog? = null

    // analytics
    final override fun getActivityWideTrackingArguments(
        arguments: ContextualMixpanelWrapper
    ): ContextualMixpanelWrapper {
        // Adds the trip filter's tracking arguments only when the funnel context has route report
        // parameters, then lets the superclass add its own arguments to the same wrapper.
        coordinator.value.searchFunnelContext.routeReportParametersOpt
            .foreach { it.tripFilter.trackable.trackingArgs(arguments) }
        super.getActivityWideTrackingArguments(arguments)
        return arguments
    }

    final override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    /**
     * Shared with the skip-prediction request in onCreate and exposed through getLoadIndicator.
     */
    @JvmField
    val loadIndicator = LoadIndicator("calendarToPrediction")

    final override fun getLoadIndicator(): LoadIndicator {
        return loadIndicator
    }

    fun initializeAdsRunningBunny() {
        val routeParams = coordinator.value.searchFunnelContext
        val travelDates = routeParams.travelDates
        val route = routeParams.route
        // Search parameters are passed only when a route is known and the trip-type flag matches
        // the shape of the dates; for example, the one-way flag with round-trip dates, or any null
        // route, falls through to None.
        val funnelParams = when {
            routeParams.isOneWay && travelDates is TravelDates.OneWay && route != null -> {
                RunningBunnyAdParams.FunnelParams.SearchFlights.build("calendarToPrediction", route, travelDates)
            }
            !routeParams.isOneWay && travelDates is TravelDates.RoundTrip && route != null -> {
                RunningBunnyAdParams.FunnelParams.SearchFlights.build("calendarToPrediction", route, travelDates)
            }
            else -> {
                RunningBunnyAdParams.FunnelParams.None
            }
        }
        val runningBunnyAdParams = RunningBunnyAdParams(RunningBunnyAdParams.Funnel.SEARCH_FLIGHT, funnelParams)
        // Only builds the dialog, and each call replaces the previous instance; showing it is left
        // to AdsBunnyShowAction.
        adsRunningBunnyDialog = AdsRunningBunnyDialog.newInstance(
            getString(R.string.fetching_latest_prices),
            runningBunnyAdParams,
            "AdsRunningBunnyDialog",
            null
        )
    }

    @Suppress("DEPRECATION")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked first, so an invalid scope never reaches the lazy coordinator.
        if (isScopeInvalid()) {
            finish()
            return
        }

        val routeFromIntent = intent.getParcelableExtra<SearchRoute>("PARCELED_ROUTE")
        // Counts as a return only when the extra is present and true; a false value counts as not
        // returning.
        val isReturningToCalendar = intent.hasExtra("RETURN") && intent.getBooleanExtra("RETURN", false)

        // With neither a parceled route nor a return, the funnel context's live parameter stream
        // is used. Otherwise a single parameter set is built from the context's filter and
        // travelers, taking the route from the context on a return and from the intent when one is
        // parceled, including when both apply.
        routeReportParameters = if (routeFromIntent == null && !isReturningToCalendar) {
            coordinator.value.searchFunnelContext.routeReportParameters.toV1Observable()
        } else if (isReturningToCalendar && routeFromIntent == null) {
            Observable.just(
                RouteReportParameters(
                    null,
                    coordinator.value.searchFunnelContext.tripFilter,
                    coordinator.value.searchFunnelContext.route,
                    coordinator.value.searchFunnelContext.selectedTravelers,
                    null
                )
            )
        } else {
            Observable.just(
                RouteReportParameters(
                    null,
                    coordinator.value.searchFunnelContext.tripFilter,
                    routeFromIntent?.toRoute(),
                    coordinator.value.searchFunnelContext.selectedTravelers,
                    null
                )
            )
        }

        // Uses the subject instead of a fixed flag so that trip-type toggles reload the report;
        // the finish action is handed to the loader, which decides when to call it.
        reportObservable = retryingReportObservable(
            isOneWaySubject, routeReportParameters!!, this, isPaused,
            Action0 { finish() })

        // Only parameter sets with valid forecast parameters reach the skip-prediction manager;
        // empty options are filtered out before unwrapping. The result is cast to the typed pair
        // and observed on the main thread.
        skipPredictionObs = shouldSkipPredictionManager.value
            .shouldSkipPrediction(loadIndicator, routeReportParameters!!.map { Option.of(it.tripForecastParametersIfValid) }
                .filter { !it.isEmpty }
                .flatMap { Observable.just(it.get()) }, this, isPaused) { finish() }
            .observeOn(AndroidSchedulers.mainThread()) as Observable<kotlin.Pair<TripForecastParameters, RouteReportCoordinator.SkipPrediction>>

        setupOctoberSaleBanner()

        // Remembers the most recent one-way dates across parameter changes, and skip(1) drops the
        // empty seed. For example, parameters with one-way dates d1 and then round-trip dates r1
        // give d1, d1 here, and none, r1 in the round-trip stream below.
        val lastOneWayDatesObs = routeReportParameters!!
            .scan<Option<TravelDates>>(Option.none()) { prevDate, params ->
                Option.of<TravelDates>(params.travelDates)
                    .filter { it is TravelDates.OneWay }
                    .orElse { prevDate }
            }.skip(1)

        // Same scan for round-trip dates, so switching back to a type can restore the dates last
        // used for it.
        val lastRoundTripDatesObs = routeReportParameters!!
            .scan<Option<TravelDates>>(Option.none()) { prevDate, params ->
                Option.of<TravelDates>(params.travelDates)
                    .filter { it is TravelDates.RoundTrip }
                    .orElse { prevDate }
            }.skip(1)

        // Every trip-type value, including the seed, rebuilds the options menu until the activity
        // is destroyed.
        isOneWaySubject.takeUntil(destroyed)
            .subscribe {
                invalidateOptionsMenu()
            }

        // Stores the travel dates of every parameter set after the first as forward tracking info.
        routeReportParameters!!.map { Option.of<TravelDates>(it.travelDates) }.skip(1)
            .subscribe { it.foreach(TravelDatesTrackingAction(this)) }

        (if (coordinator.value is ChangeableTripTypeCoordinator) {
            // Only a coordinator that can change trip type receives changes. Each flag is paired
            // with the last dates of that type and passed negated, so true from the subject
            // arrives as false. Flags that arrive before both date streams have emitted are
            // dropped by withLatestFrom.
            Option.of(coordinator.value as ChangeableTripTypeCoordinator)
        } else {
            Option.none<ChangeableTripTypeCoordinator>()
        }).foreach { changeableCoordinator ->
            isOneWaySubject.takeUntil(destroyed)
                .withLatestFrom(lastOneWayDatesObs, lastRoundTripDatesObs) { oneWay, lastOneWayDates, lastRoundTripDates ->
                    if (oneWay) Pair(true, lastOneWayDates) else Pair(false, lastRoundTripDates)
                }
                .subscribe { tripTypeDates -> changeableCoordinator.changeTripType(!tripTypeDates.left, tripTypeDates.right) }
        }

        // isOneWay() always returns a value, so the seed is a real flag; together with the
        // parameters, it starts the first report load.
        isOneWaySubject.onNext(isOneWay())
        // Either the ads dialog is prepared, or a plain loading fragment is added; the fragment is
        // added only on a fresh start because the fragment manager restores it after recreation.
        if (shouldShowAdsRunningBunny()) {
            initializeAdsRunningBunny()
        } else {
            if (savedInstanceState == null) {
                val bunnyFragment = RunningBunnyFragment()

                // Relies on RunningBunnyFragment creating its own arguments bundle; !! throws if
                // it does not.
                bunnyFragment.arguments!!
                    .putString("loadingDescription", getString(R.string.fetching_latest_prices))
                bunnyFragment.arguments!!.putBoolean("isSemiTransparent", false)

                supportFragmentManager.beginTransaction()
                    .add(R.id.route_report_frame, bunnyFragment)
                    .commit()
            }
        }

        isOneWaySubject.skip(1).subscribe { }

        // Every findViewById below needs this layout, so view lookups must stay after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_report)

        // Hands the coordinator the prediction half of each pair.
        skipPredictionObs!!.subscribe { coordinator.value.onRouteReportComplete(it.second) }

        val summaryView: FiltersSummaryView = findViewById(R.id.filtersSummaryView)
        // Toggles in the summary view feed the trip-type subject, which reloads the report and
        // updates the coordinator.
        summaryView.isOneWayObservable.subscribe { isOneWay ->
            isOneWaySubject.onNext(isOneWay)
        }

        summaryView.moreFiltersClickedObservable.subscribe {
            coordinator.value.selectFilter()
        }

        val routeObs = routeReportParameters!!.map { it.route }
        // The let always runs because isOneWay() never returns null. When the coordinator cannot
        // change trip type, the other type is locked; for example, one-way here makes the
        // round-trip filter unselectable.
        isOneWay()?.let { isOneWay ->
            val changeableCoordinator = if (coordinator.value is ChangeableTripTypeCoordinator) {
                Option.of(coordinator.value as ChangeableTripTypeCoordinator)
            } else {
                Option.none<ChangeableTripTypeCoordinator>()
            }
            val hideTripType = changeableCoordinator.isEmpty
            summaryView.apply {
                oneWayFilter.selectedSubject.onNext(isOneWay)
                routeSubject.onNext(routeObs)
                if (hideTripType && isOneWay) roundTripFilter.setUnselectable()
                if (hideTripType && !isOneWay) oneWayFilter.setUnselectable()
            }
        }

        // START_DATE is read as epoch milliseconds and turned into a local date; without it, the
        // minimum date is today.
        val initialStartDate = if (intent.hasExtra("START_DATE")) {
            val startDateTime = intent.getLongExtra("START_DATE", 0)
            LocalDate(startDateTime)
        } else {
            LocalDate()
        }

        // Build the twelve-month calendar grid with its pricing legend
        val calendar: CalendarGridView = findViewById(R.id.calendarGridCardView)
        val minDate = ApiDay(initialStartDate)
        val tripTypeToggledObs = summaryView.tripTypeToggledObs
        val unreliableNotice = calendar.findViewById<View>(R.id.unreliableReportNotice)
        unreliableNotice.visibility = View.GONE
        calendar.findViewById<TextView>(R.id.cardTitleLabel).setText(R.string.choose_your_dates)
        val calendarContent = calendar.findViewById<LinearLayout>(R.id.calendarGridContent)
        val legend = PricingLegendView(calendar.context)
        legend.setPadding(0, 0, 0, calendar.resources.getDimensionPixelOffset(R.dimen.legend_bottom_padding))
        legend.visibility = View.INVISIBLE
        calendarContent.findViewById<FrameLayout>(R.id.legendContainer).addView(legend)
        // The row loop reads all twelve slots with !!, so generateMonths(12) must yield twelve
        // months.
        val monthViews = arrayOfNulls<LabeledSimpleMonthView>(12)
        val legendProgress = calendar.findViewById<View>(R.id.legendProgress)
        val months = RouteReport.generateMonths(12)
        for (i in months.indices) {
            val monthView = LabeledSimpleMonthView(calendar.context)
            monthViews[i] = monthView
            // Months start with no report, so they show no prices until one arrives.
            monthView.setup(months[i], Option.none(), minDate, null)
            // Clicks are routed through the calendar's month subject, which onCreate subscribes to
            // in order to open the date selector.
            Behaviors.onClick(monthView).subscribe {
                calendar.monthClickObservable.onNext(monthView.month)
            }
        }
        // A trip-type toggle clears all prices and hides the legend until the report for the new
        // type arrives.
        tripTypeToggledObs.subscribe {
            legend.visibility = View.INVISIBLE
            for (i in months.indices) {
                monthViews[i]!!.setup(months[i], Option.none(), minDate, null)
            }
        }
        val edgePadding = calendar.resources.getDimensionPixelOffset(R.dimen.report_calender_edge_padding)
        val innerPadding = calendar.resources.getDimensionPixelOffset(R.dimen.report_calender_inner_padding)
        val verticalPadding = calendar.resources.getDimensionPixelOffset(R.dimen.report_calender_vertical_padding)
        // Two months per row; both months of a row get the taller month's week count
        for (row in 0 until 6) {
            val rowLayout = LinearLayout(calendar.context)
            // Row r holds slots 2r and 2r+1, so row 2 holds the fifth and sixth months; a
            // five-week month beside a six-week month is drawn with six weeks.
            val leftMonth = monthViews[row * 2]!!
            leftMonth.setPadding(edgePadding, verticalPadding, innerPadding, verticalPadding)
            rowLayout.addView(leftMonth, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f))
            val rightMonth = monthViews[row * 2 + 1]!!
            rightMonth.setPadding(innerPadding, verticalPadding, edgePadding, verticalPadding)
            rowLayout.addView(rightMonth, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f))
            val weekCount = Math.max(leftMonth.month.weekCount, rightMonth.month.weekCount)
            leftMonth.setNumWeeks(weekCount)
            rightMonth.setNumWeeks(weekCount)
            calendarContent.addView(rowLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
        }
        // The notice shows only for a report that is present but unreliable; an empty report hides
        // it.
        reportObservable!!.map { report -> !report.isEmpty && !report.get().isReliable }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { unreliable ->
                unreliableNotice.visibility = if (unreliable) View.VISIBLE else View.GONE
            }
        // A report that arrives before the trip-type subject and both date streams have emitted is
        // dropped by withLatestFrom. Any other report hides the progress, shows the legend and
        // repaints all twelve months, and an empty report leaves them without prices.
        reportObservable!!.observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(
                Observable.combineLatest(isOneWaySubject, lastOneWayDatesObs, lastRoundTripDatesObs) { oneWay, lastOneWayDates, lastRoundTripDates ->
                    Triple(oneWay, lastOneWayDates, lastRoundTripDates)
                }
            ) { report, tripTypeState -> report to tripTypeState }
            .subscribe { (report, _) ->
                legendProgress.visibility = View.GONE
                legend.visibility = View.VISIBLE
                for (monthView in monthViews) {
                    monthView!!.setup(monthView.month, report, minDate, null)
                }
            }
        calendar.monthClickObservable.subscribe { month -> openDateSelector(month) }

        val isFilteredBar: FilteredBarView = findViewById(R.id.viewFilteredBar)
        // The bar follows each parameter set's trip filter and the window focus; tapping change
        // closes the calendar.
        isFilteredBar.init(routeReportParameters!!.map { it.tripFilter }, windowFocusSubject, true)
        isFilteredBar.changeClicked.subscribe { finish() }

        // The onboarding popover is set up only while the saved watch state is ordered below
        // DATE_SELECT.
        if (MountainViewApplication.hopperSettings.completedWatchState < FirstWatchCompleteState.DATE_SELECT) {
            val popover: OnboardingPopoverView = findViewById(R.id.routeReportPopover)
            // Alpha arrives on a 0 to 255 scale; for example, 255 becomes 1.0 and 128 becomes
            // about 0.5.
            popover.alphaSubject.subscribe { alpha ->
                popover.alpha = alpha / 255f
            }
            // After each layout pass, the popover takes the calendar's window position and size so
            // that it frames the calendar.
            findViewById<FrameLayout>(R.id.route_report_frame).viewTreeObserver.addOnGlobalLayoutListener(
                ViewTreeObserver.OnGlobalLayoutListener {
                    val activity: Activity = this@RouteReportActivity

                    val rect = Rect()
                    val window = activity.window
                    window.decorView.getWindowVisibleDisplayFrame(rect)

                    val viewLocation = IntArray(2)
                    calendar.getLocationInWindow(viewLocation)
                    popover.rectX = viewLocation[0]
                    popover.rectY = viewLocation[1]
                    popover.width = calendar.width
                    popover.height = calendar.height
                })

            // The popover stays invisible for 500 ms after setup, then appears on the main thread.
            val duration = 500L
            popover.visibility = View.INVISIBLE
            Observable.timer(duration, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    popover.visibility = View.VISIBLE
                }
        }

        // The filter summary is hidden for a parceled route or a return, the same cases that use a
        // single fixed parameter set.
        if (intent.hasExtra("PARCELED_ROUTE") || (intent.hasExtra("RETURN") && intent.getBooleanExtra("RETURN", false))) {
            summaryView.visibility = View.GONE
        } else {
            summaryView.visibility = View.VISIBLE
        }
        val showBanner = intent.getBooleanExtra("ShowExpiredBannerKey", false)
        if (showBanner) {
            val bannerContainer: View = findViewById(R.id.route_report_banner)
            bannerContainer.visibility = View.VISIBLE
            // Show the expired dates banner
            val bannerFragment =
                supportFragmentManager.findFragmentById(R.id.route_report_banner) as BannerFragment
            // Requires the banner fragment's view to exist at this point; !! throws if it does
            // not.
            val title = bannerFragment.view!!.findViewById<TextView>(R.id.fragment_banner_title)
            title.setText(R.string.these_dates_have_come_and_gone)
            // Subtitle should show route's destination
            routeReportParameters!!
                .map { it.route }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each parameter set updates the subtitle with its route's destination name.
                    val subtitle =
                        bannerFragment.view!!.findViewById<TextView>(R.id.fragment_banner_subtitle)
                    subtitle.text = resources.getString(R.string.these_dates_have_come_and_gone_body, it?.destination?.name)
                }
        } else {
            val bannerContainer: View = findViewById(R.id.route_report_banner)
            bannerContainer.visibility = View.GONE
        }

        subscribeToAdsRunningBunnyEvents()
    }

    final override fun finish() {
        super.finish()
        // Report subscriptions are dropped as soon as finish is called rather than waiting for
        // destroy.
        reportDisposables.clear()
    }

    final override fun onFirstStart() {
        // Only the month of startMonth is used, placed in the current year; for example, a start
        // month in March opens March of this year even when March has already passed.
        coordinator.value.searchFunnelContext.startMonth?.let { startMonth ->
            val month = startMonth.get(DateTimeFieldType.monthOfYear())
            val newDate = YearMonth().withMonthOfYear(month)
            openDateSelector(ApiMonth(newDate))
        }
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        windowFocusSubject.onNext(hasFocus)
    }

    /** Hides the choose-dates button when the report cannot be shown. */
    fun hideChooseDates() {
        findViewById<View>(R.id.chooseDatesCtaButton)?.visibility = View.GONE
    }

    fun openDateSelector(month: ApiMonth) {
        val calendarRoute = intent.getParcelableExtra<SearchRoute>("PARCELED_ROUTE")
        val calendarReplacedStartDate = intent.getLongExtra("START_DATE", 0)
        val calendarIsChanged = intent.hasExtra("RETURN") && intent.getBooleanExtra("RETURN", false)
        // Outside a return, the funnel coordinator handles the month. On a return, the multi-city
        // coordinator gets the parceled route, the start date (with 0 meaning today), the return
        // flag and the saved trip type if there is one.
        if (!calendarIsChanged) {
            coordinator.value.selectDates(month)
        } else {
            val startDatePassed = if (calendarReplacedStartDate == 0L) LocalDate() else LocalDate(
                calendarReplacedStartDate
            )
            val savedStartTrip = if (intent.hasExtra("TRIP_TYPE")) {
                intent.getSerializableExtra("TRIP_TYPE") as TripType?
            } else {
                null
            }
            mcCoordinator.value.selectDates(
                month,
                calendarRoute,
                startDatePassed,
                calendarIsChanged,
                savedStartTrip
            )
        }
    }

    final override fun setupToolbar(type: HopperCoreActivity.ToolbarNavButton) {
        super.setupToolbar(type)
        // The title follows each route's destination name, and the subscription joins
        // compositeDisposable through RxJava interop.
        compositeDisposable.add(
            RxJavaInterop.toV2Disposable(
                routeReportParameters!!
                    .flatMap { Observable.just(it.route) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { route ->
                        setTitle(route?.destination?.name)
                    }
            )
        )
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any result code other than RESULT_OK is wrapped as a cancel.
        val activityResult: ActivityResult =
            if (resultCode == Activity.RESULT_OK) ActivityResult.Ok(requestCode, intent) else ActivityResult.Cancel(requestCode, intent)
        if (isScopeInvalid()) {
            finish()
            return
        }
        // Finishes only when Option.of keeps a value from the coordinator's handler.
        Option.of(coordinator.value.handleRouteReportActivityResult(activityResult)).foreach { finish() }
    }

    /**
     * A saved RoundTrip always gives false. Otherwise the result is true when the context is
     * one-way, a route is parceled, or the saved type is OneWay or MultiCity; for example, a
     * one-way context with saved RoundTrip gives false. The return type is nullable, yet every
     * path returns a value.
     */
    fun isOneWay(): Boolean? {
        val savedTripType = if (intent.hasExtra("TRIP_TYPE")) {
            intent.getSerializableExtra("TRIP_TYPE") as TripType?
        } else {
            null
        }
        val oneWay = coordinator.value.searchFunnelContext.isOneWay || intent.hasExtra("PARCELED_ROUTE") ||
            savedTripType == TripType.OneWay || savedTripType == TripType.MultiCity
        return if (savedTripType == TripType.RoundTrip) false else oneWay
    }
}
