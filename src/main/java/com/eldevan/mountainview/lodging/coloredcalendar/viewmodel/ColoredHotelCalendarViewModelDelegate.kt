/*
 * Drives a colour-coded hotel date-picker as an MVI delegate: it starts from an empty,
 * still-processing inner state, loads price guidance for the chosen location, follows the
 * adjust-dates flags published by the dates manager, and maps the result into the view State. Each
 * update is a function from the current InnerState to a new state plus effects, handed to enqueue
 * or dispatch. The Setup effect gives the view the colour LiveData and the date-change callback,
 * so selections flow back through changeSelectedDates. Submitting checks the range, stores it in
 * the scope's travel dates manager and emits a list or cover effect.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eldevan.mountainview.calendar.CalendarColorResolver
import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.toStringValue
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.Effect.LoadedGuidance
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.Effect.SeeWithoutDatesSelected
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.Effect.SelectDatesInCover
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.Effect.SelectDatesInList
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.Effect.SelectedDatesTooLongError
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.Effect.Setup
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.Effect.TrackAppError
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.State
import com.eldevan.mountainview.lodging.context.SearchSource
import com.eldevan.mountainview.lodging.homes.AdjustDatesChip
import com.eldevan.mountainview.lodging.homes.AdjustDatesControls
import com.eldevan.mountainview.lodging.homes.manager.HomesAdjustDatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import org.joda.time.LocalDate

/**
 * maxDayRange is an exclusive upper bound on the length of the selection, and
 * datesAdjustmentEnabled gates the adjust-dates controls regardless of what the manager reports.
 */
class ColoredHotelCalendarViewModelDelegate(
        private val calendarDealsStore: CalendarDealsApi,
        private val location: LocationOption?,
        private val calendarColorResolver: LodgingCalendarColorResolver,
        private val maxDayRange: Int,
        private val coverScopeContext: LodgingScopeContext,
        internal val homesAdjustDatesManager: HomesAdjustDatesManager,
        private val datesAdjustmentEnabled: Boolean
) : BaseMviDelegate<ColoredHotelCalendarViewModelDelegate.InnerState, State, ColoredHotelsCalendarView.Effect>() {

    /**
     * processing stays true until the guidance request ends or is skipped, and mapState uses it to
     * keep the legend visible in its loading form.
     */
    data class InnerState(
            val selectedDates: DayRange,
            val calendarDeals: CalendarDeals?,
            val colorMode: LodgingCalendarColorResolver.ColorMode?,
            val processing: Boolean,
            val showAdjustDateOptions: Boolean,
            val showSeeWithoutDates: Boolean
    ) {
        companion object {
            /**
             * Starts with processing set to true, so the first rendered state shows a loading
             * legend rather than none.
             */
            val empty = InnerState(DayRange.empty, null, null, true, false, false)
        }
    }

    /**
     * Fixed to Prices, so the colour mode chosen below is SHADE and LoadedGuidance carries this
     * style.
     */
    private val guidanceStyle: GuidanceStyle = GuidanceStyle.Prices
    /**
     * The view observes this LiveData; it receives the resolver only after deals have been applied
     * to it.
     */
    private val calendarColorObs by lazy { MutableLiveData<CalendarColorResolver>() }

    /**
     * The Setup effect passes the observable and a reference to changeSelectedDates, the only path
     * by which view selections reach the state.
     */
    override val initialChange: Change<InnerState, ColoredHotelsCalendarView.Effect> = withEffects(
            InnerState.empty, Setup(calendarColorObs, ::changeSelectedDates)
    )

    init {

        // Guidance is requested only when the location has an id, for the period starting today,
        // with the style sent as the literal "Prices".
        location?.id?.let { id ->
            calendarDealsStore
                    .getCalendarDeals(id.toStringValue(), DayFactory.from(LocalDate()),
                            "Prices")
                    .map { calendarDeals ->
                        { innerState: InnerState ->
                            calendarColorResolver.colorMode = when (guidanceStyle) {
                                GuidanceStyle.Dealness -> LodgingCalendarColorResolver.ColorMode.COLORS
                                GuidanceStyle.Prices -> LodgingCalendarColorResolver.ColorMode.SHADE
                            }
                            // The shared resolver is mutated before it is posted, so observers see
                            // the new deals and colour mode together.
                            calendarColorResolver.calendarDeals = calendarDeals
                            calendarColorObs.postValue(calendarColorResolver)

                            innerState.copy(
                                    calendarDeals = calendarDeals,
                                    processing = false,
                                    colorMode = calendarColorResolver.colorMode
                            ).withEffects(LoadedGuidance(
                                    guidanceStyle,
                                    calendarDeals
                            ))

                        }

                    }
                    .onErrorReturn {
                        { innerState: InnerState ->
                            innerState.copy(processing = false).withEffects(TrackAppError(it))
                        }
                    }.let {
                        // On failure, the error reducer still clears processing and reports the
                        // error through TrackAppError instead of ending the stream.
                        enqueue(it)
                    }
        } ?: run {
            // With no location id nothing is fetched, so processing is cleared at once; with
            // calendarDeals still null, mapState then hides the legend.
            enqueue {
                it.copy(processing = false).asChange()
            }
        }

        // distinctUntilChanged drops repeated values so an unchanged flag does not enqueue a
        // redundant state copy.
        homesAdjustDatesManager.showAdjustDateOptions
                .distinctUntilChanged()
                .map { showAdjustDateOptions ->
                    { innerState: InnerState ->
                        innerState.copy(
                                showAdjustDateOptions = showAdjustDateOptions
                        ).asChange()
                    }
                }.let {
                    enqueue(it)
                }

        // Mirrors the flag above for the see-without-dates button.
        homesAdjustDatesManager.showSeeWithoutDatesButton
                .distinctUntilChanged()
                .map { showSeeWithoutDates ->
                    { innerState: InnerState ->
                        innerState.copy(
                                showSeeWithoutDates = showSeeWithoutDates
                        ).asChange()
                    }
                }.let {
                    enqueue(it)
                }
    }

    /**
     * Replaces the whole selected range and leaves every other field unchanged.
     */
    private fun changeSelectedDates(range: DayRange) = enqueue {
        it.copy(selectedDates = range).asChange()
    }

    /**
     * Runs against the current InnerState; it is wired as both the button click and the search
     * click of the adjust controls.
     */
    private val submitSelection = dispatch {
        val startDay = selectedDates.startDay
        val endDay = selectedDates.endDay
        // An incomplete range clears only the selection.
        // The loaded deals, colour mode and processing flag are kept.
        if (startDay == null || endDay == null) {
            copy(selectedDates = DayRange.empty).asChange()
        } else {
            val durationInDays = selectedDates.durationInDays
            // With maxDayRange 30, a 29-night stay passes and a 30-night stay raises
            // SelectedDatesTooLongError; a null duration is rejected the same way, and the state
            // is left unchanged.
            if (durationInDays == null || durationInDays >= maxDayRange) {
                withEffects(SelectedDatesTooLongError)
            } else {
                val selectedDates = TravelDates(startDay.toLocalDate(), endDay.toLocalDate())

                // Calendar screen: list first, cover second
                val effect = when (coverScopeContext.calendarScreen.ordinal) {
                    0 -> SelectDatesInList(location, selectedDates)
                    1 -> SelectDatesInCover(selectedDates)
                    else -> throw NoWhenBranchMatchedException()
                }

                (coverScopeContext as? LodgingScopeContext.ListScopeContext)?.searchTrackErrorContext?.lastSource =
                        SearchSource.CalendarDateSelected
                // The chosen dates are stored in the scope before the effect is returned.
                coverScopeContext.travelDatesManager.setTravelDates(selectedDates)

                withEffects(listOfNotNull(effect))
            }
        }
    }

    /**
     * The label is parsed as an integer day count and the end is set that many days after the
     * start minus one; for a start on the 10th and label "3", the end becomes the 12th. Any label
     * that is not a plain integer makes toInt throw.
     */
    private fun onAdjustDateClicked(label: String) = enqueue {
        val startDay = it.selectedDates.startDay
        if (startDay != null) {
            // Choosing a length also hides the adjust-dates options.
            it.copy(selectedDates = it.selectedDates.withEnd(DayFactory.from(startDay.toLocalDate().plusDays(label.toInt() - 1))), showAdjustDateOptions = false).asChange()
        } else {
            // Without a start day there is nothing to extend, so the state is returned unchanged.
            it.asChange()
        }
    }

    /**
     * The manager is told to hide the button before the effect is emitted.
     */
    private val onSeeWithoutDatesClicked = dispatch {
        homesAdjustDatesManager.hideSeeWithoutDatesButton()
        withEffects(SeeWithoutDatesSelected)
    }

    override fun mapState(state: InnerState): State {
        // Null when no start day is set, and true when start equals end.
        val showResetButton = state.selectedDates.startDay?.equals(state.selectedDates.endDay)
        // The legend shows while loading, or once deals with at least one bucket are loaded; it is
        // dropped when loading ended with no buckets or no deals.
        val legendView = if (state.processing || !state.calendarDeals?.buckets.isNullOrEmpty()) {
            LegendView(
                    TextState.Gone,
                    state.calendarDeals,
                    state.processing,
                    state.colorMode)
        } else null

        // The submit button appears only when the range has an end day and that end differs from
        // the start; a null showResetButton also fails the == false test.
        val button =
                if (state.selectedDates.endDay != null && showResetButton == false)
                    ButtonView(
                            title = TextState.Value(R.string.choose_dates),
                            subtitle = state.selectedDates.durationInDays?.let { intValue ->
                                intValue.toInt().let { value ->
                                    R.plurals.number_nights.textValue(
                                        value,
                                        TextResource.FormatArg.NumeralArg(value)
                                    )
                                }
                            } ?: TextState.Gone,
                            titleStyleResource = TextStyleResource.Id(R.style.Two_Lined_button_Title),
                            subtitleStyleResource = TextStyleResource.Id(R.style.Two_Lined_button_SubTitle),
                            onClick = submitSelection)
                else null

        // The adjust-dates controls are built on every mapping but kept only when the feature is
        // enabled and at least one of the two flags is set; otherwise they are null.
        return State(
                dates = state.selectedDates,
                legendView = legendView,
                button = button,
                adjustDatesControls = listOf(
                        AdjustDatesChip(R.string.adjust_dates_one_day.getTextValue(), ::onAdjustDateClicked),
                        AdjustDatesChip(R.string.adjust_dates_two_day.getTextValue(), ::onAdjustDateClicked),
                        AdjustDatesChip(R.string.adjust_dates_three_day.getTextValue(), ::onAdjustDateClicked),
                        AdjustDatesChip(R.string.adjust_dates_seven_day.getTextValue(), ::onAdjustDateClicked))
                        .let {
                            AdjustDatesControls(
                                    twoButtonsVisible = state.showSeeWithoutDates,
                                    adjustDatesVisible = state.showAdjustDateOptions,
                                    adjustDates = it,
                                    onSeeWithoutDatesClicked = onSeeWithoutDatesClicked,
                                    onSearchClicked = submitSelection
                            )
                        }.takeIf { datesAdjustmentEnabled && (state.showAdjustDateOptions || state.showSeeWithoutDates) })
    }
}
