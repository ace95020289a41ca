/*
 * Renders a server-driven calendar screen: it inflates the calendar layout, fills two header lists
 * and the footer from the screen's calendar content, and drives a date selector. The selection
 * lives in two LiveData fields. selectedDay holds a single day and selectedDays holds a range, and
 * the screen's selection type decides which one is used (Day gives ONE_WAY, Range gives
 * RETURN_ALLOW_SAME_DAY). Every day the user picks goes through updateSelectedDayRange. It runs
 * the screen's start or end actions through the coordinator, passing the day as a LocalDate string
 * wrapped in a JSON primitive, and then stores the pick. onCreateRemoteUIScreen must run before
 * anything touches bindings.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.eldevan.androidktx.dropFirst
import com.eldevan.androidktx.first
import com.eldevan.androidktx.mapNotNull
import com.eldevan.gson.ktx.toJsonPrimitive
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.calendar.model.SelectionMode.ONE_WAY
import com.eldevan.mountainview.calendar.model.SelectionMode.RETURN_ALLOW_SAME_DAY
import com.eldevan.mountainview.calendar.model.SelectionMode.RETURN_FORBID_SAME_DAY
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.callOnConfigurationMatch
import com.eldevan.remote_ui.android.remoteUiVisibilityThresholds
import com.eldevan.remote_ui.android.withHairlines
import com.eldevan.remote_ui.android.calendar.RemoteUICalendarDayAdapter
import com.eldevan.remote_ui.android.list.ComponentAdapter
import com.eldevan.remote_ui.android.recyclerview.listenToScrollsWithThresholds
import com.eldevan.remote_ui.databinding.FragmentRemoteUiCalendarBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Screen
import org.joda.time.LocalDate
import org.joda.time.YearMonth

abstract class BaseRemoteUICalendarFragment : BaseRemoteUIFragment() {

    override val footer get() = bindings.footer
    /**
     * Read fresh from the current screen value on each access, and null whenever that content is
     * not a calendar.
     */
    override val navigation get() = screenState?.value?.screen?.content.asCalendar()?.navigation

    /**
     * A lazy value is computed only once, so if bindingComponent is null on first access this
     * stays null for the fragment's lifetime and onViewCreated stops early.
     */
    private val headerScrollingComponentAdapter by lazy {
        ComponentAdapter(bindingComponent ?: return@lazy null, ComponentContext.Header)
    }
    private val headerContentComponentAdapter by lazy {
        ComponentAdapter(bindingComponent ?: return@lazy null, ComponentContext.Header)
    }

    /**
     * Used only in ONE_WAY mode, while selectedDays backs both return modes, so only one of the
     * two is meaningful at a time.
     */
    private val selectedDay = MutableLiveData<Day?>(null)
    private val selectedDays = MutableLiveData(DayRange())

    /**
     * Assigned in onCreateRemoteUIScreen, and footer reads it, so reading either before inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: FragmentRemoteUiCalendarBinding

    /**
     * Only a Range selection has an end, so single-day screens never yield end actions.
     */
    private fun currentOnEndActions(): List<Deferred<Action>>? = when (val selection = currentSelection()) {
        null -> null
        is Screen.Content.Calendar.Selection.Day -> null
        is Screen.Content.Calendar.Selection.Range -> selection.end.action
    }

    /**
     * A Day selection's own actions act as its start actions, so both selection types share one
     * start path.
     */
    private fun currentOnStartActions(): List<Deferred<Action>>? = when (val selection = currentSelection()) {
        null -> null
        is Screen.Content.Calendar.Selection.Day -> selection.action
        is Screen.Content.Calendar.Selection.Range -> selection.start.action
    }

    private fun currentSelection(): Screen.Content.Calendar.Selection? {
        return screenState?.value?.screen?.content.asCalendar()?.selection
    }

    /**
     * Re-sends the already stored selection to the screen's actions once the selection mode has
     * changed. The `trackingContext ?: return` exits the whole function, so a missing context
     * skips the start and end actions alike, and a null coordinator skips the call before its
     * arguments are built.
     */
    private fun forceUpdateSelectedDayRange(mode: SelectionMode) {
        currentOnStartActions()?.let {
            coordinator?.perform(
                it,
                when (mode) {
                    // ONE_WAY reads selectedDay, and the return modes read the start of
                    // selectedDays, matching where updateSelectedDayRange stored each.
                    ONE_WAY -> selectedDay.value?.toLocalDate()?.toString().toJsonPrimitive()
                    RETURN_ALLOW_SAME_DAY, RETURN_FORBID_SAME_DAY -> selectedDays.value?.startDay?.toLocalDate()?.toString().toJsonPrimitive()
                },
                trackingContext ?: return
            )
        }

        // Non-null only when the current screen's selection is a Range.
        currentOnEndActions()?.let {
            coordinator?.perform(
                it,
                selectedDays.value?.endDay?.toLocalDate()?.toString().toJsonPrimitive(),
                trackingContext ?: return
            )
        }
    }

    //region Initialisation

    private fun setInitialSelectedDays(calendar: Screen.Content.Calendar) {
        // postValue applies the value later on the main thread, so observers do not see it inside
        // this call.
        when (val selection = calendar.selection) {
            is Screen.Content.Calendar.Selection.Day -> {
                // A selection with no date leaves selectedDay null, meaning nothing is selected.
                selectedDay.postValue(selection.date?.let(DayFactory::from))
            }
            is Screen.Content.Calendar.Selection.Range -> {
                val startDay = selection.start.date?.let(DayFactory::from)
                val endDay = selection.end.date?.let(DayFactory::from)
                // Either end may be null, so a range with only a start or with nothing set is
                // valid here.
                selectedDays.postValue(DayRange(startDay, endDay))
            }
        }
    }

    //endregion

    //region List adapter setup

    private fun setupDateSelectionView(calendar: Screen.Content.Calendar, mode: SelectionMode) {
        // Today in the default time zone serves as both the first allowed day and the month shown
        // first.
        val date = LocalDate()
        bindings.dateSelectorView.setup(
            selectedDays = when (mode) {
                // Wrapping the single day in a DayRange lets the selector and the day adapter take
                // one shape in every mode. Each map call creates a separate LiveData, as happens
                // again for the adapter below.
                ONE_WAY -> selectedDay.map { day -> DayRange(day) }
                RETURN_ALLOW_SAME_DAY,
                RETURN_FORBID_SAME_DAY -> selectedDays
            },
            selectionMode = mode,
            firstAllowedDay = date,
            initialMonth = YearMonth(date),
            updateSelectedDayRange = updateSelectedDayRange(mode),
            onCreateDaysAdapter = {
                RemoteUICalendarDayAdapter(
                    calendar = calendar,
                    context = requireContext(),
                    month = it,
                    firstAllowedDay = date.let(DayFactory::from),
                    selectionMode = mode,
                    selectedDays = when (mode) {
                        ONE_WAY -> selectedDay.map { day -> DayRange(day) }
                        RETURN_ALLOW_SAME_DAY,
                        RETURN_FORBID_SAME_DAY -> selectedDays
                    },
                    lifecycleOwner = this
                )
            }
        )
    }

    /**
     * Returns the callback the selector invokes with each new range, and the mode decides whether
     * only the start or both ends are tracked.
     */
    private fun updateSelectedDayRange(mode: SelectionMode): (DayRange) -> Unit = when (mode) {
        ONE_WAY -> { dayRange ->
            val onStartActions = currentOnStartActions()
            // The pick is ignored if it is the same day already stored or if the screen has no
            // start actions, so without actions selectedDay never changes.
            if (selectedDay.value != dayRange.startDay && onStartActions != null) {
                // Posted before the actions run, so selectedDay.value still holds the old day
                // until the main thread applies it.
                selectedDay.postValue(dayRange.startDay)
                val coordinator = coordinator
                val context = trackingContext
                if (coordinator != null && context != null) {
                    coordinator.perform(onStartActions, dayRange.startDay?.toLocalDate()?.toString().toJsonPrimitive(), context)
                }
            }
        }
        // Each end's actions run only when that end differs from the stored range. For example, if
        // the stored range is (A, null) and the user picks (A, B), only the end actions run, with
        // B's date. The range is stored even when the coordinator or context is missing.
        RETURN_ALLOW_SAME_DAY,
        RETURN_FORBID_SAME_DAY -> { dayRange ->
            val onStartActions = currentOnStartActions()
            val onEndActions = currentOnEndActions()

            val coordinator = coordinator
            val context = trackingContext
            if (coordinator != null && context != null) {
                if (selectedDays.value?.startDay != dayRange.startDay && onStartActions != null) {
                    coordinator.perform(onStartActions, dayRange.startDay?.toLocalDate()?.toString().toJsonPrimitive(), context)
                }
                if (selectedDays.value?.endDay != dayRange.endDay && onEndActions != null) {
                    coordinator.perform(onEndActions, dayRange.endDay?.toLocalDate()?.toString().toJsonPrimitive(), context)
                }
            }

            // update after running actions
            selectedDays.postValue(DayRange(dayRange.startDay, dayRange.endDay))
        }
    }

    //endregion

    // EXTENSIONS

    private fun Screen.Content?.asCalendar() = this as? Screen.Content.Calendar

    // INITIALISATION

    override fun onCreateRemoteUIScreen(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing bindingComponent lets the layout's binding adapters use that component.
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_ui_calendar, container, false, bindingComponent)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any missing piece ends setup here, leaving the headers, observers and date selector
        // unwired.
        val screenValue = screenState ?: return
        val headerScrollingComponentAdapter = headerScrollingComponentAdapter ?: return
        val headerContentComponentAdapter = headerContentComponentAdapter ?: return

        // COMPONENT SETUP

        bindings.headerScrolling.adapter = headerScrollingComponentAdapter
        // With no item animator, resubmitted header lists do not animate their changes.
        bindings.headerScrolling.itemAnimator = null

        bindings.headerContent.adapter = headerContentComponentAdapter
        bindings.headerContent.itemAnimator = null

        // Log seen when scrolling header
        bindings.headerScrolling.listenToScrollsWithThresholds(remoteUiVisibilityThresholds) { viewable, set ->
            // don't log if we've got no coordinator and/or tracking context
            val coordinator = coordinator ?: return@listenToScrollsWithThresholds
            val trackingContext = trackingContext ?: return@listenToScrollsWithThresholds

            // performViewSeen runs only for the configurations in set that
            // callOnConfigurationMatch passes through, and receives seenIdentifiers along with
            // them.
            callOnConfigurationMatch(set) {
                coordinator.performViewSeen(viewable, seenIdentifiers, it, trackingContext)
            }
        }
        // Log seen when scrolling header
        bindings.headerContent.listenToScrollsWithThresholds(remoteUiVisibilityThresholds) { viewable, set ->
            // don't log if we've got no coordinator and/or tracking context
            val coordinator = coordinator ?: return@listenToScrollsWithThresholds
            val trackingContext = trackingContext ?: return@listenToScrollsWithThresholds

            callOnConfigurationMatch(set) {
                coordinator.performViewSeen(viewable, seenIdentifiers, it, trackingContext)
            }
        }

        // Observe the page and update the adapter
        val calendarState = screenValue.mapNotNull { it.screen.content as? Screen.Content.Calendar }

        // Runs on every calendar screen update and ignores non-calendar content, because
        // mapNotNull drops it.
        calendarState.observe(viewLifecycleOwner) {
            bindings.navigation = it.navigation
            bindings.footerComponent = it.footer

            // Only a Sticky header feeds the two adapters, and any other header type leaves the
            // previously submitted lists in place.
            it.header?.also { header ->
                (header as? Header.Sticky)?.also {
                    headerScrollingComponentAdapter.submitList(it.scrolling)
                    headerContentComponentAdapter.submitList(it.content)
                }
            }
            // The footer is given hairlines before it is handed to the base class along with its
            // layout context.
            updateFooter(it.footer?.withHairlines(), LayoutContext.footerComponentContext(it.footer))

            // The options menu is rebuilt so that it reflects the new navigation.
            activity?.invalidateOptionsMenu()
        }

        // Observe the selected mode change and set up the date selector
        val selectionMode = calendarState
            .map { calendar ->
                when (calendar.selection) {
                    is Screen.Content.Calendar.Selection.Day -> ONE_WAY
                    is Screen.Content.Calendar.Selection.Range -> RETURN_ALLOW_SAME_DAY
                }
            }
            .distinctUntilChanged()

        // Because of distinctUntilChanged, the date selector is rebuilt only when the selection
        // type changes, not on every screen update, and it uses whichever calendar is current at
        // that moment.
        selectionMode.observe(viewLifecycleOwner) { mode ->
            calendarState.value?.let { calendar -> setupDateSelectionView(calendar, mode) }
        }

        // Skipping the first mode means actions fire only on a later mode switch, while the
        // initial days come from the first calendar value through setInitialSelectedDays.
        selectionMode
            .dropFirst()
            .observe(viewLifecycleOwner, this::forceUpdateSelectedDayRange)

        // set the initial value for selectedDayRange
        calendarState
            .first()
            .observe(viewLifecycleOwner) { setInitialSelectedDays(it) }
    }
}
