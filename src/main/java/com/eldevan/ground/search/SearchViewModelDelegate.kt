/*
 * Drives the ground search screen. InnerState holds queries, chosen locations, dates, times and
 * driver age, and mapState projects it into the UI State with handler objects as callbacks. At
 * construction two streams are queued as changes: date selections from the provider, and debounced
 * autocomplete lookups driven by querySubject, which the focus changes push into. Handlers work
 * through public members such as autocompleteManager, initialQueriesProvider and querySubject.
 * Kotlin initializes the handler fields below mapState in declaration order, after the init block.
 */
package com.eldevan.ground.search

import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.GroundAutocompleteManager
import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.search.State.AutoCompleteInputType
import com.eldevan.ground.search.State.AutoCompleteInputType.DROP_OFF
import com.eldevan.ground.search.State.AutoCompleteInputType.NONE
import com.eldevan.ground.search.State.AutoCompleteInputType.PICK_UP
import com.eldevan.ground.search.State.AutocompleteResultsState.AutocompleteSection.SectionTitle
import com.eldevan.ground.search.State.AutocompleteResultsState.Suggestions
import com.eldevan.icu.formatter.DateTimeFormatter
import com.eldevan.icu.formatter.DateTimePattern.SHORT_MONTH_DAY_SHORT_WEEKDAY
import com.eldevan.icu.formatter.DateTimePattern.SHORT_TIME
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.wdullaer.materialdatetimepicker.time.Timepoint
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class SearchViewModelDelegate(
    val autocompleteManager: GroundAutocompleteManager,
    val initialQueriesProvider: InitialSearchInfoProvider,
    onSearchSelectionProvider: OnSearchSelectionProvider,
    hopperLocaleReader: HopperLocaleReader
) : BaseMviDelegate<SearchViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Uses the app locale and serves both the date range text and the time labels built by
     * getFormat.
     */
    private val dateTimeFormatter = DateTimeFormatter(hopperLocaleReader.appLocale)

    /**
     * A unique ID that represents the current search session.
     */
    internal val sessionId = UUID.randomUUID().toString()

    /**
     * Seeded with the initial pick-up query, or empty, so a subscriber sees the latest query at
     * once.
     */
    val querySubject = BehaviorSubject.createDefault(initialQueriesProvider.initialPickupQuery ?: "")

    init {
        // Each date selection from the provider becomes a change built by DateSelectedHandler and
        // is queued through enqueue.
        onSearchSelectionProvider.dateSelection
            .map<(InnerState) -> Change<InnerState, Effect>>(DateSelectedHandler(this)::invoke)
            .let(::enqueue)

        // Only a query left unchanged for 300 ms reaches the lookup, and switchMapMaybe drops a
        // pending lookup when a newer query arrives. Blank queries emit nothing, and a lookup that
        // completes empty becomes a successful empty list.
        querySubject
            .debounce(300L, TimeUnit.MILLISECONDS)
            .switchMapMaybe { query ->
                if (query.isNotBlank()) {
                    LocationQueryHandler(this)(query).toSingle(Result.success(listOf())).toMaybe()
                } else Maybe.empty()
            }
            .map<(InnerState) -> Change<InnerState, Effect>>(SearchResultHandler(this)::invoke)
            .let(::enqueue)
    }

    /**
     * Rebuilt from the provider on each read, with dates unset and times falling back to 10:00.
     * isSameDropOff starts true when no drop-off query was given or it equals the pick-up query.
     */
    override val initialChange: Change<InnerState, Effect> get() {
        return asChange(
            InnerState(
                navigationTitle = initialQueriesProvider.navigationTitle,
                pickUpSearchQuery = initialQueriesProvider.initialPickupQuery ?: "",
                dropOffSearchQuery = initialQueriesProvider.initialDropOffQuery ?: "",
                upcomingTrips = listOf(),
                categories = listOf(),
                selectedPickUpLocation = null,
                selectedDropOffLocation = null,
                isSameDropOff = initialQueriesProvider.initialDropOffQuery.isNullOrEmpty() ||
                        initialQueriesProvider.initialPickupQuery == initialQueriesProvider.initialDropOffQuery,
                selectedInput = PICK_UP,
                previouslySelectedInput = NONE,
                dateSelection = DateSelection(null, null),
                pickUpTime = initialQueriesProvider.initialPickUpTime ?: defaultTime,
                dropOffTime = initialQueriesProvider.initialDropOffTime ?: defaultTime,
                driverAge = initialQueriesProvider.initialDriverAge
            )
        )
    }

    /**
     * The screen's full state; the changes here replace it with copy rather than mutating it.
     */
    data class InnerState(
        val navigationTitle: String,
        val pickUpSearchQuery: String,
        val dropOffSearchQuery: String,
        val upcomingTrips: List<LocationCategory>,
        val categories: List<LocationCategory>,
        val selectedPickUpLocation: LocationOption?,
        val selectedDropOffLocation: LocationOption?,
        val isSameDropOff: Boolean,
        val selectedInput: AutoCompleteInputType,
        val previouslySelectedInput: AutoCompleteInputType,
        val dateSelection: DateSelection,
        val pickUpTime: LocalTime,
        val dropOffTime: LocalTime,
        val driverAge: Int?
    ) {

        /**
         * selectedInput holds a single value, so at most one of these three flags is true.
         */
        val isPickupSelected = selectedInput == PICK_UP
        val isDropOffSelected = selectedInput == DROP_OFF
        val isNoLocationInputSelected = selectedInput == NONE

        /**
         * Gives a limit only when pick-up and drop-off share a date, otherwise null. The limit is
         * one hour after the earliest pick-up, or after 10:00 when pick-up is not today. If the
         * added hour wraps past midnight the value is clamped, so 23:30 yields 23:59 instead of
         * 00:30.
         */
        fun getMinPossibleDropOffTime(): LocalTime? {
            val minPickUpTime = getMinPossiblePickUpTime() ?: defaultTime
            val dropOffTime = minPickUpTime.plusHours(1)
                .let { if (it.isBefore(minPickUpTime)) LocalTime(23, 59) else it }
            val dateSelection = dateSelection
            val pickUpDate = dateSelection.pickUpDate
            return if (pickUpDate != null &&
                dateSelection.dropOffDate?.isEqual(pickUpDate) == true
            ) {
                dropOffTime
            } else {
                null
            }
        }

        /**
         * Gives a limit only when pick-up is today. The current time is rounded up to the next
         * half hour and one hour is added, so 14:10 gives 15:30 and 14:30 also gives 15:30,
         * because a 30-minute step is replaced by 0. A result that wraps past midnight becomes
         * 23:59.
         */
        fun getMinPossiblePickUpTime(): LocalTime? {
            val now = LocalTime()
            // Round up to the next half hour
            val earliestTime =
                now
                    .plusMinutes((30 - (now.minuteOfHour % 30)).takeIf { it < 30 } ?: 0)
                    .plusHours(1)
                    .let { if (it.isBefore(now)) LocalTime(23, 59) else it }
            val pickUpDate = dateSelection.pickUpDate
            return if (pickUpDate != null && pickUpDate.isEqual(LocalDate())) earliestTime else null
        }
    }

    override fun mapState(innerState: InnerState): State = with(innerState) {
        // The autocomplete query follows the focused field and is empty when no field has focus.
        val searchQuery = if (isPickupSelected) pickUpSearchQuery else if (isDropOffSelected) dropOffSearchQuery else ""
        val sections = categories
        val autocompleteResults =
            when {
                // The mapped list is empty only when categories is empty, so a non-blank query
                // with no categories shows Error. Otherwise categories come first, followed by
                // upcoming trips.
                searchQuery.isNotBlank() && sections.map { it.locations }.isEmpty() -> {
                    State.AutocompleteResultsState.Error
                }
                else -> {
                    Suggestions(
                        sections.plus(upcomingTrips).map {
                            State.AutocompleteResultsState.AutocompleteSection(
                                sectionTitle = when (it.type.type) {
                                    CategoryType.RecentSearches -> SectionTitle.RecentSearch
                                    CategoryType.FlightPackaging -> SectionTitle.FlightPackaging
                                    else -> SectionTitle.Label(it.type.label)
                                },
                                locations = it.locations.map { option ->
                                    State.AutocompleteResultsState.AutocompleteSection.Location(
                                        option.label,
                                        selectLocation.runWith(option)
                                    )
                                }
                            )
                        }
                    )
                }
            }
        // Produces "pickup - dropoff" only when both dates are set; if either is missing the text
        // is empty.
        val searchDateText = dateSelection.run {
            pickUpDate?.let { dateTimeFormatter.format(SHORT_MONTH_DAY_SHORT_WEEKDAY, it) }
                ?.let { pickUpText ->
                    dropOffDate?.let { dateTimeFormatter.format(SHORT_MONTH_DAY_SHORT_WEEKDAY, it) }
                        ?.let { dropOffText -> "$pickUpText - $dropOffText" }
                } ?: ""
        }
        // A search needs a pick-up and a drop-off, where the pick-up counts as the drop-off under
        // isSameDropOff. It also needs an age within 18..99 unless the age selector is hidden; a
        // null age counts as 0 and fails that range.
        val canSearch =
            selectedPickUpLocation != null &&
                    (if (isSameDropOff) selectedPickUpLocation else selectedDropOffLocation) != null
                    && ((driverAge ?: 0) in DRIVER_AGE_RANGE || initialQueriesProvider.hideAgeSelector)

        State(
            navigationTitle = navigationTitle,
            pickUpSearchQuery = pickUpSearchQuery,
            pickUpQueryUpdate = updatePickUp,
            dropOffSearchQuery = dropOffSearchQuery,
            dropOffQueryUpdate = updateDropOff,
            autocompleteResultsState = autocompleteResults,
            hideAutocompleteResults = isNoLocationInputSelected
                    && selectedPickUpLocation != null
                    && (if (isSameDropOff) selectedPickUpLocation else selectedDropOffLocation) != null,
            isSameDropOff = isSameDropOff,
            onToggleSameDropOff = toggleSameDropOff,
            onPickUpFocused = onPickUpFocused,
            onDropOffFocused = onDropOffFocused,
            focusedAutocompleteInput = selectedInput,
            previouslyFocusedAutocompleteInput = previouslySelectedInput,
            onTapDateSelector = tapDateSelector,
            dateSelectionText = searchDateText,
            driverAge = driverAge?.toString() ?: "",
            onDriverAgeUpdate = onAgeChanged,
            showAgeSelector = !initialQueriesProvider.hideAgeSelector,
            pickUpTime = getFormat(pickUpTime),
            dropOffTime = getFormat(dropOffTime),
            onPickUpTimeClicked = onPickUpTimeClicked,
            onDropOffTimeClicked = onDropOffTimeClicked,
            onSearchButtonClicked = if (canSearch) {
                pickUpTime to dropOffTime
            } else {
                // Without canSearch there is no time pair, so onSearchButtonClicked is null.
                null
            }?.let { (pickUp, dropOff) ->
                onSearch.takeIf {
                    // onSearch is offered only if the pick-up date-time is not in the past and
                    // falls at least one hour before drop-off; an unset date gives null. For
                    // example, a same-day trip from 10:00 to 11:00 passes, since 10:00 equals
                    // 11:00 minus one hour, but a 10:30 pick-up fails.
                    dateSelection.pickUpDate
                        ?.toLocalDateTime(pickUp)
                        ?.takeIf { !it.isBefore(LocalDateTime()) }
                        ?.let { pickUpDate ->
                            dateSelection.dropOffDate
                                ?.toLocalDateTime(dropOff)
                                ?.minusHours(1)
                                ?.let { dropOffDate ->
                                    pickUpDate.isBefore(dropOffDate) || pickUpDate.isEqual(
                                        dropOffDate
                                    )
                                }
                        } == true
                }
            }
        )
    }

    /**
     * The time is attached to today's date so the date-time formatter can apply the short time
     * pattern, and the result is uppercased.
     */
    fun getFormat(time: LocalTime) =
        dateTimeFormatter.format(
            SHORT_TIME,
            LocalDate().toLocalDateTime(
                time
            )
        ).uppercase()

    /**
     * Each handler receives this delegate, and mapState passes them into State as callbacks.
     */
    private val onPickUpFocused = PickUpFocusedHandler(this)
    private val onDropOffFocused = DropOffFocusedHandler(this)
    private val toggleSameDropOff = ToggleSameDropOffHandler(this)

    private val updatePickUp = PickUpQueryHandler(this)
    private val updateDropOff = DropOffQueryHandler(this)

    private val tapDateSelector = TapDateSelectorHandler(this)

    /**
     * Opens the picker with the current pick-up time selected and an interval of Timepoint(1, 30,
     * 0). Its minimum is set only when pick-up is today. A picked time goes to onPickUpTimeChanged
     * only when both hour and minute are non-null.
     */
    private val onPickUpTimeClicked = dispatch {
        withEffects(
            this,
            Effect.OpenTimePickerDialog(
                selectedTime = Timepoint(pickUpTime.hourOfDay, pickUpTime.minuteOfHour, 0),
                minimumTime = getMinPossiblePickUpTime()?.run {
                    Timepoint(hourOfDay, minuteOfHour, 0)
                },
                interval = Timepoint(1, 30, 0),
                onTimeChanged = { hour, minute -> if (hour != null && minute != null) onPickUpTimeChanged(hour, minute) }
            )
        )
    }
    /**
     * Works like the pick-up picker, but the minimum comes from getMinPossibleDropOffTime, which
     * is non-null only for same-day trips.
     */
    private val onDropOffTimeClicked = dispatch {
        withEffects(
            this,
            Effect.OpenTimePickerDialog(
                selectedTime = Timepoint(dropOffTime.hourOfDay, dropOffTime.minuteOfHour, 0),
                minimumTime = getMinPossibleDropOffTime()?.run {
                    Timepoint(hourOfDay, minuteOfHour, 0)
                },
                interval = Timepoint(1, 30, 0),
                onTimeChanged = { hour, minute -> if (hour != null && minute != null) onDropOffTimeChanged(hour, minute) }
            )
        )
    }

    /**
     * These run from the picker callbacks above, which refer to them by name and read them only
     * when a time is picked.
     */
    private val onPickUpTimeChanged = PickUpTimeChangedHandler(this)
    private val onDropOffTimeChanged = DropOffTimeChangedHandler(this)

    private val onAgeChanged = AgeChangedHandler(this)

    /**
     * mapState attaches this to every autocomplete location through runWith with that option.
     */
    private val selectLocation = LocationSelectedHandler(this)

    /**
     * Reaches the UI only through onSearchButtonClicked, after mapState's location, age and date
     * checks pass.
     */
    private val onSearch = SearchHandler(this)

    /**
     * Both locations chosen leaves no input focused; a chosen pick-up with a missing drop-off
     * moves focus to DROP_OFF; anything else returns to PICK_UP.
     */
    fun getWithUpdatedSelectedInput(innerState: InnerState): InnerState = with(innerState) {
        // Under isSameDropOff the pick-up stands in for the drop-off, so choosing the pick-up
        // alone clears focus.
        val dropOff = if (isSameDropOff) selectedPickUpLocation else selectedDropOffLocation
        copy(
            selectedInput = when {
                selectedPickUpLocation != null && dropOff != null -> NONE
                selectedPickUpLocation != null -> DROP_OFF
                else -> PICK_UP
            },
            previouslySelectedInput = selectedInput,
        )
    }

    companion object {
        /**
         * An inclusive range checked by canSearch.
         */
        private val DRIVER_AGE_RANGE = 18..99
        /**
         * 10:00 serves as the fallback for the initial times and as the base for the drop-off
         * minimum when pick-up is not today.
         */
        private val defaultTime = LocalTime.MIDNIGHT.withHourOfDay(10).withMinuteOfHour(0)
    }
}
