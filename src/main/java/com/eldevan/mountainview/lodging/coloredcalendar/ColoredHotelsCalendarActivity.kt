/*
 * Shows a colored date-range calendar for hotel stays and links a scoped view model to the
 * data-bound layout, the trackers and two coordinators. Intent extras set the page mode (normal or
 * homes), whether the screen stays open after a choice, date adjustment and the search target, and
 * each is read lazily. The view model's Setup effect configures the date selector around one
 * shared LiveData of selected days. The selector posts the user's picks into that LiveData, and
 * they flow back to the view model through the effect's callback. Later effects deliver confirmed
 * dates to proceedWithSelectedDates, which informs the coordinators and closes the screen unless
 * relaunch is set.
 */
package com.eldevan.mountainview.lodging.coloredcalendar

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.mountainview.calendar.ColoredCalendarDayAdapter
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.getDayRange
import com.eldevan.mountainview.lodging.calendar.model.yearMonth
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarView.Effect
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.ColoredHotelsCalendarViewModel
import com.eldevan.mountainview.lodging.coloredcalendar.viewmodel.GuidanceStyle
import com.eldevan.mountainview.lodging.databinding.ActivityColoredHotelsCalendarBinding
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.search.CalendarCoordinator
import com.eldevan.mountainview.lodging.search.DatePickerCoordinator
import com.eldevan.mountainview.lodging.search.LocationPickerActivity
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.ui.interactions.InteractionKind
import com.eldevan.mountainview.lodging.ui.interactions.InteractionOrigin
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTarget
import com.eldevan.mountainview.lodging.ui.interactions.OriginType
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen
import org.joda.time.LocalDate

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class ColoredHotelsCalendarActivity : HopperCoreActivity(), NamedScreen, ColoredCalendarConfiguration {

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    /**
     * Assigned only in onCreate after the scope check passes, so any use before that point or
     * after an early finish would throw.
     */
    lateinit var binding: ActivityColoredHotelsCalendarBinding

    private val viewModel: ColoredHotelsCalendarViewModel by unsafeInjectScoped()

    private val coordinator: DatePickerCoordinator by unsafeInjectScoped()

    private val calendarCoordinator: CalendarCoordinator by unsafeInjectScoped()

    val tracker: HotelsCalendarTracker by unsafeInjectScoped()

    private val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped()

    /**
     * Also used as the screen field of the modal alert event sent when the chosen stay is too
     * long.
     */
    override val screenName: String
        get() = "hotels_calendar"

    private val interactionHandler: InteractionHandler by unsafeInjectScoped()

    /**
     * A missing extras bundle yields true, but a bundle without this key yields false; for
     * example, an intent with only a page mode set finishes after the first selection.
     */
    private val relaunch: Boolean by lazy {
        intent.extras?.getBoolean(Extras.KEY_RELAUNCH, false) ?: true
    }

    /**
     * Page mode 1 allows a 365-day range; mode 0, an unknown mode, or no extras gives 28, because
     * a null from getInt falls to the else branch.
     */
    override val maxDayRange: Int by lazy {
        when (intent.extras?.getInt(PAGE_MODE_KEY)) {
            Extras.VALUE_PAGE_MODE_HOMES_SEE_DATES -> 365
            else -> 28
        }
    }

    /**
     * False both when extras are missing and when the key is absent, because getBoolean's default
     * is false.
     */
    override val datesAdjustmentEnabled: Boolean by lazy {
        intent.extras?.getBoolean(DATES_ADJUSTMENT_ENABLED) ?: false
    }

    /**
     * The single source of selected days shared by the selector view, every month's day adapter
     * and the observer that reports back to the view model. It is seeded from the coordinator's
     * current lodging range.
     */
    private val selectedDaysSubject by lazy { MutableLiveData(coordinator.lodgingDayRange.getDayRange()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaves before any view or observer is created, so nothing touches the scoped
        // dependencies or the unset binding.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_colored_hotels_calendar)

        // Each state emission is handed whole to data binding, and the layout derives its own
        // display from it.
        viewModel.state.observe(this) { state ->
            binding.state = state
        }

        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.Setup -> {
                    // Today is the earliest day the selector and the day adapters accept.
                    val firstAllowedDay = LocalDate()
                    val selectionMode = SelectionMode.RETURN_FORBID_SAME_DAY
                    // True only when the page mode extra equals the homes value; a missing bundle
                    // compares null to 1 and yields false.
                    val homes =
                        intent.extras?.getInt(PAGE_MODE_KEY) == Extras.VALUE_PAGE_MODE_HOMES_SEE_DATES
                    // The selector opens on the month of the coordinator's current start day when
                    // one exists, and shows monthCount months. The user's picks are posted into
                    // the shared LiveData, so the adapters and the observer below all see them.
                    binding.dateSelectorView.setup(
                        selectedDaysSubject,
                        selectionMode,
                        firstAllowedDay,
                        coordinator.lodgingDayRange?.startDay?.yearMonth,
                        null,
                        monthCount,
                        { selectedDaysSubject.postValue(it) },
                        homes,
                        onCreateDaysAdapter = { month ->
                            ColoredCalendarDayAdapter(
                                true,
                                this@ColoredHotelsCalendarActivity,
                                month,
                                DayFactory.from(firstAllowedDay),
                                selectionMode,
                                selectedDaysSubject,
                                this@ColoredHotelsCalendarActivity,
                                effect.calendarColorResolverObs,
                                false,
                            )
                        }
                    )

                    // Forwards every change of the shared selection, including its initial value,
                    // to the callback carried by this Setup effect.
                    selectedDaysSubject.observe(this) {
                        effect.changeSelectedDayRange(it)
                    }
                }

                is Effect.LoadedGuidance -> {
                    // Hands the loaded deal data to the calendar coordinator, then records which
                    // guidance style was shown.
                    calendarCoordinator.onCalendarDealsEvent(effect.calendarDeals)
                    this.tracker.trackDataload(effect.guidanceStyle)
                }

                is Effect.SelectedDatesTooLongError -> {
                    ErrorDialog.Builder(this).apply {
                        setTitle(R.string.calendar_long_date_period_error_title)
                        setIcon(R.drawable.bunny_sad)
                        // This literal is the same key as PAGE_MODE_KEY. Mode 1 picks the homes
                        // message, and any other value, or null, falls back to the standard one.
                        val hotelsCalendarMode = intent.extras?.getInt("hotelsCalendar.calendar_mode")
                        setMessage(
                            when (hotelsCalendarMode) {
                                Extras.VALUE_PAGE_MODE_NORMAL -> R.string.calendar_long_date_period_error_message
                                Extras.VALUE_PAGE_MODE_HOMES_SEE_DATES -> R.string.calendar_homes_long_date_period_error_message
                                else -> R.string.calendar_long_date_period_error_message
                            }
                        )
                        show()
                    }
                    modalAlertTracker.track(
                        ModalAlertEvent(
                            screen = screenName,
                            errorType = "hotelStayTooLong",
                        ),
                    )
                }

                is Effect.TrackAppError -> {
                    this.tracker.trackAppError(effect.error)
                }

                is Effect.DayRangeSelection -> {
                    this.tracker.trackDateSelected(effect.dayRange)
                }

                is Effect.SelectDatesInList -> {
                    // Turns the stored target screen value into a target type. A null result skips
                    // the navigation interaction but not the date handoff below.
                    val searchTargetScreen = intent.extras?.getInt(Extras.KEY_SEARCH_TARGET_SCREEN)
                        .getSearchTargetScreen()
                        .getTargetType()
                    if (searchTargetScreen != null) {
                        // A navigation interaction is sent only when both a target type and a
                        // location are present. It pairs the location with the chosen dates.
                        effect.location?.let { location ->
                            interactionHandler.interacted(
                                Interaction.Navigation.FetchLodgings(
                                    InteractionOrigin(
                                        OriginType.LocationPicker, LocationPickerActivity.javaClass.name
                                    ),
                                    InteractionTarget(
                                        searchTargetScreen,
                                        location to effect.selectedDates,
                                        InteractionKind.Navigation
                                    )
                                )
                            )
                        }
                    }

                    // The source is written by the companion intent builder. Entering from LIST
                    // makes searchNow false, while any other source, or a missing one, makes it
                    // true.
                    val source = intent.extras?.getSerializable("hotelsCalendar.source") as? HotelsCalendarEntrySource
                    proceedWithSelectedDates(effect.selectedDates, source != HotelsCalendarEntrySource.LIST)
                }

                is Effect.SelectDatesInCover -> {
                    // The cover entry always asks the coordinator to search at once.
                    proceedWithSelectedDates(effect.selectedDates, true)
                }

                // Records the event, then shows a placeholder dialog whose OK button only
                // dismisses it. No dates are passed on.
                Effect.SeeWithoutDatesSelected -> {
                    tracker.trackSeeWithoutDates()
                    MaterialAlertDialogBuilder(
                        this, R.style.MountainViewMaterialDialogRoundedWhiteBg
                    ).setTitle(R.string.coming_soon_title)
                        .setIcon(R.drawable.waiting_bunny_hourglass)
                        .setMessage(R.string.coming_soon_description)
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .show()
                }

                is Effect.SpecificDatesAdjustmentSelected -> {
                    // Same placeholder dialog as above, after recording which adjustment option
                    // was picked.
                    tracker.trackAdjustDates(effect.adjustedDateOption)
                    MaterialAlertDialogBuilder(
                        this, R.style.MountainViewMaterialDialogRoundedWhiteBg
                    ).setTitle(R.string.coming_soon_title)
                        .setIcon(R.drawable.waiting_bunny_hourglass)
                        .setMessage(R.string.coming_soon_description)
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .show()
                }
            }
        }

        // Sent only on a normal create, after the observers are registered; the early finish above
        // skips it.
        tracker.tracklaunch()
    }

    /**
     * Records the dates, gives them to the calendar coordinator, then to the date picker
     * coordinator along with the target screen from the extras and the searchNow flag. It then
     * closes the screen unless relaunch is true.
     */
    fun proceedWithSelectedDates(dates: TravelDates, searchNow: Boolean) {
        tracker.trackSelectDates(dates)
        calendarCoordinator.onDateRangeSelected(dates)

        coordinator.hotelsDatesSelected(
            dates,
            intent.extras?.getInt(Extras.KEY_SEARCH_TARGET_SCREEN).getSearchTargetScreen(),
            searchNow
        )

        // When relaunch is true the calendar stays open, so the caller has to leave it another
        // way.
        if (!relaunch) finish()
    }

    /**
     * Reads the same extra as maxDayRange under the public key name. Homes mode shows 13 months,
     * and every other mode shows 12.
     */
    private val monthCount by lazy {
        when (intent.extras?.getInt(Extras.KEY_PAGE_MODE)) {
            Extras.VALUE_PAGE_MODE_HOMES_SEE_DATES -> 13
            else -> DEFAULT_MONTH_COUNT
        }
    }

    companion object {
        /**
         * Always writes normal page mode with date adjustment off, so intents built here get the
         * 28-day limit and 12 months. The target screen is stored as its numeric value and turned
         * back into a type when read.
         */
        fun intent(
            context: FragmentActivity,
            relaunch: Boolean,
            searchTargetScreen: SearchTargetScreen,
            entrySource: HotelsCalendarEntrySource,
        ): Intent =
            Intent(context, ColoredHotelsCalendarActivity::class.java).apply {
                putExtra(Extras.KEY_PAGE_MODE, Extras.VALUE_PAGE_MODE_NORMAL)
                putExtra(Extras.KEY_RELAUNCH, relaunch)
                putExtra(DATES_ADJUSTMENT_ENABLED, false)
                putExtra(
                    Extras.KEY_SEARCH_TARGET_SCREEN,
                    searchTargetScreen.value
                )
                // Stored as a Serializable and read back with a safe cast, so a value of any other
                // type is treated as missing.
                putExtra("hotelsCalendar.source", entrySource)
            }

        private const val DEFAULT_MONTH_COUNT = 12
        /**
         * The same string as Extras.KEY_PAGE_MODE, so both names read and write one extra.
         */
        private const val PAGE_MODE_KEY = "hotelsCalendar.calendar_mode"
        private const val DATES_ADJUSTMENT_ENABLED = "hotelsCalendar.dates_adjustment_enabled"
    }

    /**
     * Keys and values that callers outside this class can use to build or read this screen's
     * intent.
     */
    object Extras {
        const val KEY_PAGE_MODE = "hotelsCalendar.calendar_mode"
        const val VALUE_PAGE_MODE_NORMAL = 0
        const val VALUE_PAGE_MODE_HOMES_SEE_DATES = 1

        const val KEY_RELAUNCH = "hotelsCalendar.relaunch"

        const val KEY_SEARCH_TARGET_SCREEN = "hotelsCalendar.search_target_screen"
    }

    /**
     * Analytics hooks called at launch, when data loads, on each selection change, on confirmed
     * dates, and on errors and placeholder actions.
     */
    interface HotelsCalendarTracker {
        fun tracklaunch()
        fun trackAppError(error: Throwable)
        fun trackAdjustDates(adjustedDateOption: String)
        fun trackDateSelected(dateRange: DayRange)
        fun trackSelectDates(selectedDates: TravelDates)
        fun trackDataload(guidanceStyle: GuidanceStyle)
        fun trackSeeWithoutDates()
    }
}
