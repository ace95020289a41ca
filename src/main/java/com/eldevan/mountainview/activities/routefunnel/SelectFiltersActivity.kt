/*
 * Lets the user build a trip filter from a checkbox, a three-position stops slider and a reset
 * menu item, and keeps the result in the activeFilters subject. Checkbox taps and resets are
 * folded by a scan into a base filter. The slider's choice is combined on top of that base, and
 * the sum is pushed into activeFilters. From activeFilters flow the checkbox state, the slider
 * position, label greying, a price summary looked up in a route report rebuilt for that filter,
 * and the activity result. The apply button hands the latest filter to the coordinator. All wiring
 * happens in onCreate, where each BoundFilter must get its click stream before the selector stream
 * reads it.
 */
package com.eldevan.mountainview.activities.routefunnel

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.combine
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.api.toTripFilter
import com.eldevan.air.search.calendar.SearchFilterTracker
import com.eldevan.air.search.models.RouteReportParameters
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.api.calendar.FilterSummary
import com.eldevan.mountainview.air.api.calendar.FilterSummaryState
import com.eldevan.mountainview.air.watches.compactString
import com.eldevan.mountainview.air.watches.includes
import com.eldevan.mountainview.air.watches.remove
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.flight.search.SelectFiltersActivityContext
import com.eldevan.mountainview.flight.search.SelectFiltersCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.Pair
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.mountainview.views.routereport.BigCheckboxView
import com.eldevan.mountainview.views.routereport.BigCheckboxViewCheckedAction
import com.eldevan.mountainview.views.routereport.CheckboxSliderView
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.ContextualEventShell
import hu.akarnokd.rxjava.interop.RxJavaInterop
import org.koin.core.parameter.parametersOf
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class SelectFiltersActivity : HopperAppCompatActivity() {
    /**
     * Seeded once in onCreate from the search context and passed to the report stream.
     */
    private val isOneWayObs: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Holds the current combined filter and is fed only by sliderSubscription. As a
     * BehaviorSubject it replays its latest value to late subscribers such as the withLatestFrom
     * calls.
     */
    private val activeFilters: BehaviorSubject<TripFilter> = BehaviorSubject.create()
    /**
     * Fires with null when the reset menu item is picked; it clears the checkbox selection, clears
     * the slider choice and logs the clear event.
     */
    private val resetTappedSubject: PublishSubject<Void> = PublishSubject.create()

    private val coordinator: SelectFiltersCoordinator by unsafeInjectScoped()
    private val searchContext: SelectFiltersActivityContext by unsafeInjectScoped()
    private val trackerNew: SearchFilterTracker by unsafeInjectScoped { parametersOf(this) }

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Leaves before setContentView or any injected member is touched when the scope check
        // fails.
        if (isScopeInvalid()) {
            finish()
            return
        }
        setContentView(R.layout.activity_select_filters)
        val newBundle = intent.extras
        if (bundle != null) {
            newBundle!!.putAll(bundle)
        }
        // Emitted before the report stream subscribes; the BehaviorSubject replays it to that
        // stream.
        isOneWayObs.onNext(searchContext.isOneWay)
        // Starting filter from the search context, converted to the API type; both the slider's
        // start position and the scan seed are derived from it.
        val tripFilter = searchContext.tripFilter.toApiTripFilter()
        // Rebuilds the route report parameters with the active filter swapped in, keeping dates,
        // route, travelers and the rebooking flag. Nothing is emitted until both inputs have
        // produced a value.
        val source = Observable.combineLatest(
            searchContext.routeReportParameters.toV1Observable(), activeFilters
        ) { rrv, newFilter ->
            RouteReportParameters(
                rrv.travelDates, newFilter.toTripFilter(), rrv.route,
                rrv.multiPaxSelectedTravelers, rrv.rebookingFlow
            )
        }
        // Report stream for the current parameters; it is also given the pause state and finish()
        // as its action.
        val reportObs = RouteReportActivity.retryingReportObservable(
            isOneWayObs, source, this, isPaused,
            Action0 { finish() }
        )
        // The only checkbox-backed filter, the low-cost-carrier one.
        val boundFilters = Observable.just(BoundFilter(TripFilter.NoLowCostCarrierFilter))
        // Observable.just delivers synchronously, so filterClickedObservable is assigned here
        // before filterSelectorObs reads it further down; moving this subscription after that
        // point would read an uninitialised lateinit.
        val boundFilterSubscription = boundFilters.subscribe { boundFilter ->
            val filterObs = activeFilters.map { it.includes(boundFilter.tripFilter as TripFilter) }
            val bigCheckboxView = boundFilter.checkboxView
            boundFilter.filterClickedObservable =
                Behaviors.onClick(bigCheckboxView).map { boundFilter.tripFilter }
            // distinctUntilChanged keeps the checkbox from being set again when an unrelated part
            // of the filter changes.
            filterObs.distinctUntilChanged().subscribe(BigCheckboxViewCheckedAction(bigCheckboxView))
        }
        // Logs the filter with the intent's "source" extra, then hands it to the coordinator.
        val applyFilter: (TripFilter) -> Unit = { filter ->
            trackerNew.trackFilterApplied(filter.toTripFilter(), intent.getStringExtra("source"))
            coordinator.onFiltersSelected(filter.toTripFilter())
        }
        val applyFilterButton = findViewById<View>(R.id.applyFiltersButton)
        // withLatestFrom drops taps made before activeFilters has a value.
        val applySubscription = Behaviors.onClick(applyFilterButton)
                .withLatestFrom(activeFilters) { _, b -> b }
                .subscribe(applyFilter)
        val resetFiltersButton = resetTappedSubject
        // Drops the Void reset signal and keeps the filter current at reset time, so the event
        // records what was cleared.
        val firebaseFun = { _: Void?, b: TripFilter -> b }
        val clearFilterFun: (TripFilter) -> Unit = { filter ->
            val shell = AirMixpanelEvent.CLEAR_FILTERS.contextualize() as ContextualEventShell
            shell.put("source", "dialog")
            shell.put("tripFilter", filter.compactString)
            track(shell)
        }
        val resetSubscription = resetFiltersButton.withLatestFrom(activeFilters, firebaseFun)
                .subscribe(clearFilterFun)
        // Fires for each new active filter and pairs it with the latest report, which is an
        // Option. If a report is present, it emits Some for every summary whose filter equals the
        // active one; with no report it emits none. If a report exists but no summary matches,
        // nothing is emitted and the previous text stays. Filter changes made before reportObs
        // first emits are dropped by withLatestFrom.
        val filterOutTheThing = activeFilters.withLatestFrom(reportObs) { a, b -> Pair(a, b) }
                .flatMap { pair ->
                    // Look up the summary of the current filter in the latest report.
                    pair.right.map { report ->
                        Observable.from(report.overviews.summaries)
                            .filter { summary -> summary.filter == pair.left }
                            .map<Option<FilterSummary>> { summary -> Option.of(summary) }
                    }.getOrElse(Observable.just(Option.none<FilterSummary>()))
                }
        val noFilterPriceText = findViewById<TextView>(R.id.noFilterPriceText)

        // Maps the summary state to its copy plus a color: Better is green, Warning yellow, Normal
        // gray. Any other state, or no summary at all, becomes none and clears the text.
        val summaryToPair = { option: Option<FilterSummary> ->
            option.flatMap {
                when (it.summaryState) {
                    FilterSummaryState.Better -> Option.Some(Pair(it.summaryCopy, com.eldevan.ground.api.R.color.green_50))
                    FilterSummaryState.Warning -> Option.Some(Pair(it.summaryCopy, com.eldevan.remote_ui.R.color.yellow_50))
                    FilterSummaryState.Normal -> Option.Some(Pair(it.summaryCopy, com.eldevan.ground.api.R.color.gray_60))
                    else -> Option.none()
                }
            }
        }

        // scan is used only to run its body on the main thread for each item; the accumulated
        // value is ignored and each step just returns next.
        val priceTextSubscription = filterOutTheThing.map(summaryToPair)
            .observeOn(AndroidSchedulers.mainThread())
            .scan<Option<Pair<String, Int>>>(Option.none()) { _, next ->
                if (!next.isEmpty) {
                    noFilterPriceText.text = next.get().left
                    noFilterPriceText.setTextColor(resources.getColor(next.get().right))
                } else {
                    noFilterPriceText.text = ""
                }
                next
            }.subscribe()
        val nonStopFilterTextView = findViewById<TextView>(R.id.filterSliderAllStops)
        val shortLayoverFilterTextView = findViewById<TextView>(R.id.filterSlider4Hours)

        // Left greys nonStopFilterTextView and right greys shortLayoverFilterTextView.
        // ShortLayover gives (true, false), NonStop gives (true, true), and otherwise both stay
        // gray_60. ShortLayover is tested first, so it wins when both are included.
        val labelSubscription = activeFilters.map { tf ->
            when {
                tf.includes(TripFilter.ShortLayoverFilter) -> Pair(true, false)
                tf.includes(TripFilter.NonStopFilter) -> Pair(true, true)
                else -> Pair(false, false)
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { greyedLabels ->
                if (greyedLabels.left) {
                    nonStopFilterTextView.setTextColor(resources.getColor(com.eldevan.ground.api.R.color.gray_30))
                } else {
                    nonStopFilterTextView.setTextColor(resources.getColor(com.eldevan.ground.api.R.color.gray_60))
                }
                if (greyedLabels.right) {
                    shortLayoverFilterTextView.setTextColor(resources.getColor(com.eldevan.ground.api.R.color.gray_30))
                } else {
                    shortLayoverFilterTextView.setTextColor(resources.getColor(com.eldevan.ground.api.R.color.gray_60))
                }
            }
        val checkboxSliderView = findViewById<CheckboxSliderView>(R.id.filterSlider)
        val shortLayoverEnabled = activeFilters.map { it.includes(TripFilter.ShortLayoverFilter) }
        val nonStopEnabled = activeFilters.map { it.includes(TripFilter.NonStopFilter) }
        // Initial slider choice from the incoming filter, with the same short-layover-first
        // precedence as the labels.
        val sliderFilter = Option.of<TripFilter.SingleActiveFilter>(when {
            tripFilter.includes(TripFilter.ShortLayoverFilter) -> {
                TripFilter.ShortLayoverFilter
            }
            tripFilter.includes(TripFilter.NonStopFilter) -> {
                TripFilter.NonStopFilter
            }
            else -> null
        })
        checkboxSliderView.filterActivatedSubject.onNext(sliderFilter)
        val seekBarView = checkboxSliderView.findViewById<SeekBar>(R.id.seek_bar)
        // Slider positions: 0 all stops, 1 short layover, 2 nonstop.
        seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check stops the programmatic progress set below from feeding back
                // into the subject.
                if (fromUser) {
                    checkboxSliderView.filterActivatedSubject.onNext(Option.of(when (progress) {
                        1 -> TripFilter.ShortLayoverFilter
                        2 -> TripFilter.NonStopFilter
                        else -> null
                    }))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Moves the thumb to match activeFilters; for example, a filter that includes NonStop but
        // not ShortLayover gives progress 2.
        Observable.combineLatest(
            shortLayoverEnabled, nonStopEnabled
        ) { y, x -> Pair(y, x) }.subscribe { p ->
            seekBarView.progress = when {
                p.left -> 1
                p.right -> 2
                else -> 0
            }
        }

        // The slider's filters are stripped so the scan seed holds only checkbox-controlled parts;
        // the slider adds its own part back in the combine below.
        val sliderBaseFilters = tripFilter.remove(TripFilter.ShortLayoverFilter).remove(TripFilter.NonStopFilter)
        // Checkbox taps arrive as Some(filter) and resets as none. The scan removes a tapped
        // filter that is already included, combines in one that is not, and turns none into
        // NoFilter. Example: from a NoFilter seed, tapping the low-cost checkbox combines it in,
        // and tapping again removes it.
        val filterSelectorObs = Observable.merge(
            Observable.from(
                arrayOf(
                    Observable.merge(boundFilters.map { boundFilter -> boundFilter.filterClickedObservable })
                        .map { Option.of<TripFilter.SingleActiveFilter>(it) },
                    resetFiltersButton.map { Option.none<TripFilter.SingleActiveFilter>() }
                )
            )
        ).scan(sliderBaseFilters) { tf, maybeTf ->
            maybeTf.map { filter ->
                if (tf.includes(filter as TripFilter)) tf.remove(filter) else combine(tf, filter as TripFilter)
            }.getOrElse(TripFilter.NoFilter)
        }
        // A reset also clears the slider side, so after a reset the combined filter is just
        // NoFilter.
        val sliderClearEvent = resetFiltersButton.map { Option.none<TripFilter.SingleActiveFilter>() }
        // Combines the latest checkbox-derived filter with the latest slider choice and publishes
        // the sum as the active filter. The slider filter is added when Some and ignored when
        // none. Nothing flows until both sides have emitted.
        val sliderSubscription = Observable.combineLatest(filterSelectorObs,
            Observable.merge(checkboxSliderView.filterActivatedObs, sliderClearEvent)) { tf, sliderTf ->
            sliderTf.map { combine(tf, it as TripFilter) }.getOrElse(tf)
        }.subscribe { activeFilters.onNext(it) }
        // Every change rewrites the activity result, so leaving by any route returns the last
        // filter.
        val resultSubscription = activeFilters.subscribe { tripFilter1 -> onFiltersChanged(tripFilter1) }
        // The v1 subscriptions are wrapped as v2 disposables so they can join the base class's
        // compositeDisposable.
        compositeDisposable.addAll(
            RxJavaInterop.toV2Disposable(boundFilterSubscription),
            RxJavaInterop.toV2Disposable(applySubscription),
            RxJavaInterop.toV2Disposable(resetSubscription),
            RxJavaInterop.toV2Disposable(priceTextSubscription),
            RxJavaInterop.toV2Disposable(labelSubscription),
            RxJavaInterop.toV2Disposable(sliderSubscription),
            RxJavaInterop.toV2Disposable(resultSubscription)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_filters, menu)
        val resetItem = menu.findItem(R.id.reset_filters)
        // The title is set in code from a string resource in another module.
        resetItem.title = getString(com.eldevan.remote_ui.R.string.reset_filters)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.reset_filters) {
            // A subject of Void can only carry null.
            resetTappedSubject.onNext(null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupToolbar(toolbarNavButton: HopperCoreActivity.ToolbarNavButton) {
        super.setupToolbar(toolbarNavButton)
        // Blanks the toolbar title.
        supportActionBar!!.title = ""
    }

    /**
     * Inner so its initializer can call the activity's findViewById, which means it must be built
     * after setContentView.
     */
    inner class BoundFilter(tripFilter: TripFilter.NoLowCostCarrierFilter) {
        /**
         * Assigned in the boundFilters subscription in onCreate and read by filterSelectorObs.
         */
        lateinit var filterClickedObservable: Observable<TripFilter.SingleActiveFilter>
        val tripFilter: TripFilter.SingleActiveFilter = tripFilter
        val checkboxView: BigCheckboxView = findViewById(R.id.noBasicFaresFilter)
    }

    /**
     * The result intent carries the filter as a Parcelable under EXTRA_TRIP_FILTER, with
     * RESULT_OK.
     */
    private fun onFiltersChanged(filterForSearch: TripFilter) {
        val bundle = Bundle()
        bundle.putParcelable(
            ExtraValues.EXTRA_TRIP_FILTER, filterForSearch
        )
        setResult(RESULT_OK, Intent().putExtras(bundle))
    }
}
