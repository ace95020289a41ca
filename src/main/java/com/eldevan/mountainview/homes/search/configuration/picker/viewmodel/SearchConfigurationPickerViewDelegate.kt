/*
 * Drives the search picker screen where a user chooses guest counts and travel dates, in one tab
 * or two. Starting values come from the parameter provider or the search context manager, and the
 * provider wins whenever it fully supplies guests or dates. Each user action either enqueues or
 * dispatches a change to InnerState, and mapState turns every InnerState into the view State. The
 * view State carries the same callback lambdas back to the view. Apply pushes the choice to the
 * provider callbacks and the context manager, reports it to the tracker, and emits a navigation
 * effect.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.viewmodel

import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.views.calendar.factory.DefaultCalendarFactory
import com.eldevan.compose.views.calendar.model.CalendarDay
import com.eldevan.compose.views.calendar.model.CalendarMonth
import com.eldevan.compose.views.calendar.model.Selection
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.extension.toDisplayString
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.HomesSearchConfigurationPickerTracker
import com.eldevan.mountainview.homes.search.configuration.picker.R
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider
import com.eldevan.mountainview.homes.search.configuration.picker.model.GuestSelectionRow
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import org.joda.time.LocalDate

class SearchConfigurationPickerViewDelegate(
    private val pickerSettings: PickerSettings,
    private val homesSearchContextManager: HomesSearchCoreContextManager,
    private val provider: SearchConfigurationParameterProvider,
    private val tracker: HomesSearchConfigurationPickerTracker,
    private val calendarFactory: DefaultCalendarFactory,
    private val timeFormatter: TimeFormatter
) : BaseMviDelegate<SearchConfigurationPickerViewDelegate.InnerState, SearchConfigurationPickerView.State, SearchConfigurationPickerView.Effect>() {

    /**
     * Because && binds tighter than ||, this is true when all six guest members are non-null, or
     * when both travelDates and onTravelDatesSelected are non-null; initialChange tests the same
     * condition again inline.
     */
    private val isProviderSupplied: Boolean =
        provider.adults != null && provider.children != null && provider.isPetFriendly != null && provider.maxPets != null &&
            provider.onGuestSelected != null && provider.maxGuests != null ||
            provider.travelDates != null && provider.onTravelDatesSelected != null

    /**
     * The search context takes precedence over the provider here, unless the provider fully
     * supplies guests or dates, matching the initial state.
     */
    private val initialGuests: HomesGuests? =
        if (isProviderSupplied) HomesGuests(
            adults = provider.adults ?: 2,
            children = provider.children ?: 0,
            isPetFriendly = provider.isPetFriendly == true
        ) else homesSearchContextManager.guests
            ?: run {
                // Reached only when the context has no guests; a HomesGuests is built from the
                // provider only if adults, children and isPetFriendly are all present, otherwise
                // initialGuests stays null.
                val adults = provider.adults
                val children = provider.children
                val isPetFriendly = provider.isPetFriendly
                if (adults != null && children != null && isPetFriendly != null) {
                    HomesGuests(
                        adults = adults,
                        children = children,
                        isPetFriendly = isPetFriendly
                    )
                } else {
                    null
                }
            }
    /**
     * When the provider counts as supplied, its travelDates are used even if null, for example
     * when it supplied only guests; otherwise context dates come first, then provider dates.
     */
    private val initialDates: TravelDates? =
        if (isProviderSupplied) provider.travelDates
        else homesSearchContextManager.travelDates ?: provider.travelDates
    /**
     * Single-tab settings force their own tab, so only TwoTabs can open on a chosen tab.
     */
    private val initialTab: SearchConfigurationPickerTab = when (pickerSettings) {
        is PickerSettings.TwoTabs -> pickerSettings.initialTab
        is PickerSettings.GuestsTab -> SearchConfigurationPickerTab.GUESTS_PICKER
        is PickerSettings.DatesTab -> SearchConfigurationPickerTab.DATES_PICKER
    }

    /**
     * A dates-only picker has no guest rows, so pet editing is switched off there.
     */
    private val allowEditPets: Boolean = when (pickerSettings) {
        is PickerSettings.DatesTab -> false
        is PickerSettings.GuestsTab -> pickerSettings.allowEditPets
        is PickerSettings.TwoTabs -> pickerSettings.allowEditPets
    }

    /**
     * Holds tabs already reported by trackViewedTab, so each tab's view event fires at most once
     * per delegate.
     */
    private val trackedTabs = HashSet<SearchConfigurationPickerTab>()

    /**
     * Stores the count as given; the allowed range reaches the view only through the min and max
     * of the adult row built in mapState.
     */
    private val updateAdultsCount = { count: Int ->
        enqueue { innerState -> asChange(innerState.copy(adultCount = count)) }
    }

    private val updateChildrenCount = { count: Int ->
        enqueue { innerState -> asChange(innerState.copy(childCount = count)) }
    }

    /**
     * Stores a pet count; only whether it is above zero matters when applying, where it becomes
     * isPetFriendly.
     */
    private val onTogglePetFriendly = { count: Int ->
        enqueue { innerState -> asChange(innerState.copy(petsCount = count)) }
    }

    /**
     * Puts back the starting values for the fields the current settings show, leaving activeTab,
     * maxPets and showBottomSheet as they are; with no initial guests that means 2 adults, 0
     * children and 0 pets, and with no initial dates an open range with both ends null.
     */
    private val onResetClicked = {
        enqueue { innerState ->
            val datesSelection = initialDates
                ?.let { dates ->
                    Selection.DateRange(dates.startDay, dates.endDay)
                } ?: Selection.DateRange(from = null, to = null)

            val adultCount = initialGuests?.adults ?: 2
            val childCount = initialGuests?.children ?: 0
            // Pets are kept as a count, so a pet-friendly start is shown as 1 and anything else as
            // 0.
            val petCount = if (initialGuests?.isPetFriendly == true) 1 else 0

            when (pickerSettings) {
                is PickerSettings.DatesTab -> {
                    tracker.tappedResetDates()
                    asChange(innerState.copy(datesSelection = datesSelection))
                }
                is PickerSettings.GuestsTab -> {
                    tracker.tappedResetGuests()
                    asChange(
                        innerState.copy(
                            adultCount = adultCount,
                            childCount = childCount,
                            petsCount = petCount,
                        )
                    )
                }
                is PickerSettings.TwoTabs -> {
                    tracker.tappedReset()
                    asChange(
                        innerState.copy(
                            adultCount = adultCount,
                            childCount = childCount,
                            petsCount = petCount,
                            datesSelection = datesSelection
                        )
                    )
                }
            }
        }
    }

    /**
     * Emits Close and leaves the state as it was.
     */
    private val onCloseScreenClicked = dispatch {
        withEffects(this, SearchConfigurationPickerView.Effect.Close)
    }

    private val onDatesSelection = { newSelection: Selection ->
        enqueue { innerState -> asChange(innerState.copy(datesSelection = newSelection)) }
    }

    private val onChangeActiveTab = { newActiveTab: SearchConfigurationPickerTab ->
        enqueue { innerState ->
            trackViewedTab(newActiveTab)
            asChange(innerState.copy(activeTab = newActiveTab))
        }
    }

    private val onHideBottomSheet = dispatch {
        asChange(this.copy(showBottomSheet = false))
    }

    private val onMoreInfo = dispatch {
        asChange(this.copy(showBottomSheet = true))
    }

    /**
     * Runs against the current InnerState and works in a fixed order: provider callbacks, context
     * update, tracking, then navigation.
     */
    private val onApplyClicked = dispatch {
        val isPetFriendly = this.petsCount > 0

        val guests = HomesGuests(
            adults = this.adultCount,
            children = this.childCount,
            isPetFriendly = isPetFriendly
        )

        provider.onGuestSelected?.invoke(
            this.adultCount,
            this.childCount,
            isPetFriendly
        )

        // Guests are written to the context for every settings type, including a dates-only
        // picker.
        homesSearchContextManager.updateGuestCount(guests)
        // A range with only one end chosen gives no TravelDates, so no dates are pushed and no
        // dates-based apply event is tracked.
        val datesFrom = (this.datesSelection as? Selection.DateRange)?.from
        val datesTo = (this.datesSelection as? Selection.DateRange)?.to
        val selectedDates =
            if (datesFrom != null && datesTo != null) TravelDates(datesFrom, datesTo) else null
        selectedDates?.let { dates ->
            provider.onTravelDatesSelected?.invoke(dates)
            homesSearchContextManager.selectTravelDates(dates)
        }

        when (pickerSettings) {
            is PickerSettings.DatesTab -> {
                selectedDates?.let { tracker.tappedApplyDates(it.startDay, it.endDay) }
            }
            is PickerSettings.GuestsTab -> {
                tracker.tappedApplyGuests(guests)
            }
            is PickerSettings.TwoTabs -> {
                selectedDates?.let { tracker.tappedApply(guests, it.startDay, it.endDay) }
            }
        }

        // The settings decide where Apply leads: Close ends the screen, while OpenSearchList moves
        // on to results.
        when (pickerSettings.navigationMode) {
            NavigationMode.CLOSE -> {
                withEffects(this, SearchConfigurationPickerView.Effect.Close)
            }
            NavigationMode.OPEN_SEARCH_RESULTS_SCREEN -> {
                withEffects(this, SearchConfigurationPickerView.Effect.OpenSearchList)
            }
        }
    }

    /**
     * The initial tab is tracked before any state exists, so a later switch back to it will not
     * report it again.
     */
    override val initialChange: Change<InnerState, SearchConfigurationPickerView.Effect> = run {
        trackViewedTab(initialTab)
        // Values fully supplied by the provider take precedence over the search context
        val state = if (
            provider.adults != null && provider.children != null && provider.isPetFriendly != null && provider.maxPets != null &&
            provider.onGuestSelected != null && provider.maxGuests != null ||
            provider.travelDates != null && provider.onTravelDatesSelected != null
        ) {
            // Provider-supplied branch: maxPets comes from the provider, falling back to 0, which
            // gives a pet row with a maximum of 0.
            InnerState(
                adultCount = provider.adults ?: 2,
                childCount = provider.children ?: 0,
                petsCount = if (provider.isPetFriendly == true) 1 else 0,
                maxPets = provider.maxPets ?: 0,
                datesSelection = Selection.DateRange(provider.travelDates?.startDay, provider.travelDates?.endDay),
                showBottomSheet = false,
                activeTab = initialTab
            )
        } else if (initialGuests != null) {
            // Initial guests came from the context or from a full set of provider guest values;
            // maxPets is fixed at 1 here and in the default branch, so pets act as a yes or no
            // choice.
            InnerState(
                adultCount = initialGuests.adults,
                childCount = initialGuests.children,
                petsCount = if (initialGuests.isPetFriendly) 1 else 0,
                maxPets = 1,
                datesSelection = Selection.DateRange(initialDates?.startDay, initialDates?.endDay),
                showBottomSheet = false,
                activeTab = initialTab
            )
        } else {
            InnerState(
                adultCount = 2,
                childCount = 0,
                petsCount = 0,
                maxPets = 1,
                datesSelection = Selection.DateRange(initialDates?.startDay, initialDates?.endDay),
                showBottomSheet = false,
                activeTab = initialTab
            )
        }
        asChange(state)
    }

    /**
     * Rebuilds the whole view state on each call; the adult row's maximum is maxGuests minus
     * children (for example, 8 and 3 give 5), and it is 16 without maxGuests; children mirror this
     * with 10 as the fallback.
     */
    override fun mapState(innerState: InnerState) = SearchConfigurationPickerView.State(
        screenTitle = pickerSettings.screenTitle.textValue,
        activeTab = innerState.activeTab,
        guestsTabTitle = R.plurals.guests_tab_title_format.textValue(
            quantity = innerState.adultCount + innerState.childCount,
            args = arrayOf(TextResource.FormatArg.GeneralArg(innerState.adultCount + innerState.childCount))
        ),
        datesTabTitle = run {
            // A non-range selection gives null ends here and falls through to the initial dates.
            val from = (innerState.datesSelection as? Selection.DateRange)?.from
            val to = (innerState.datesSelection as? Selection.DateRange)?.to

            if (from != null && to != null) {
                TravelDates(from, to).toDisplayString(timeFormatter)
            } else {
                // An unfinished range, for example only a start day, shows the initial dates; with
                // none, a no-dates text is shown.
                initialDates?.let {
                    TravelDates(it.startDay, it.endDay).toDisplayString(timeFormatter)
                } ?: R.string.dates_tab_title_no_dates_format.textValue
            }
        },
        // Twelve months starting with the current one; only days after today are enabled
        calendarMonths = run {
            val initialDate = LocalDate.now()
            // tmp starts on the first of the current month and is advanced one day per built
            // CalendarDay, so after each month it already points at the first day of the next.
            var tmp = initialDate.dayOfMonth().withMinimumValue()

            List(12) {
                // tmp is already the first of the month here, so this equals tmp.
                val firstDay = tmp.dayOfMonth().withMinimumValue()
                val dayOfWeek = firstDay.dayOfWeek
                val formatter = calendarFactory.timeFormatter
                val monthWithYear = tmp.toString(formatter.longMonthWithYearFormatter.withLocale(formatter.locale))
                // Joda numbers Monday 1 to Sunday 7, so % 7 maps Sunday to 0; a month starting on
                // Wednesday gets an offset of 3.
                CalendarMonth(
                    startOffset = dayOfWeek % 7,
                    days = List(tmp.dayOfMonth().maximumValue) {
                        // The comparison is strict, so today itself is neither selectable nor
                        // given the lighter background.
                        val isAfter = tmp.isAfter(initialDate)
                        CalendarDay(
                            date = tmp,
                            selectable = isAfter,
                            background = if (isAfter) GRAY_30 else GRAY_20,
                        ).also {
                            // The increment runs after the CalendarDay has captured tmp, so each
                            // day holds its own date.
                            tmp = tmp.plusDays(1)
                        }
                    },
                    title = monthWithYear
                )
            }
        },
        onDatesChanged = onDatesSelection,
        adultRow = GuestSelectionRow(
            title = R.string.multi_pax_edit_travelers_adults_title.textValue,
            subtitle = R.string.homes_guest_selection_adults_subtitle.textValue,
            count = innerState.adultCount,
            min = 1,
            max = provider.maxGuests?.let { it - innerState.childCount } ?: 16,
            onValueChanged = updateAdultsCount
        ),
        childRow = GuestSelectionRow(
            title = R.string.multi_pax_edit_travelers_children_title.textValue,
            subtitle = R.string.homes_guest_selection_children_subtitle.textValue,
            count = innerState.childCount,
            min = 0,
            max = provider.maxGuests?.let { it - innerState.adultCount } ?: 10,
            onValueChanged = updateChildrenCount
        ),
        petRow = GuestSelectionRow(
            title = R.string.pets_title.textValue,
            subtitle = (if (allowEditPets) {
                // Only the subtitle depends on allowEditPets; the row's maximum still comes from
                // maxPets.
                R.string.pet_selection_subtitle
            } else {
                R.string.pets_not_allowed_description
            }).textValue,
            count = innerState.petsCount,
            min = 0,
            max = innerState.maxPets,
            onValueChanged = onTogglePetFriendly,
            icon = R.drawable.ic_system_info.drawableValue(null),
            onMoreInfo = onMoreInfo
        ),
        showBottomSheet = innerState.showBottomSheet,
        showTabs = pickerSettings is PickerSettings.TwoTabs,
        // True when the selection differs from the initial guests and/or dates
        showApply = run {
            // With no initial guests this is always true, so a guests-only picker then always
            // offers Apply.
            val guestsChanged = !(initialGuests != null &&
                    innerState.adultCount == initialGuests.adults &&
                    innerState.childCount == initialGuests.children &&
                    (innerState.petsCount > 0) == initialGuests.isPetFriendly)
            val range = innerState.datesSelection as? Selection.DateRange
            // A null end never counts as a change here: with initial dates 10 to 12, a selection
            // of 10 with no end gives false.
            val datesChanged = if (range != null && initialDates != null) {
                (range.from?.let { !it.isEqual(initialDates.startDay) } ?: false) ||
                        (range.to?.let { !it.isEqual(initialDates.endDay) } ?: false)
            } else {
                // Without initial dates, only a complete range counts as changed.
                range?.from != null && range.to != null
            }
            // Each settings type only considers the parts it shows, and two tabs need just one of
            // them to have changed.
            when (pickerSettings) {
                is PickerSettings.DatesTab -> datesChanged
                is PickerSettings.GuestsTab -> guestsChanged
                is PickerSettings.TwoTabs -> guestsChanged || datesChanged
            }
        },
        allowEditPets = allowEditPets,
        selection = innerState.datesSelection,
        onResetClicked = onResetClicked,
        onCloseScreenClicked = onCloseScreenClicked,
        onApplyClicked = onApplyClicked,
        onHideBottomSheet = onHideBottomSheet,
        onChangeActiveTabClicked = onChangeActiveTab
    )

    /**
     * Reports a tab view only the first time each tab is seen, whether on opening or when
     * switching tabs.
     */
    private fun trackViewedTab(tab: SearchConfigurationPickerTab) {
        if (trackedTabs.contains(tab)) return
        trackedTabs.add(tab)
        when (tab) {
            SearchConfigurationPickerTab.DATES_PICKER -> tracker.viewedDatesTab()
            SearchConfigurationPickerTab.GUESTS_PICKER -> tracker.viewedGuestsTab()
        }
    }

    /**
     * Screen state owned by this delegate; petsCount is bounded by maxPets through the pet row,
     * and datesSelection may hold a range with one or both ends null.
     */
    data class InnerState(
        val adultCount: Int,
        val childCount: Int,
        val petsCount: Int,
        val maxPets: Int,
        val datesSelection: Selection,
        val showBottomSheet: Boolean,
        val activeTab: SearchConfigurationPickerTab
    )
}
